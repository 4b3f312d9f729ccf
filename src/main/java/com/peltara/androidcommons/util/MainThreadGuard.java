/*
 * Throws a RuntimeException when assertNotMainThread is called on the thread whose Looper matches
 * the one held, which by default is the main looper.
 */
package com.peltara.androidcommons.util;

import android.os.Looper;

public class MainThreadGuard {
    private final Looper looper;

    public MainThreadGuard() {
        this(Looper.getMainLooper());
    }

    /**
     * This package-private constructor accepts any looper to guard.
     */
    MainThreadGuard(Looper looper) {
        this.looper = looper;
    }

    public void assertNotMainThread(){
        if (Looper.myLooper() == looper) {
            throw new RuntimeException("Method called on main thread");
        }
    }
}
