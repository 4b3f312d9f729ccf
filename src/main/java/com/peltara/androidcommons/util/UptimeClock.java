/*
 * A Clock subclass that adds uptimeMillis(), which reads milliseconds since boot, not counting
 * deep sleep.
 */
package com.peltara.androidcommons.util;

import android.os.SystemClock;

import com.peltara.clock.Clock;

public class UptimeClock extends Clock {

    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
