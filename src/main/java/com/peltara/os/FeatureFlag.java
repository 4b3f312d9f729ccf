package com.peltara.os;

/**
 * A single on/off feature switch.
 */
public interface FeatureFlag {

    boolean isEnabled();
}
