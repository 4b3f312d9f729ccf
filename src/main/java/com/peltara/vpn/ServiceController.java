/*
 * Controls a service through start, stop and an enabled-flag setter.
 */
package com.peltara.vpn;

public interface ServiceController {
    void start();

    void setEnabled(boolean value);

    void stop();
}
