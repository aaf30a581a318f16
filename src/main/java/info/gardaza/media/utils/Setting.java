/*
 * Wraps the app's private preference file named setting and gives typed save and read pairs for
 * boolean, String, int, long and float values, each keyed by name. Each save opens its own editor
 * and calls apply, so the new value is visible to reads at once while the disk write happens in
 * the background with no result reported.
 */
package info.gardaza.media.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Setting {

    private static final String PREFERENCE_NAME = "setting";

    /**
     * Set once in the constructor and shared by every save and read call.
     */
    SharedPreferences preferences;

    public Setting(Context mContext) {
        preferences = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void save(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns defaultValue when the key is absent; a key stored under another type makes the
     * getter throw ClassCastException.
     */
    public boolean read(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * A null defaultValue yields null for a missing key.
     */
    public String read(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void save(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int read(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void save(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long read(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void save(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public float read(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }
}
