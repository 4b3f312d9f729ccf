/*
 * Contract for a start-and-stop tracker with a float threshold and hit, miss, size and error
 * counts.
 */
package com.peltara.safebrowsing;

public interface ThresholdTracker {

    void start();

    void setThreshold(float threshold);

    float getThreshold();

    int getHitCount();

    int getMissCount();

    int getSize();

    void stop();

    int getErrorCount();
}
