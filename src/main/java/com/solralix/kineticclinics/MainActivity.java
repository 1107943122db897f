/*
 * Launcher activity that swaps the splash launch theme for AppTheme before the base onCreate runs,
 * and sets no content view.
 */
package com.solralix.kineticclinics;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Leave the launch theme (Theme.App.SplashScreen) for the app's own.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}
