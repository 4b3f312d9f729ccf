/*
 * Scales a bitmap to an exact width and height without filtering, and throws NullPointerException
 * for a null bitmap.
 */
package com.peltara.androidcommons.util;

import android.graphics.Bitmap;

public final class BitmapUtils {

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap can't be null");
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }
}
