package com.peltara.rootdetection.feature;

/**
 * Root detection status carried by RootDetectionFeatureInfo.
 */
public enum RootDetectionState {
    /**
     * Feature prerequisites not cleared
     */
    NONE,
    /**
     * Feature prerequisites cleared, waiting for event
     */
    ANALYZING,
    DETECTED
}
