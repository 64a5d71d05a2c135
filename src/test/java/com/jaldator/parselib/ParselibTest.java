/*
 * Robolectric tests that check the library's manifest and generated resources at runtime: both
 * custom permissions are declared by this package, each R constant maps back to its own type and
 * name, every view id appears in some layout, drawables load and strings are non-empty. Each test
 * reads the public static fields of R's nested classes by reflection and looks up the resulting
 * ids through the activity's Resources or PackageManager.
 */
package com.jaldator.parselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class ParselibTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final Resources resources = activity.getResources();

    @Test
    public void manifestDeclaresBothPermissions() throws Exception {
        for (String name : new String[] {Manifest.permission.C2D_MESSAGE, Manifest.permission.IAB_IPC}) {
            assertEquals("com.jaldator.parselib", activity.getPackageManager().getPermissionInfo(name, 0).packageName);
        }
    }

    @Test
    public void everyFieldOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Resource names take the form package:type/entry, so R.string.foo must resolve to
                // "com.jaldator.parselib:string/foo".
                assertEquals("com.jaldator.parselib:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsHoldEveryViewId() throws Exception {
        // A set counts an id found in several layouts only once, so the final total matches the
        // number of R.id fields.
        Set<String> found = new HashSet<>();
        for (Field layout : R.layout.class.getFields()) {
            activity.setContentView(layout.getInt(null));
            for (Field id : R.id.class.getFields()) {
                if (activity.findViewById(id.getInt(null)) != null) found.add(id.getName());
            }
        }
        assertEquals(R.id.class.getFields().length, found.size());
    }

    @Test
    public void drawablesLoadAndStringsHaveText() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // Passing the field name as the message names the failing resource.
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
        }
        for (Field field : R.string.class.getFields()) {
            assertFalse(field.getName(), resources.getString(field.getInt(null)).isEmpty());
        }
    }
}
