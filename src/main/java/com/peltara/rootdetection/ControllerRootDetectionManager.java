package com.peltara.rootdetection;

/**
 * The root detection feature's tasks carried out by the detectors of a {@link RootDetectionController}:
 * the trigger runs the on-device manifest detection, the schedule covers the scheduled SELinux and
 * UDS detections, monitoring the /dev and proc audit scans, receivers the PID scan, services the
 * isolated-process detection, and the FSM task the FSM triggers.
 */
public class ControllerRootDetectionManager implements RootDetectionManager {
    private final RootDetectionController controller;
    private volatile boolean scheduleEnabled;

    public ControllerRootDetectionManager(RootDetectionController controller) {
        this.controller = controller;
    }

    @Override
    public void addListener(RootDetectionListener listener) {
        controller.registerListener(listener);
    }

    @Override
    public void start() {
        controller.initialize();
    }

    @Override
    public void triggerDetection() {
        controller.startOnDeviceManifestRootDetection();
    }

    @Override
    public void stopDetectionTrigger() {
        controller.stopOnDeviceManifestRootDetection();
    }

    @Override
    public void enableDetectionSchedule() {
        scheduleEnabled = true;
    }

    @Override
    public void disableDetectionSchedule() {
        scheduleEnabled = false;
    }

    /**
     * Schedules only while the schedule is enabled.
     */
    @Override
    public void scheduleDetection() {
        if (scheduleEnabled) {
            controller.scheduleSelinuxRootDetection();
            controller.scheduleUdsRootDetection();
        }
    }

    @Override
    public void cancelDetection() {
        controller.cancelSelinuxRootDetection();
        controller.cancelUdsRootDetection();
    }

    @Override
    public void scheduleRemoteManifestDetection() {
        controller.scheduleRemoteManifestRootDetection();
    }

    @Override
    public void cancelRemoteManifestDetection() {
        controller.stopRemoteManifestRootDetection();
    }

    @Override
    public void refreshRemoteManifest() {
        controller.rescheduleRemoteManifestRootDetection();
    }

    @Override
    public void startDetectionMonitoring() {
        controller.startSlashDevScanRootDetection();
        controller.startProcAuditScanRootDetection();
    }

    @Override
    public void stopDetectionMonitoring() {
        controller.stopSlashDevScanRootDetection();
        controller.stopProcAuditScanRootDetection();
    }

    @Override
    public void startDetectionReceivers() {
        controller.startPidScanRootDetection();
    }

    @Override
    public void stopDetectionReceivers() {
        controller.stopPidScanRootDetection();
    }

    @Override
    public void startDetectionServices() {
        controller.startIsolatedProcessRootDetection();
    }

    @Override
    public void stopDetectionServices() {
        controller.stopIsolatedProcessRootDetection();
    }

    @Override
    public void startFsmDetection() {
        controller.enableFsmRootDetectionTriggers();
    }

    @Override
    public void stopFsmDetection() {
        controller.disableFsmRootDetectionTriggers();
    }
}
