/*
 * Turns file-system events into a delayed, one-shot run of the root detectors. scheduleTask queues
 * a task under a fixed name with a one-minute delay and a two-minute timeout, and only when none
 * is already queued, so bursts of triggers end in one pending run. When the scheduler runs that
 * task, execute starts the file and process detectors, and starts the network detector only if the
 * SELinux check is enabled. cancelTask stops the same detectors under the same config check, then
 * cancels the queued task by its name.
 */
package com.peltara.rootdetectioncore.internal.fsmdetection;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.analytics2.EventLogger;
import com.peltara.rootdetection2.OtaRuleRepository;
import com.peltara.rootdetection2.RootDetector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskScheduler;
import com.peltara.task.scheduler.TaskSchedulerProvider;

import java.util.concurrent.TimeUnit;

/**
 * Cancelable Acron task which starts the root detectors; it is scheduled as a delayed one-shot check.
 */
public class FsmCollectionTask implements TaskExecutor {
    private static final Logger logger = LoggerFactory.getLogger(FsmCollectionTask.class);

    /**
     * Wait before the scheduled run starts, so events close together are handled by one run.
     */
    static final long DELAY_MILLIS = TimeUnit.MINUTES.toMillis(1);
    /**
     * Time the scheduler allows each run.
     */
    static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(2);

    private final OtaRuleRepository config;
    private final TaskSchedulerProvider schedulerProvider;
    private final RootDetector fileWatcher;
    private final RootDetector procWatcher;
    private final RootDetector netWatcher;
    private final EventLogger metrics;

    public FsmCollectionTask(OtaRuleRepository config, TaskSchedulerProvider schedulerProvider, RootDetector fileWatcher, RootDetector procWatcher, RootDetector netWatcher, EventLogger metrics) {
        this.config = config;
        this.schedulerProvider = schedulerProvider;
        this.fileWatcher = fileWatcher;
        this.procWatcher = procWatcher;
        this.netWatcher = netWatcher;
        this.metrics = metrics;
    }


    @Override
    public TaskResult execute(TaskRequest taskRequest) {
        // Counts every run before any detector starts, even runs that start only two detectors.
        metrics.logEvent("fsm.trigger.collection");

        logger.info("{} RootDetectionFsm onRunTask executing", "[root-detection]");
        fileWatcher.start();
        procWatcher.start();
        // The flag is read again at each call, and cancelTask uses the same check for stopping.
        if (config.isSelinuxCheckEnabled()) {
            netWatcher.start();
        }
        return TaskResult.SUCCESS;
    }

    void scheduleTask() {
        metrics.logEvent("fsm.trigger.schedule");

        // This name must match the one passed to cancel in cancelTask. The scheduler builds the
        // executor from the factory class, not from this instance.
        TaskInfo.Builder builder = new TaskInfo.Builder("RootDetectionFsmTaskExecutor.ONE_SHOT_CHECK", RootDetectionFsmTaskExecutorFactory.class);

        builder.setDelay(DELAY_MILLIS);
        builder.setTimeout(TIMEOUT_MILLIS);

        TaskInfo info = builder.build();
        TaskScheduler scheduler = schedulerProvider.get();
        // Skipping an already queued task makes repeated calls harmless while a run is pending, so
        // the delay is not restarted by later triggers.
        if (!scheduler.isScheduled(info)) {
            scheduler.schedule(info);
            logger.debug("{} fsm collection task scheduled", "[root-detection]");
        }
    }

    void cancelTask() {
        fileWatcher.stop();
        procWatcher.stop();
        if (config.isSelinuxCheckEnabled()) {
            netWatcher.stop();
        }
        TaskScheduler scheduler = schedulerProvider.get();
        // Cancels by name only, so it works even when no task is queued.
        scheduler.cancel("RootDetectionFsmTaskExecutor.ONE_SHOT_CHECK");
        logger.debug("{} fsm collection task cancelled", "[root-detection]");
    }
}
