/*
 * Single-method contract for running a check-in; execute takes no input and returns nothing.
 */
package com.peltara.devicecheckin;

public interface CheckInTask {

    void execute();
}
