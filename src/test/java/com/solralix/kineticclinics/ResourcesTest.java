/*
 * Reflects over every nested class of R and checks that each int field maps back to a resource of
 * the same type and name, then loads it in a way suited to its type. Any type the switch does not
 * handle fails the test. The total field count is pinned, so adding or removing a resource means
 * updating it.
 */
package com.solralix.kineticclinics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyFieldOfRNamesAResourceOfItsTypeThatLoads() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so a null receiver is allowed.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                // R field names use underscores where resource entry names may have dots, so the
                // entry name is normalised before comparing.
                assertEquals(where, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                switch (type.getSimpleName()) {
                    case "drawable":
                    case "mipmap":
                        assertNotNull(where, res.getDrawable(id, null));
                        break;
                    case "raw":
                        try (InputStream in = res.openRawResource(id)) {
                            assertNotNull(where, in);
                        }
                        break;
                    case "string":
                        assertNotNull(where, res.getString(id));
                        break;
                    case "color":
                        // No assertion here: getColor throws Resources.NotFoundException if the id
                        // does not resolve.
                        res.getColor(id, null);
                        break;
                    case "integer":
                        // Every integer resource must equal 8081, so a new integer with another
                        // value fails here.
                        assertEquals(where, 8081, res.getInteger(id));
                        break;
                    case "style":
                        TypedValue value = new TypedValue();
                        Resources.Theme theme = res.newTheme();
                        // The style is applied to an empty theme, so resolving colorPrimary
                        // succeeds only if the style or one of its parents sets it.
                        theme.applyStyle(id, true);
                        assertTrue(where, theme.resolveAttribute(android.R.attr.colorPrimary, value, true));
                        break;
                    default:
                        throw new AssertionError("unexpected resource type " + where);
                }
                count++;
            }
        }
        // This is the total across all resource types, and it changes whenever a resource is added
        // or removed.
        assertEquals(346, count);
    }
}
