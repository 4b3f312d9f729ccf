package com.peltara.rootdetection;

import javax.inject.Provider;

/**
 * The root detection feature's tasks carried out by the detectors of a {@link RootDetectionController}:
 * the trigger runs the on-device manifest detection, the schedule covers the scheduled SELinux and
 * UDS detections, monitoring the /dev and proc audit scans, receivers the PID scan, services the
 * isolated-process detection, and the FSM task the FSM triggers.
 */
public class ControllerRootDetectionManager implements RootDetectionManager {
    /**
     * Asked at each use, not when this manager is built: building the controller builds the file
     * security controller, whose task executor needs this manager.
     */
    private final Provider<RootDetectionController> controller;
    private volatile boolean scheduleEnabled;

    public ControllerRootDetectionManager(Provider<RootDetectionController> controller) {
        this.controller = controller;
    }

    @Override
    public void addListener(RootDetectionListener listener) {
        controller.get().registerListener(listener);
    }

    @Override
    public void start() {
        controller.get().initialize();
    }

    @Override
    public void triggerDetection() {
        controller.get().startOnDeviceManifestRootDetection();
    }

    @Override
    public void stopDetectionTrigger() {
        controller.get().stopOnDeviceManifestRootDetection();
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
            controller.get().scheduleSelinuxRootDetection();
            controller.get().scheduleUdsRootDetection();
        }
    }

    @Override
    public void cancelDetection() {
        controller.get().cancelSelinuxRootDetection();
        controller.get().cancelUdsRootDetection();
    }

    @Override
    public void scheduleRemoteManifestDetection() {
        controller.get().scheduleRemoteManifestRootDetection();
    }

    @Override
    public void cancelRemoteManifestDetection() {
        controller.get().stopRemoteManifestRootDetection();
    }

    @Override
    public void refreshRemoteManifest() {
        controller.get().rescheduleRemoteManifestRootDetection();
    }

    @Override
    public void startDetectionMonitoring() {
        controller.get().startSlashDevScanRootDetection();
        controller.get().startProcAuditScanRootDetection();
    }

    @Override
    public void stopDetectionMonitoring() {
        controller.get().stopSlashDevScanRootDetection();
        controller.get().stopProcAuditScanRootDetection();
    }

    @Override
    public void startDetectionReceivers() {
        controller.get().startPidScanRootDetection();
    }

    @Override
    public void stopDetectionReceivers() {
        controller.get().stopPidScanRootDetection();
    }

    @Override
    public void startDetectionServices() {
        controller.get().startIsolatedProcessRootDetection();
    }

    @Override
    public void stopDetectionServices() {
        controller.get().stopIsolatedProcessRootDetection();
    }

    @Override
    public void startFsmDetection() {
        controller.get().enableFsmRootDetectionTriggers();
    }

    @Override
    public void stopFsmDetection() {
        controller.get().disableFsmRootDetectionTriggers();
    }
}
