/*
 * Writes debug messages to the Android log under the fixed tag Helper, and its constructor ignores
 * the context it receives.
 */
package info.gardaza.media.utils;

import android.content.Context;
import android.util.Log;

public class Helper {

    private static final String TAG = "Helper";

    public Helper(Context mContext) {
    }

    public void log(String message) {
        Log.d(TAG, message);
    }
}
