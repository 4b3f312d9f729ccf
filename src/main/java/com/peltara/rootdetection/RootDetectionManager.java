package com.peltara.rootdetection;

/**
 * The root detection tasks as the root detection feature drives them: one call per task to switch
 * it on, one to switch it off.
 */
public interface RootDetectionManager {

    void addListener(RootDetectionListener listener);

    void start();

    void triggerDetection();

    void stopDetectionTrigger();

    void enableDetectionSchedule();

    void disableDetectionSchedule();

    void scheduleDetection();

    void cancelDetection();

    void scheduleRemoteManifestDetection();

    void cancelRemoteManifestDetection();

    void refreshRemoteManifest();

    void startDetectionMonitoring();

    void stopDetectionMonitoring();

    void startDetectionReceivers();

    void stopDetectionReceivers();

    void startDetectionServices();

    void stopDetectionServices();

    void startFsmDetection();

    void stopFsmDetection();
}
