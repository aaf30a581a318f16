/*
 * Mutable static fields shared across the whole app: a pop-up type code, a bitmap, a file and two
 * strings.
 */
package info.gardaza.media.utils;

import android.graphics.Bitmap;

import java.io.File;

public class Constant {
    public static int POP_UP_TYPE = 0;
    public static Bitmap bitmap = null;
    public static File chatFile;
    public static String uri, title;
}
