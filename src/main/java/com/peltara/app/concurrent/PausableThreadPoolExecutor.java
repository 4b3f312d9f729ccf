/*
 * Runs submitted tasks on a standard thread pool but can hold each worker just before it starts a
 * task, until resume is called. The paused flag is set only from the constructor's startPaused
 * argument and is cleared by resume. One lock guards both the flag and the wake-up condition.
 * While paused, tasks still queue as usual; only their execution waits.
 */
package com.peltara.app.concurrent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/***
 * A version of ThreadPoolExecutor with the ability to pause execution and resume them later.
 */
public class PausableThreadPoolExecutor extends ThreadPoolExecutor {
    private static final Logger logger = LoggerFactory.getLogger(PausableThreadPoolExecutor.class);

    private ReentrantLock lock = new ReentrantLock();
    private Condition condition = lock.newCondition();
    private boolean paused = false;

    public PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                      BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                                      boolean startPaused) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        paused = startPaused;
    }

    /**
     * Resume the execution of runnables
     */
    public void resume() {
        logger.info("PausableScheduledThreadPoolExecutor resuming");
        lock.lock();
        try {
            paused = false;
            // Uses signalAll rather than signal because every worker that reached beforeExecute
            // may be waiting.
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) { super.afterExecute(r, t); }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        lock.lock();
        try {
            // A loop rather than a single await, so a spurious wake-up while still paused puts the
            // worker back to sleep.
            while (paused) {
                condition.await();
            }
        } catch (InterruptedException e) {
            // Restores the interrupt status that await cleared; the loop is left and the task runs
            // even if the pool is still paused.
            t.interrupt();
        } finally {
            lock.unlock();
        }
        super.beforeExecute(t, r);
    }
}
