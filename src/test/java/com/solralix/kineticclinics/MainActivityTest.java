/*
 * Robolectric test that resolves the package's launch intent and checks that it targets
 * MainActivity with the splash theme, splash background, animated icon and launcher icon. It then
 * builds the activity and checks that it switched to AppTheme, with the expected title and primary
 * colour.
 */
package com.solralix.kineticclinics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityAndLeavesTheSplashThemeForAppTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // ActivityInfo reports the theme declared for the activity, which stays the splash theme
        // whatever onCreate later does.
        ActivityInfo info = pm.getActivityInfo(launch.getComponent(), 0);
        assertEquals(R.style.Theme_App_SplashScreen, info.getThemeResource());
        // A fresh Theme resolves the splash style's attributes without an activity; index 0 is the
        // background and index 1 the animated icon, following the array order.
        TypedArray splash = context.getResources().newTheme().obtainStyledAttributes(info.getThemeResource(),
                new int[] {android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon});
        assertEquals(R.color.splashscreen_background, splash.getResourceId(0, 0));
        assertEquals(R.drawable.splashscreen_logo, splash.getResourceId(1, 0));
        splash.recycle();
        assertEquals(R.mipmap.ic_launcher, pm.getApplicationInfo(context.getPackageName(), 0).icon);

        // setup() drives create, start and resume, so setTheme in onCreate has run before the
        // checks below.
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        // callGetThemeResId reads the theme id the running activity now holds, proving the swap
        // took place.
        assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());
        TypedArray running = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
        assertEquals(R.color.colorPrimary, running.getResourceId(0, 0));
        running.recycle();
    }
}
