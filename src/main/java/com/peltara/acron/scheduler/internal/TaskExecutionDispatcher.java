/*
 * Runs each task as a FutureTask on a pausable thread pool and tracks it by tag in futures until
 * it finishes or is cancelled. During a run the task holds a partial wake lock, reports start and
 * finish to a TaskResultHandler and returns the handler's PostExecutionAction. A RuntimeException
 * thrown by a task is not passed to the caller. It goes through a one-slot queue to a listener
 * loop on a separate single-thread pool, which hands it to the exception handler. execute starts a
 * listener before each submission, and the listener pool is shut down once the last tracked task
 * finishes without an exception.
 */
package com.peltara.acron.scheduler.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.app.concurrent.PausableThreadPoolExecutor;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskExceptionHandler;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskSchedulerComponent;
import com.peltara.task.scheduler.timing.TaskCancellable;

import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class TaskExecutionDispatcher implements TaskCancellable {

    private final Logger logger = LoggerFactory.getLogger(TaskExecutionDispatcher.class);
    /**
     * Pool that runs the error listener; it is null while no listener pool exists, set by
     * startErrorListener and cleared by shutdownExecutor.
     */
    ThreadPoolExecutor threadPool = null;

    /**
     * Manages a runnable thread which executes the task asynchronously.
     */
    class TaskExecutionTask implements Callable<PostExecutionAction> {

        final TaskInfo taskInfo;
        final TaskResultHandler resultHandler;
        final TaskExecutorResolver resolver;

        TaskExecutionTask(TaskInfo taskInfo, TaskRequest taskRequest,
                          TaskExecutorResolver taskRunner,
                          TaskResultHandler resultHandler) {
            this.taskInfo = taskInfo;
            this.resolver = taskRunner;
            this.resultHandler = resultHandler;
        }

        @SuppressLint("WakelockTimeout")
        private PowerManager.WakeLock acquireWakeLock() {

            final PowerManager powerManager = (PowerManager) context
                    .getApplicationContext().getSystemService(Context.POWER_SERVICE);
            // The wake lock is tagged with the task tag and acquired with no timeout, so only
            // releaseWakeLock frees it.
            final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "Acron/" + taskInfo.getTag());
            wakeLock.acquire();
            logger.debug("Acquired " + wakeLock);
            return wakeLock;
        }

        private void releaseWakeLock(PowerManager.WakeLock wakeLock) {
            // Release only while the lock is still held.
            if (wakeLock.isHeld()) {
                wakeLock.release();
                logger.debug("Released " + wakeLock);
            }
        }

        @Override
        public PostExecutionAction call() {
            // This default result stays in place if execute throws, so onTaskFinished always
            // receives a result.
            TaskResult taskResult = new TaskResult.Builder().build();
            final PowerManager.WakeLock wakeLock = acquireWakeLock();
            resultHandler.onTaskStarted(taskInfo);
            RuntimeException runtimeException = null;
            PostExecutionAction postExecutionAction;
            try {
                taskResult = resolver.execute();
            } catch (RuntimeException runtime) {
                logger.warn("TaskExecutionDispatcher caught exception during execution ", runtime);
                runtimeException = runtime;
            } finally {
                releaseWakeLock(wakeLock);
                // The finish callback, the future removal and the listener teardown run in
                // finally, so they happen after a failure too.
                postExecutionAction = resultHandler.onTaskFinished(taskInfo, taskResult);
                // Removal and the empty check share the dispatcher lock with execute's put, so a
                // task registered at the same moment keeps the listener alive.
                synchronized (TaskExecutionDispatcher.this) {
                    futures.remove(taskInfo.getTag());
                    // keep the error listener alive while a caught exception is still to be handled
                    if (runtimeException == null && futures.isEmpty()) {
                        shutdownExecutor();
                    }
                }
            }
            // The exception is not rethrown: the future completes normally with the action, and
            // the listener delivers the exception.
            if (runtimeException != null) {
                // The queue holds one element. put waits until the listener has taken any
                // earlier exception.
                try {
                    errorQueue.put(runtimeException);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return postExecutionAction;
        }
    }

    final PausableThreadPoolExecutor executor;
    final Context context;
    /**
     * Futures of submitted tasks keyed by tag; a second task with the same tag replaces the first
     * one's entry.
     */
    final ConcurrentHashMap<String, Future<PostExecutionAction>> futures;
    /**
     * One-slot handoff of exceptions from task threads to the listener thread.
     */
    final BlockingQueue<RuntimeException> errorQueue;
    final TaskExecutorResolver.TaskExecutorResolverFactory resolverFactory;
    private final TaskExceptionHandler eventHandler;

    TaskExecutionDispatcher(Context context, PausableThreadPoolExecutor executor,
                            TaskExecutorResolver.TaskExecutorResolverFactory taskRunnerFactory,
                            TaskExceptionHandler eventHandler) {
        this.context = context;
        this.executor = executor;
        resolverFactory = taskRunnerFactory;
        futures = new ConcurrentHashMap<>();
        errorQueue = new ArrayBlockingQueue<RuntimeException>(1);
        this.eventHandler = eventHandler;
    }

    TaskExecutionDispatcher(
            Context aContext) {
        // Core size 0, no real maximum and a SynchronousQueue: each submission gets an idle thread
        // or a new one, and idle threads end after 60 seconds. Threads are non-daemon and named
        // task-runner-1, task-runner-2 and so on.
        this(aContext,
        new PausableThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new BasicThreadFactory.Builder()
                .namingPattern("task-runner-%d")
                .daemon(false)
                .build(),
                true),
        new TaskExecutorResolver.TaskExecutorResolverFactory(),
        Components.getComponent(TaskSchedulerComponent.class).getCodec());
    }


    synchronized void shutdown() {
        // This only resumes the pausable executor; no future is cancelled and the error listener
        // is left as it is.
        executor.resume();
    }

    void execute(TaskInfo taskInfo, TaskResultHandler resultHandler) {
        logger.debug("TaskExecutionDispatcher execute " + taskInfo.getTag());
        TaskRequest taskRequest = JobInfoFactory.toTaskRequest(taskInfo);
        TaskExecutionTask task = new TaskExecutionTask(
                taskInfo,
                taskRequest,
                resolverFactory.create(context, taskInfo),
                resultHandler);
        FutureTask<PostExecutionAction> future = new FutureTask<PostExecutionAction>(task);
        synchronized (this) {
            // The listener is started before the future is registered and submitted, so even a
            // task that fails at once has a listener to take its exception.
            startErrorListener();
            futures.put(taskInfo.getTag(), future);
        }
        // Submission happens outside the lock, so the task may finish before execute returns.
        executor.execute(future);
    }

    @Override
    public void cancelByTag(String tag) {
        // This only logs the number of tracked futures and the executor; no future is cancelled.
        logger.debug(tag + " futures " + futures.size());
        logger.debug(tag + " executorService " + executor);
    }

    void cancelAll() {
        Collection<Future<PostExecutionAction>> future = futures.values();
        for (Future<PostExecutionAction> f : future) {
            // cancel(true) interrupts running tasks. Tasks still queued never reach call() and so
            // never remove themselves, which is why the map is cleared here.
            f.cancel(true);
        }
        futures.clear();
    }

    void cancelTask(TaskInfo taskInfo) {
        String id = taskInfo.getTag();
        Future<PostExecutionAction> future = futures.get(id);
        // There is no entry when the task has already finished, because call removed it, or when
        // it was never submitted here.
        if (future == null) {
            logger.warn("No future found for task " + id);
            return;
        }

        logger.debug("Cancelling future for task " + id);
        future.cancel(true);
        futures.remove(id);
    }

    private synchronized void startErrorListener() {
        if (threadPool == null) {
            // At most one thread, kept for a minute after it goes idle. Listeners submitted by
            // later execute calls wait in the unbounded queue behind the running loop.
            threadPool = new ThreadPoolExecutor(0, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>());
        }
        threadPool.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        RuntimeException runtimeException;
                        try {
                            while (true) {
                                // take blocks until a task puts an exception; the loop ends only
                                // on interrupt, which shutdownNow delivers.
                                runtimeException = errorQueue.take();
                                handleRuntimeException(runtimeException);
                            }
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                });
    }

    synchronized void handleRuntimeException(RuntimeException runtimeException) {
        // With no handler the exception is rethrown on the listener thread, which ends that
        // listener's loop.
        if (eventHandler == null) {
            logger.info("postRuntimeException mEventHandler is null");
            throw runtimeException;
        }
        eventHandler.handleException(runtimeException);
    }

    synchronized private void shutdownExecutor() {
        if (threadPool != null) {
            // shutdownNow interrupts the running listener and drops queued ones; the next execute
            // builds a new pool.
            threadPool.shutdownNow();
            threadPool = null;
        }
    }
}
