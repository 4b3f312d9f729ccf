package com.peltara.os;

/**
 * Decides from the device rules whether the OS health check applies to this device.
 */
public interface OsHealthCheck {

    /**
     * Reads the rules again and returns true when the check applies.
     */
    boolean update();
}
