/*
 * Stores at most one value per type (boolean, string, int, long and float) through a Setting
 * object built from the context. Each type always uses its own fixed key, so saving a value
 * replaces the previous one of that type. Reads return the stored value, or the type's default
 * when nothing has been saved.
 */
package info.gardaza.media.utils;

import android.content.Context;

public class SharedPreference {

    //HEADING
    private String _BOOLEAN = "BOOLEAN_";
    private String _STRING = "STRING_";
    private final String _INTEGER = "INTEGER_";
    private final String _LONG = "LONG_";
    private final String _FLOAT = "FLOAT_";

    private final int DEFAULT_INTEGER = 0;
    private final long DEFAULT_LONG = 0;
    /**
     * Unlike the int and long defaults of 0, an unsaved float reads back as 1.0f.
     */
    private final float DEFAULT_FLOAT = 1;

    //DEFAULT
    private boolean DEFAULT_BOOLEAN =false;
    /**
     * readString returns this text until saveString has been called.
     */
    private String DEFAULT_STRING = "SAMPLE";

    Context mContext;
    Setting sp;

    public SharedPreference(Context context) {
        this.mContext = context;
        sp = new Setting(context);
    }


    public void saveBoolean(boolean b) {
        sp.save(_BOOLEAN, b);
    }

    public boolean readBoolean() {
        return sp.read(_BOOLEAN, DEFAULT_BOOLEAN);
    }

    public void saveString(String str) {
        sp.save(_STRING, str);
    }

    public String readString() {
        return sp.read(_STRING, DEFAULT_STRING);
    }

    public void saveInt(int i) {
        sp.save(_INTEGER, i);
    }

    public int readInt() {
        return sp.read(_INTEGER, DEFAULT_INTEGER);
    }

    public void saveLong(long i) {
        sp.save(_LONG, i);
    }

    public long readLong() {
        return sp.read(_LONG, DEFAULT_LONG);
    }

    public void saveFloat(float i) {
        sp.save(_FLOAT, i);
    }

    public float readFloat() {
        return sp.read(_FLOAT, DEFAULT_FLOAT);
    }

}
