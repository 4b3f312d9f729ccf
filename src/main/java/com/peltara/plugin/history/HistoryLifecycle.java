/*
 * Contract for history handling that can be started, stopped and reset.
 */
package com.peltara.plugin.history;

public interface HistoryLifecycle {
    public void start();
    public void stop();
    public void reset();
}
