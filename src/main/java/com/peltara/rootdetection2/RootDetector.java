/*
 * Common start and stop contract for the detectors the manager drives.
 */
package com.peltara.rootdetection2;

public interface RootDetector {
    void start();
    void stop();
}
