package com.peltara.app.log;

/**
 * Does nothing
 */
public class NoOpLogSink implements LogSink {

    @Override
    public void log(String msg) {
        // yeah, I don't do anything.
    }
}
