/*
 * Wraps a plain executor and a scheduled executor so that submission failures and task runtime
 * exceptions are logged instead of thrown. Both submit and schedule return null when the target
 * executor is shut down or rejects the task. Otherwise they wrap the task in ErrorLoggingRunnable
 * before handing it over. close only calls shutdown on both, so queued and running tasks may still
 * finish.
 */
package com.peltara.newsroom.support;

import org.slf4j.Logger;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LoggingTaskExecutor implements TaskExecutor {

    private final Logger logger;
    private final ExecutorService executor;
    private final ScheduledExecutorService scheduler;

    public LoggingTaskExecutor(Logger logger,
                               ExecutorService executor,
                               ScheduledExecutorService scheduler) {
        this.logger = logger;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    private void logSubmitFailure(String task, Exception e) {
        logger.error("error submitting task " + task + ": " + e, e);
    }

    @Override
    public void close() throws IOException {
        executor.shutdown();
        scheduler.shutdown();
    }

    @Override
    public Future<?> submit(final Runnable task) {
        // The shutdown check handles the usual closed case without an exception. A close racing
        // with this call can still end in the rejection caught below.
        if (executor.isShutdown()) {
            logger.info(
                    "ExecutorService already closed, not accepting new tasks {}",
                    task);
            return null;
        }

        try {
            return executor.submit(new ErrorLoggingRunnable(task));
        } catch (RejectedExecutionException e) {
            logSubmitFailure(task.toString(), e);
            return null;
        }
    }

    @Override
    public Future<?> schedule(long delay, Runnable task) {
        if (scheduler.isShutdown()) {
            logger.info(
                    "ExecutorService already closed, not accepting new tasks {}",
                    task);
            return null;
        }

        try {
            // The delay is read as minutes, so schedule(5, task) runs the task about five minutes
            // later.
            return scheduler.schedule(new ErrorLoggingRunnable(task), delay,
                    TimeUnit.MINUTES);
        } catch (RejectedExecutionException e) {
            logSubmitFailure(task.toString(), e);
            return null;
        }
    }

    private void logRunFailure(String task, Exception e) {
        logger.error("error running task " + task + ": " + e, e);
    }

    /**
     * Runtime exceptions are caught inside run, so the returned Future completes normally even
     * when the task fails. Errors are not caught and still propagate.
     */
    private class ErrorLoggingRunnable implements Runnable {

        private final Runnable task;

        public ErrorLoggingRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (RuntimeException e) {
                logRunFailure(task.toString(), e);
            }
        }
    }
}
