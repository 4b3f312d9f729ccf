/*
 * Supplies the current time, either as a Date or as epoch milliseconds.
 */
package com.peltara.clock;

import java.util.Date;

public class Clock {

    public Date currentDate() {
        return new Date();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

}
