package com.peltara.rootdetection;

/**
 * Switches the individual root detectors on and off; implemented by the root detection manager.
 */
public interface RootDetectionController {

    void registerListener(RootDetectionListener listener);

    void initialize();

    void scheduleSelinuxRootDetection();

    void cancelSelinuxRootDetection();

    void scheduleUdsRootDetection();

    void cancelUdsRootDetection();

    void scheduleRemoteManifestRootDetection();

    void rescheduleRemoteManifestRootDetection();

    void stopRemoteManifestRootDetection();

    void startOnDeviceManifestRootDetection();

    void stopOnDeviceManifestRootDetection();

    void enableFsmRootDetectionTriggers();

    void disableFsmRootDetectionTriggers();

    void startSlashDevScanRootDetection();

    void stopSlashDevScanRootDetection();

    void startProcAuditScanRootDetection();

    void stopProcAuditScanRootDetection();

    void startPidScanRootDetection();

    void stopPidScanRootDetection();

    void startIsolatedProcessRootDetection();

    void stopIsolatedProcessRootDetection();

    boolean isSafetyNetEnabled();

    boolean isSelinuxCheckEnabled();
}
