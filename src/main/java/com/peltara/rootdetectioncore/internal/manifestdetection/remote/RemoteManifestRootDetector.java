package com.peltara.rootdetectioncore.internal.manifestdetection.remote;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.analytics2.EventLogger;
import com.peltara.scanner.ScanController;
import com.peltara.task.scheduler.SchedulerProvider;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskScheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * Remote manifest detection: once a day a manifest scan collects files, configuration and
 * libraries, and the collected manifest goes to the server, which does the matching. schedule
 * registers the daily task, reschedule replaces it, stop cancels it and stops a running scan.
 */
public class RemoteManifestRootDetector implements TaskExecutor {
    private static final Logger logger = LoggerFactory.getLogger(RemoteManifestRootDetector.class);
    static final String TASK_TAG = "RemoteManifestRootDetection-scheduled";
    private static final long PERIOD_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long FLEX_MILLIS = TimeUnit.HOURS.toMillis(1);

    private final ScanController manifestCollector;
    private final SchedulerProvider schedulerProvider;
    private final EventLogger eventLogger;

    RemoteManifestRootDetector(ScanController manifestCollector, SchedulerProvider schedulerProvider, EventLogger eventLogger) {
        this.manifestCollector = manifestCollector;
        this.schedulerProvider = schedulerProvider;
        this.eventLogger = eventLogger;
    }

    @Override
    public TaskResult execute(TaskRequest request) {
        eventLogger.logEvent("remote.manifest.root.detection.collection");
        manifestCollector.startScan();
        return TaskResult.SUCCESS;
    }

    public void schedule() {
        eventLogger.logEvent("remote.manifest.root.detection.trigger");
        TaskInfo.Builder builder = new TaskInfo.Builder(TASK_TAG, RemoteManifestRootDetectionManagerFactory.class);
        builder.setPeriodic(PERIOD_MILLIS);
        builder.setFlexMillis(FLEX_MILLIS, 0);
        TaskScheduler scheduler = schedulerProvider.getScheduler();
        TaskInfo taskInfo = builder.build();
        if (!scheduler.isScheduled(taskInfo)) {
            scheduler.schedule(taskInfo);
        }
        logger.debug("{} Remote Manifest Root Detection task scheduled", "[root-detection]");
    }

    public void reschedule() {
        schedulerProvider.getScheduler().cancel(TASK_TAG);
        schedule();
    }

    public void stop() {
        schedulerProvider.getScheduler().cancel(TASK_TAG);
        manifestCollector.stop();
        logger.debug("{} Remote Manifest Root Detection task canceled", "[root-detection]");
    }
}
