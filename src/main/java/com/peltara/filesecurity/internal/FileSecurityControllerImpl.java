/*
 * Builds the file scanning pipeline and exposes start and stop for it. The three-argument
 * constructor creates one path id table and one file scanner. It combines both with a scan task
 * into a scan listener and hands that listener to a mounts scan controller. The start, stop and
 * event methods then drive that controller, and stopping also halts the shared scan task.
 */
package com.peltara.filesecurity.internal;

import android.content.Context;

import com.peltara.analytics2.Analytics;
import com.peltara.components.Components;
import com.peltara.filesecurity.provider.FileSecurityComponent;
import com.peltara.filesecurity.provider.FileSecurityController;
import com.peltara.filesecurity.provider.StatusCheck;
import com.peltara.fsm.core.MonitorRule;
import com.peltara.mounts.MountsScanController;
import com.peltara.ota.OtaModule;
import com.peltara.ota.policy.PolicyInfo;
import com.peltara.filesecurity.internal.task.ScanTask;
import com.peltara.task.scheduler.TaskSchedulerComponent;

import java.util.ArrayList;
import java.util.List;

public class FileSecurityControllerImpl implements FileSecurityController {

    private final MountsScanController mountsScanController;
    private final ScanListener listener;

    public FileSecurityControllerImpl(Analytics analytics, Context context) {
        // Takes the status check from the registered file security component and delegates to the
        // three-argument constructor, which does all the wiring.
        this(analytics, context, Components.getComponent(FileSecurityComponent.class)
                .getStatusCheck());
    }
    
    /**
     * Stops the mounts controller first, passing the save-state flag through, then stops the
     * shared scan task; the null check covers the case where getInstance yields no task yet.
     */
    public void stopScanner(boolean shouldSaveState) {
        mountsScanController.stopScanner(shouldSaveState);
        ScanTask task = ScanTask.getInstance();
        if (null != task) {
            task.stop();
        }
    }

    /**
     * Starts the monitor afresh with the file monitor rules of the policy in force.
     */
    @Override
    public void start() {
        // Restarts the mounts controller, then builds one monitor rule per policy info from the
        // OTA device data, copying name, version and status with null as the third argument, and
        // scans with that list; no infos gives an empty rule list.
        mountsScanController.restart();
        List<MonitorRule> rules = new ArrayList<>();
        for (PolicyInfo info : Components.getComponent(OtaModule.class).getDeviceData().getInfos()) {
            rules.add(new MonitorRule(info.getName(), info.getVersion(), null, info.getStatus()));
        }
        handleFsmEvents(rules);
    }

    @Override
    public void stop() {
        // Stopping through the controller interface never asks to save state; only a direct
        // stopScanner(true) call does.
        stopScanner(false);
    }

    public FileSecurityControllerImpl(Analytics analytics, Context context, StatusCheck statusCheck) {
        PathIdTable pathIdTable = new PathIdTable();
        FileScanner scanner = new FileScanner(context, analytics, pathIdTable, new ScanTracker());
        // The scan task runs on the task scheduler's executor; the listener receives the same path
        // id table instance that the scanner was built with.
        ScanTask worker = ScanTask.create(scanner, statusCheck, Components.getComponent(
                TaskSchedulerComponent.class).getTaskExecutor());
        listener = new ScanListener(scanner, pathIdTable, worker);
        mountsScanController = new MountsScanController(context, listener);
    }

    @Override
    public void handleFsmEvents(List<MonitorRule> rootMonitorList) {
        // Each call passes the whole rule list straight to the mounts controller's scan.
        mountsScanController.scan(rootMonitorList);
    }
}
