/*
 * Single-method contract for anything that can be told to stop.
 */
package com.peltara.alarm;

public interface Stoppable {

    void stop();

}
