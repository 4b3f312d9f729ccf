/*
 * Measures the display and the app's window, choosing the API by OS release. On R and later it
 * uses WindowManager window metrics; earlier releases use Display.getRealSize and getSize on the
 * default display. Real size covers the whole area, while display size excludes system decoration.
 * When no display can be obtained, the pre-R paths return a 0 by 0 Point instead of null.
 */
package com.peltara.androidcommons.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public class DisplayInfo {

    private final Context context;
    private final SdkVersion versionInfo;

    private final WindowManager windowManager;

    public DisplayInfo(Context context) {
        // The window manager is fetched once here and reused by every size query and by pre-R
        // getDefaultDisplay.
        this(context, new SdkVersion(), (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
    }

    @SuppressLint("NewApi")
    private Point getMaximumWindowSize() {
        WindowMetrics windowMetrics = windowManager.getMaximumWindowMetrics();
        Rect bounds = windowMetrics.getBounds();
        return new Point(bounds.width(), bounds.height());
    }

    @SuppressLint("NewApi")
    private Point getCurrentWindowSize() {
        WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
        WindowInsets windowInsets = windowMetrics.getWindowInsets();
        // Navigation bar and cutout insets are subtracted even when hidden, since
        // getInsetsIgnoringVisibility reports them regardless. For example, bounds of 1080 by 2400
        // with a 132 bottom bar and an 80 top cutout give 1080 by 2188.
        Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                | WindowInsets.Type.displayCutout());

        int insetsWidth = insets.right + insets.left;
        int insetsHeight = insets.top + insets.bottom;

        Rect bounds = windowMetrics.getBounds();
        return new Point(bounds.width() - insetsWidth, bounds.height() - insetsHeight);
    }

    @SuppressLint("NewApi")
    public Display getDefaultDisplay() {
        // On R and later the display comes from DisplayManager; either branch returns null when
        // its service is unavailable.
        if (versionInfo.isROrLater()) {
            DisplayManager displayManager = context.getSystemService(DisplayManager.class);
            return (displayManager != null) ?  displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;
        } else {
            return (windowManager != null) ? windowManager.getDefaultDisplay(): null;
        }
    }

    @SuppressLint("NewApi")
    public Point getRealDisplaySize() {
        if (versionInfo.isROrLater()) {
            return getMaximumWindowSize();
        } else {
            Display display = getDefaultDisplay();
            Point realSize = new Point();

            // Without a display the Point keeps its initial 0, 0.
            if (display != null) {
                display.getRealSize(realSize);
            }
            return realSize;
        }
    }

    @SuppressLint("NewApi")
    public Point getDisplaySize() {
        if (versionInfo.isROrLater()) {
            return getCurrentWindowSize();
        } else {
            Display display = getDefaultDisplay();
            Point size = new Point();

            if (display != null) {
                display.getSize(size);
            }
            return size;
        }
    }

    DisplayInfo(Context context, SdkVersion versionInfo, WindowManager windowManager) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.windowManager = windowManager;
    }

}
