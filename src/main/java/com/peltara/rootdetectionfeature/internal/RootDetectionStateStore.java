package com.peltara.rootdetectionfeature.internal;

import android.content.SharedPreferences;

/**
 * Keeps the last published root detection state and when it changed, so the feature can show it
 * again after a restart.
 */
public class RootDetectionStateStore {
    static final String ROOT_DETECTED_KEY = "RootDetection.RootDetected";
    static final String DETECTION_TIME_KEY = "RootDetection.DetectionTime";

    private final SharedPreferences preferences;
    private volatile boolean rootDetected;
    private volatile long detectionTime;

    public RootDetectionStateStore(SharedPreferences preferences) {
        this.preferences = preferences;
        onStart();
    }

    /**
     * Reloads the stored state.
     */
    public void onStart() {
        rootDetected = preferences.getBoolean(ROOT_DETECTED_KEY, false);
        detectionTime = preferences.getLong(DETECTION_TIME_KEY, 0L);
    }

    public boolean isRootDetected() {
        return rootDetected;
    }

    public void setRootDetected(boolean detected) {
        rootDetected = detected;
        preferences.edit().putBoolean(ROOT_DETECTED_KEY, detected).apply();
    }

    /**
     * @return the time of the last change in milliseconds, 0 when none was stored
     */
    public long getDetectionTime() {
        return detectionTime;
    }

    public void setDetectionTime(long time) {
        detectionTime = time;
        preferences.edit().putLong(DETECTION_TIME_KEY, time).apply();
    }
}
