/*
 * Robolectric tests that check the R class against the loaded resources: one walks every nested R
 * type by reflection, asserting each id maps back to this package, that type name and that field
 * name, then checks the total count; the other reads one resource of each kind and checks its
 * value.
 */
package com.raldanex.zjck.ydjd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdResolvesToTheResourceOfItsTypeAndName() throws Exception {
        int count = 0;
        // Each nested class is named after a resource type, so its simple name must equal
        // getResourceTypeName.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so null is passed as the receiver.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, "com.raldanex.zjck.ydjd", res.getResourcePackageName(id));
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(where, field.getName(), res.getResourceEntryName(id));
                count++;
            }
        }
        // Adding or removing any resource changes this total and fails the test.
        assertEquals(383, count);
    }

    @Test
    public void eachKindReadsBack() throws Exception {
        assertEquals("Yes", res.getString(R.string.gc_yes));
        assertEquals(0xFFFFFFFF, res.getColor(R.color.gc_white, null));
        assertNotNull(res.getDrawable(R.drawable.ic_launcher, null));
        try (InputStream sound = res.openRawResource(R.raw.opening_sound)) {
            // Arrays.copyOf pads with zeros, so a file shorter than four bytes also fails.
            assertArrayEquals("RIFF".getBytes(), Arrays.copyOf(sound.readAllBytes(), 4));
        }
        // The theme must be set before obtainStyledAttributes, which reads from the current theme.
        context.setTheme(R.style.Dialog_Fullscreen);
        TypedArray theme = context.obtainStyledAttributes(
                new int[] {android.R.attr.windowIsFloating, android.R.attr.windowFullscreen});
        // A default of false makes a missing attribute fail the assertion.
        assertTrue(theme.getBoolean(0, false));
        assertTrue(theme.getBoolean(1, false));
        theme.recycle();
        assertEquals(res.getString(R.string.app_name),
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }
}
