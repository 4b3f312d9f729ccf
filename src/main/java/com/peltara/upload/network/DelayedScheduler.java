package com.peltara.upload.network;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 *
 * Closes a <code>Gate</code> and schedules a task that will open the gate
 * at the specified delay. If called again, another task is scheduled and
 * the gate is only opened once the latest deadline has passed.
 */
public class DelayedScheduler {
    private final Object lock = new Object();
    private final Gate gate;
    private final ScheduledExecutorService executor;
    private final List<ScheduledFuture<?>> pendingTasks = new ArrayList<>();
    private long deadline = 0l;

    /**
     *
     * @param gate - gate to be opened when a scheduled task executes
     * @param executor - the executor on which scheduled tasks will execute
     */
    public DelayedScheduler(Gate gate, ScheduledExecutorService executor) {
        this.gate = gate;
        this.executor = executor;
    }

    /**
     * Closes the gate and schedules a task for execution at the given delay.
     * The gate will be opened when the task executes, if no later deadline
     * has been submitted so far.
     *
     * @param withDelay the delay in milliseconds
     */
    public void schedule(long withDelay) {
        synchronized (lock) {
            // Closes the gate on every call, even when an earlier call set a later deadline.
            gate.close();
            // The deadline only moves later. Example: schedule(5000) at t=0, then schedule(1000)
            // at t=2000, keeps the deadline at 5000. The task at 3000 leaves the gate closed, and
            // the one at 5000 opens it.
            deadline = Math.max(deadline, System.currentTimeMillis() + withDelay);
            pendingTasks.add(executor.schedule(new DelayedScheduler.ScheduledTask(), withDelay, TimeUnit.MILLISECONDS));
        }
    }

    /**
     * Cancels all scheduled tasks so far, opens the gate and resets the deadline.
     */
    public void cancelAll() {
        synchronized (lock) {
            for (ScheduledFuture<?> pendingTask : pendingTasks) {
                // cancel(false) does not interrupt a task that is already running.
                pendingTask.cancel(false);
            }
            // Tasks are removed only here, so the list grows with each schedule until cancelAll.
            pendingTasks.clear();
            gate.open();
            deadline = 0l;
        }
    }

    private class ScheduledTask implements Runnable {
        @Override
        public void run() {
            synchronized (lock) {
                if (System.currentTimeMillis() >= deadline) {
                    gate.open();
                }
            }
        }
    }
}
