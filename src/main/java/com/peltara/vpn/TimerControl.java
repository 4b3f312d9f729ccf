/*
 * Timer contract to start, stop and resume, and to read elapsed time.
 */
package com.peltara.vpn;

public interface TimerControl {
    long getElapsedTime();
    void start();
    void stop();
    void resume();
}
