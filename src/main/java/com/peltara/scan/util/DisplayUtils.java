package com.peltara.scan.util;

import android.util.DisplayMetrics;

/**
 * Converts display units.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * @return the number of pixels for the density-independent pixels on this display
     */
    public static int dpToPx(int dp, DisplayMetrics metrics) {
        return Math.round(dp * metrics.density);
    }
}
