package info.gardaza.media.utils;

import android.content.Context;
import android.util.Log;

public class Helper {

    private static final String TAG = "Helper";

    Context mContext;

    public Helper(Context mContext) {
        this.mContext = mContext;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }
}
