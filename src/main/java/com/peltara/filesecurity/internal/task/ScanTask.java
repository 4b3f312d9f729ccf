package com.peltara.filesecurity.internal.task;

import com.peltara.filesecurity.internal.FileScanner;
import com.peltara.filesecurity.provider.StatusCheck;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskRequest;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The background task that scans the paths collected by the file system monitor. One task exists
 * at a time; at most one run of it is in progress.
 */
public abstract class ScanTask {

    private static ScanTask instance;

    private final AtomicBoolean running = new AtomicBoolean(false);
    private volatile Thread runner;
    private StatusCheck statusCheck;
    private TaskExecutor executor;

    /**
     * @return the task made by {@link #create}, or null before that
     */
    public static synchronized ScanTask getInstance() {
        return instance;
    }

    /**
     * Makes the task scanning with the scanner, and keeps it as the instance.
     */
    public static synchronized ScanTask create(FileScanner scanner, StatusCheck statusCheck, TaskExecutor executor) {
        ScanTask task = new BatterySensitiveScanTask(scanner);
        task.statusCheck = statusCheck;
        task.executor = executor;
        instance = task;
        return task;
    }

    /** Adds paths to scan on the next run. */
    public abstract void addPaths(Collection<String> paths);

    /** Runs the task for the request. */
    public abstract TaskExecutor.Status execute(TaskRequest request);

    public StatusCheck getStatusCheck() {
        return statusCheck;
    }

    public TaskExecutor getExecutor() {
        return executor;
    }

    /**
     * Marks a run as started.
     *
     * @return false when a run is already in progress
     */
    protected boolean tryStart() {
        if (!running.compareAndSet(false, true)) {
            return false;
        }
        runner = Thread.currentThread();
        return true;
    }

    /** Marks the run as finished. */
    protected void finish() {
        runner = null;
        running.set(false);
    }

    /** Stops the task: the run in progress is cancelled; a later request runs it again. */
    public void stop() {
        Thread current = runner;
        if (current != null) {
            current.interrupt();
        }
    }
}
