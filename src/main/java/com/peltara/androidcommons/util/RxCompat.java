/*
 * Sets the rx.unsafe-disable system property to "True" only on devices from Samsung, matched
 * ignoring case, that run API 21.
 */
package com.peltara.androidcommons.util;

import android.os.Build;

public class RxCompat {

    public static void applyRxUnsafeWorkaround() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                System.setProperty("rx.unsafe-disable", "True");
            }
        }
    }
}
