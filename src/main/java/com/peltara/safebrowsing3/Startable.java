/*
 * Declares a single no-argument start operation for implementers to supply.
 */
package com.peltara.safebrowsing3;

public interface Startable {
    void start();
}
