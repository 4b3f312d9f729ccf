package com.peltara.app.device;

import android.annotation.SuppressLint;
import android.os.SystemClock;

/**
 * Facade for the clock
 */
public class DeviceClock {

    /**
     * Returns the wall clock time in millis.
     *
     * @return the wall clock time in millis.
     */
    public long getWallClockMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Calculates the boot time of the device and returns it in millis.
     *
     * The returned value is the amount of time that the device was last booted at,
     * as of the time of this method call.
     *
     * This is derived by subtracting the device's monotonic clock (uptime) from
     * the wall clock time.
     *
     * @return the boot time in millis.
     */
    public long getBootTimeMillis() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    /**
     * Loads a native library from the given path.
     */
    @SuppressLint("UnsafeDynamicallyLoadedCode")
    public void loadLibrary(String path) {
        System.load(path);
    }
}
