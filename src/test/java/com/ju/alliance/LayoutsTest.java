/*
 * Inflates every layout that has a source file under src/main/res/layout inside a started
 * AppCompatActivity, and fails on the first one that throws, naming it.
 */
package com.ju.alliance;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutOfTheAppInflates() throws Exception {
        android.app.Activity activity = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            // R.layout also lists library layouts, so a layout is checked only when its XML exists
            // in the app's own folder, looked up from the working directory.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) continue;
            try {
                LayoutInflater.from(activity).inflate(field.getInt(null), new FrameLayout(activity), false);
            } catch (Exception e) {
                throw new AssertionError("layout " + field.getName() + " does not inflate", e);
            }
            count++;
        }
        // Without a floor, a working directory where no layout file resolves would skip every
        // layout and still pass.
        assertTrue(count > 80);
    }
}
