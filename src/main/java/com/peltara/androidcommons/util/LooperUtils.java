package com.peltara.androidcommons.util;

import android.os.Looper;

public class LooperUtils {

    /**
     * Convenience method to get the main thread looper without having to deal with
     * possibility of it returning null.
     *
     * @return The looper
     */
    public static Looper getLooper() {
        Looper looper = Looper.getMainLooper();
        // Falls back to the calling thread's looper, and throws only when both are null.
        if (looper == null) {
            looper = Looper.myLooper();
        }
        if (looper == null) {
            throw new RuntimeException("Can't create handler inside thread that has not called Looper.prepare()");
        }
        return looper;
    }


    public static boolean isMainThread() {
        // Also true when both loopers are null.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
