/*
 * Builds a Hardware message from DeviceInfo values plus a nested Display message. The Display
 * message combines the real screen size and default display from DisplayInfo with the DPI values
 * from the context's DisplayMetrics, each floating value rounded to two decimals.
 */
package com.peltara.devicedata.collect;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.androidcommons.util.DisplayInfo;
import com.peltara.bluffdale.messages.types.Display;
import com.peltara.bluffdale.messages.types.Hardware;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

class HardwareCollector {

    private final Context context;
    private final DeviceInfo deviceUtils;
    private final DisplayInfo screenUtils;

    HardwareCollector(Context context) {
        this(new DeviceInfo(context), context, new DisplayInfo(context));
    }

    HardwareCollector(DeviceInfo deviceUtils, Context context, DisplayInfo screenUtils) {
        this.deviceUtils = deviceUtils;
        this.context = context;
        this.screenUtils = screenUtils;
    }

    private Display buildDisplay() {
        Display.Builder builder = new Display.Builder();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        android.view.Display display = screenUtils.getDefaultDisplay();
        Point realSize = screenUtils.getRealDisplaySize();
        // Taking the min and max makes the result independent of rotation. For example, a
        // 1080x2400 screen yields 1080 and 2400 in either orientation, and the smaller value goes
        // to width_px while the larger goes to height_px.
        long pxHeight = Math.min(realSize.x, realSize.y);
        long pxWidth = Math.max(realSize.x, realSize.y);
        builder.width_px(pxHeight);
        builder.height_px(pxWidth);
        // A null default display is reported as a refresh value of 0.
        builder.refresh(roundTwoDecimals(display == null ? 0 : display.getRefreshRate()));
        builder.xdpi(roundTwoDecimals(displayMetrics.xdpi));
        builder.ydpi(roundTwoDecimals(displayMetrics.ydpi));

        return builder.build();
    }

    /**
     * Rounds by formatting with an English-locale "#.##" pattern, which keeps a point as the
     * decimal separator for Double.valueOf to parse back. For example, 60.0049 formats as "60" and
     * becomes 60.0, and 403.411 becomes 403.41.
     */
    private double roundTwoDecimals(float number) {
        DecimalFormat precision = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
        precision.applyPattern("#.##");

        return Double.valueOf(precision.format(number));
    }

    Hardware buildHardware() {
        Hardware.Builder builder = new Hardware.Builder();
        builder.manufacturer(deviceUtils.getManufacturer());
        builder.model(deviceUtils.getModel());
        builder.cpus(deviceUtils.getCpus());
        builder.ram(deviceUtils.getRam());
        builder.board(deviceUtils.getBoard());
        builder.display(buildDisplay());

        return builder.build();
    }
}
