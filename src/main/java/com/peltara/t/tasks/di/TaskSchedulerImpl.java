/*
 * Selects, starts and hands out the app's TaskScheduler: the work-manager handler for
 * WORK_MANAGER, otherwise the scheduler from SchedulerProvider. initialize must run first; it
 * starts the selected scheduler and, on a background thread, cancels every task of the other one.
 * get refuses to work until initialize has finished without error, then creates the scheduler once
 * and caches it. The initializing, initialized and exception fields pass the start-up outcome from
 * initialize to get and feed its error message.
 */
package com.peltara.t.tasks.di;

import android.content.Context;

import com.peltara.boot.AppStartHandler;
import com.peltara.boot.AppStartHandlerProvider;
import com.peltara.task.scheduler.SchedulerConfig;
import com.peltara.task.scheduler.SchedulerFactory;
import com.peltara.task.scheduler.SchedulerProvider;
import com.peltara.task.scheduler.SchedulerType;
import com.peltara.task.scheduler.TaskScheduler;
import com.peltara.task.scheduler.TaskSchedulerAccessor;

import dagger.Lazy;

public class TaskSchedulerImpl implements TaskSchedulerAccessor {
    private TaskScheduler currentScheduler;
    private final SchedulerFactory schedulerFactory;
    /**
     * Lazy, so the AppStartHandlerProvider and its stores are built only when first needed. The
     * DoubleCheck.lazy wrapper makes later calls return that same instance.
     */
    private final Lazy<AppStartHandlerProvider> jobRunnerProvider;
    private final AppStartHandler executionInfo;
    private Exception exception;
    private boolean initialized = false, initializing = false;
    private final Context context;

    public TaskSchedulerImpl(Context context,
                             SchedulerFactory schedulerFactory,
                             AppStartHandler executionInfo,
                             Lazy<AppStartHandlerProvider> jobRunnerProvider) {
        this.context = context;
        this.schedulerFactory = schedulerFactory;
        this.executionInfo = executionInfo;
        this.jobRunnerProvider = jobRunnerProvider;
    }

    private TaskScheduler createScheduler(SchedulerType type) {
        if (SchedulerType.WORK_MANAGER.equals(type)) {
            return jobRunnerProvider.get().getHandler();
        }
        return new SchedulerProvider().getScheduler();
    }

    @Override
    public void initialize() {
        synchronized (this) {
            // Set before starting, so get's error message can tell "never called" apart from
            // "called but failed or still running".
            initializing = true;
        }

        try {
            startScheduler(schedulerFactory.getSchedulerType());

            synchronized (this) {
                initialized = true;
            }
        } catch (Exception e) {
            // The failure is kept rather than rethrown. Because initialized stays false, every
            // later get throws with this exception as its cause.
            exception = e;
        }
    }

    @Override
    public synchronized TaskScheduler get() {
        if (!initialized) {
            throw new IllegalStateException(
                    String.format(
                            "Task Scheduler type: %s not initialized (are you calling from a constructor?) InitializeStarted: %b, Initialized: %b, Cause: %s",
                            schedulerFactory.getSchedulerType().toString(),
                            initializing,
                            initialized,
                            exception == null ? "none" : exception.getMessage()),
                    exception);
        }

        // Created on the first successful get and reused afterwards. The method's lock stops two
        // threads from creating two schedulers.
        if (currentScheduler == null) {
            currentScheduler =
                    createScheduler(schedulerFactory.getSchedulerType());
        }

        return currentScheduler;
    }

    private void runInBackground(Runnable run) {
        Thread cleanup = new Thread(run, "TaskSchedulerCleanup");
        cleanup.start();
    }

    // Starts the selected scheduler and cancels the other one's tasks in the background
    private void startScheduler(SchedulerType type) {
        // For WORK_MANAGER, the app-start handler runs on the calling thread, and
        // SchedulerConfig.initialize plus cancelling ACRON tasks go to the background. For any
        // other type the two roles swap.
        if (SchedulerType.WORK_MANAGER.equals(type)) {
            executionInfo.onAppStart(context);
            runInBackground(
                    () -> {
                        SchedulerConfig.initialize();
                        createScheduler(SchedulerType.ACRON).cancelAll();
                    });
        } else {
            SchedulerConfig.initialize();
            runInBackground(
                    () -> {
                        executionInfo.onAppStart(context);
                        createScheduler(SchedulerType.WORK_MANAGER).cancelAll();
                    });
        }
    }

}
