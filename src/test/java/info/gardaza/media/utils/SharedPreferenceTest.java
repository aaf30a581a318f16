/*
 * Checks the SharedPreference wrapper's fixed-key accessors: a fresh instance reads the defaults
 * false, SAMPLE, 0, 0 and 1.0, and values saved through one instance are read back by a second
 * instance on the same context, which shows they live in shared storage rather than in the object.
 */
package info.gardaza.media.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceTest {

    @Test
    public void readsDefaultsThenSavedValuesAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreference settings = new SharedPreference(context);
        assertFalse(settings.readBoolean());
        assertEquals("SAMPLE", settings.readString());
        assertEquals(0, settings.readInt());
        assertEquals(0, settings.readLong());
        // A delta of 0 demands exact equality, which holds because 1.0 and 2.5 are exact in float.
        assertEquals(1.0f, settings.readFloat(), 0);

        settings.saveBoolean(true);
        settings.saveString("text");
        settings.saveInt(7);
        // 8000000000 exceeds the int range, so this checks that the long round-trips untruncated.
        settings.saveLong(8000000000L);
        settings.saveFloat(2.5f);

        SharedPreference again = new SharedPreference(context);
        assertTrue(again.readBoolean());
        assertEquals("text", again.readString());
        assertEquals(7, again.readInt());
        assertEquals(8000000000L, again.readLong());
        assertEquals(2.5f, again.readFloat(), 0);
    }
}
