/*
 * Checks that each XML file under src/main/res/layout inflates in a plain Robolectric activity
 * themed with AppTheme. The layout id comes from the R.layout field named after the file, and any
 * runtime failure becomes an AssertionError naming the layout.
 */
package com.example.quanziapp;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Every layout of the app inflates with the app's theme.
 */
public class LayoutsTest extends AppTestBase {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        // The path is relative to the test's working directory, which must be the module root.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // A file with no matching R.layout field throws NoSuchFieldException, which fails the
            // test.
            Field field = R.layout.class.getField(name);
            try {
                // With attachToRoot false, the parent only supplies layout params, so the layouts
                // do not pile up in it.
                assertNotNull(inflater.inflate(field.getInt(null), parent, false));
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + name + " does not inflate", e);
            }
        }
    }
}
