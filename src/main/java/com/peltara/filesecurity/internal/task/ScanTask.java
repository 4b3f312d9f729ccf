package com.peltara.filesecurity.internal.task;

import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.components.Components;
import com.peltara.filesecurity.internal.FileScanner;
import com.peltara.filesecurity.provider.StatusCheck;
import com.peltara.task.scheduler.AcronComponent;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The background task that scans the paths collected by the file system monitor. One task exists
 * at a time; at most one run of it is in progress. It runs as the scheduler's task {@link #TAG}.
 */
public abstract class ScanTask {

    /** The scheduler's tag of the task; its extras are named after it. */
    public static final String TAG = "fsm_scanner_task";

    /**
     * Runs the task that {@link #create} made when the scheduler fires it. A run refused for its
     * conditions, or while another run is in progress, is tried again later.
     */
    public static class ExecutorFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return request -> {
                ScanTask task = getInstance();
                if (task == null) {
                    return TaskResult.CANCELLED;
                }
                switch (task.execute(request)) {
                    case SUCCESS:
                        return TaskResult.SUCCESS;
                    case CANCELLED:
                        return TaskResult.CANCELLED;
                    default:
                        return TaskResult.RESCHEDULE;
                }
            };
        }
    }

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

    /** Has the scheduler run the task for the paths added so far, unless a run is already due. */
    public void schedule() {
        Components.getComponent(AcronComponent.class).taskSchedulerAccessor().get()
                .schedule(new TaskInfo.Builder(TAG, ExecutorFactory.class).build());
    }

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
