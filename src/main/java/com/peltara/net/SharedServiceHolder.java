/*
 * Holds one process-wide UnrecoverableErrorListener in a volatile static, so any thread reads the
 * latest value; it starts null.
 */
package com.peltara.net;

import com.peltara.net.events.UnrecoverableErrorListener;

/**
 * Holds a globally accessible UnrecoverableErrorListener.
 */
public class SharedServiceHolder {
    private static volatile UnrecoverableErrorListener instance = null;

    public static UnrecoverableErrorListener getInstance() {
        return instance;
    }
}
