package com.peltara.app.log;

/**
 * A sink for logging messages, for when you don't want to specify a level.
 */
public interface LogSink {

    void log(String msg);

}
