/*
 * Schedules a recurring task that, on each run, walks the log directory so that matching log files
 * with no lock file and not yet encrypted are encrypted in place. schedule builds a task
 * description with a fixed name, a 24-hour period and a delay window made from minIntervalMillis
 * and zero. It registers that task only if the scheduler does not already report it as scheduled.
 * execute is the callback that does one encryption pass. The walker is built once in the
 * constructor and reused on every run.
 */
package com.peltara.logmanagercore.internal.encryption;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.logmanagercore.EncryptionScheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskScheduler;

import java.util.concurrent.TimeUnit;

/**
 * Invoke the Encryptor to traverse the log directory and encrypt any unencrypted log files
 */
public class PeriodicEncryptionTask implements EncryptionScheduler, TaskExecutor {

    private static final Logger logger = LoggerFactory.getLogger(PeriodicEncryptionTask.class);

    public static final long minIntervalMillis = TimeUnit.MINUTES.toMillis(1);
    public static final long periodMillis = TimeUnit.HOURS.toMillis(24);

    private TaskScheduler scheduler;
    private EncryptedLogWalker walker;

    public PeriodicEncryptionTask(TaskScheduler scheduler) {
        // The directory and extension both come from LogFileHandlerFactory, so the walker follows
        // whatever path and suffix that factory reports.
        this(scheduler,
                new com.peltara.logmanagercore.logging.LogFileHandlerFactory().getDirectoryPath(),
                new com.peltara.logmanagercore.logging.LogFileHandlerFactory().getFileExtension());
    }

    PeriodicEncryptionTask(TaskScheduler scheduler, String directoryPath, String fileExtension) {
        this.walker = new EncryptedLogWalker(directoryPath, fileExtension);
        this.scheduler = scheduler;
    }

    private TaskInfo buildTaskInfo() {
        TaskInfo.Builder builder = new TaskInfo.Builder("log_periodic_encryption",
                PeriodicEncryptionSchedulerFactory.class);

        builder.setPeriodMillis(periodMillis);
        builder.setDelayWindow(minIntervalMillis, 0);

        return builder.build();
    }

    @Override
    public TaskResult execute(TaskRequest taskRequest) {
        walker.encryptLogs();
        // SUCCESS is returned even if the pass failed, because encryptLogs logs IOExceptions
        // instead of throwing them.
        return TaskResult.SUCCESS;
    }

    @Override
    public void schedule() {
        /*
         * Create task info to schedule the periodic encryption
         */
        TaskInfo taskInfo = buildTaskInfo();
        // This check stops repeated schedule calls from registering a second copy of the same
        // task.
        if (scheduler.isScheduled(taskInfo)) {
            logger.debug("Skip scheduling Periodic Encryption as the task is already running");
            return;
        }

        scheduler.schedule(taskInfo);
    }
}
