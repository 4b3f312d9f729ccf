package com.peltara.acquisition;

import com.peltara.upload.network.DelayedScheduler;
import com.peltara.upload.network.Gate;
import com.peltara.acquisition.publish.PublishPolicy;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.newsroom.support.LoggingTaskExecutor;
import com.peltara.newsroom.support.TaskExecutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Provides publication smoothing facilities.
 */
public class SmoothPublisher<T> implements Publisher<T> {
    private static final Logger log = LoggerFactory.getLogger(SmoothPublisher.class);
    /**
     * Three minutes, or 180000 ms. The builder uses it for both the first and the standard wait
     * unless they are overridden.
     */
    public static final long DEFAULT_FIRST_WAIT = TimeUnit.MILLISECONDS.convert(3, TimeUnit.MINUTES);
    /**
     * Thirty minutes, or 1800000 ms. This is the longest a round of smoothing lasts, however often
     * the pending object is replaced.
     */
    private static final long DEFAULT_MAX_WAIT = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);
    private final Gate publishGate;
    private final Gate firstTimeGate;
    private final DelayedScheduler publishTimer;
    private final DelayedScheduler maxWaitTimer;
    private final DelayedScheduler firstTimeTimer;
    private final PublishPolicy<T> policy;
    private final TaskExecutor publishExecutor;
    private final TaskExecutor timeoutExecutor;
    private final long standardWait;
    private final long firstWait;
    private final long maxWait;
    private final Object lock;

    private T pendingObject;
    private PublishJob publishJob;
    private TimeoutJob timeoutJob;
    private boolean firstItem;

    SmoothPublisher(PublishPolicy<T> policy, ExecutorService executor, ScheduledExecutorService scheduledExecutor, long firstWait, long standardWait, long maxWait) {
        this.policy = policy;
        this.standardWait = standardWait;
        this.maxWait = maxWait;
        publishExecutor = new LoggingTaskExecutor(log, executor, scheduledExecutor);
        publishGate = new Gate();

        // One thread serves all three timers, so their gate-opening tasks never run concurrently.
        ScheduledExecutorService publishTimerExecutor = Executors.newSingleThreadScheduledExecutor();
        publishTimer = new DelayedScheduler(publishGate, publishTimerExecutor);
        // Both timers drive publishGate, and each opens it once its own latest deadline passes.
        // The max-wait timer therefore caps how far repeated publishes can push publication back.
        maxWaitTimer = new DelayedScheduler(publishGate, publishTimerExecutor);

        firstTimeGate = new Gate();
        this.firstWait = firstWait;
        firstItem = true;
        firstTimeTimer = new DelayedScheduler(firstTimeGate, publishTimerExecutor);

        // TimeoutJobs block on firstTimeGate, so they get their own thread instead of tying up the
        // publish executor.
        ExecutorService timeoutService = Executors.newSingleThreadExecutor(new NamedThreadFactory("TimeoutCalculatorThread"));
        ScheduledExecutorService timeoutScheduledService = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("ScheduledTimeoutCalculatorThread"));
        timeoutExecutor = new LoggingTaskExecutor(log, timeoutService, timeoutScheduledService);

        lock = new Object();
    }

    /**
     * Cancels the current PublishJob and publishes the pending object at once on the caller's
     * thread, which holds lock.
     */
    private void resetSmoothing() {
        log.debug("[SmoothPublisher] Resetting smoother to publish immediately");
        if(getPublishJob() != null) {
            getPublishJob().cancel();
        }
        policy.publish(pendingObject);
    }

    /**
     * Returns firstWait for the first publish, and again after a quiet spell of standardWait;
     * otherwise it returns standardWait. The previous TimeoutJob is marked so that it will not
     * re-arm firstItem. The new job re-arms firstItem only if firstTimeTimer opens without a
     * further publish. Example with firstWait 1000 and standardWait 5000: publishes at 0 and 2000
     * wait 1000 and 5000 ms, and one at 8000 waits 1000 again.
     */
    long computeDelay() {
        boolean isFirstItem = firstItem;
        firstItem = false;

        TimeoutJob existingTimeoutJob = timeoutJob;
        if(existingTimeoutJob != null) {
            existingTimeoutJob.resetFirstTimeout();
        }

        firstTimeTimer.schedule(standardWait);
        timeoutJob = new TimeoutJob();
        timeoutExecutor.submit(timeoutJob);

        log.debug("[SmoothPublisher] using {} wait time", isFirstItem ? "First Item" : "Standard");
        return isFirstItem ? firstWait : standardWait;
    }

    PublishJob getPublishJob() {
        return publishJob;
    }

    @Override
    public void publish(T object) {
        synchronized (lock) {
            // A null pendingObject means no round is active, so this starts one with a max-wait
            // window and a PublishJob. object must not be null, since getClass() is called on it.
            if (pendingObject == null) {
                policy.startSmoothing();
                scheduleMaxDelay(object.getClass().getName());
                maxWaitTimer.schedule(maxWait);
            } else {
                // The policy refused to let the new object replace the pending one. The pending
                // object is published now, and a new round with its own max-wait window begins.
                if (!policy.suppresses(pendingObject, object)) {
                    log.debug("[SmoothPublisher] Publisher denied suppression of manifest");
                    resetSmoothing();
                    //reset max delay
                    scheduleMaxDelay(object.getClass().getName());
                }
            }

            pendingObject = object;
            final long delay = computeDelay();
            // The deadline only moves later, so publication waits until at least now plus delay
            // unless the max-wait timer opens the gate first.
            publishTimer.schedule(delay);
            log.debug("[SmoothPublisher] delaying job {} until at least {}",
                    object.getClass().getName(),
                    DateFormat.getTimeInstance(DateFormat.LONG).format(new Date(System.currentTimeMillis() + delay)));
        }
    }



    private void scheduleMaxDelay(String objectClassName) {
        maxWaitTimer.schedule(maxWait);
        publishJob = new PublishJob();
        publishExecutor.submit(publishJob);

        log.debug("[SmoothPublisher] delaying job {} until at longest {}",
                objectClassName,
                DateFormat.getTimeInstance(DateFormat.LONG).format(new Date(System.currentTimeMillis() + maxWait)));
    }

    class TimeoutJob implements Runnable {
        private boolean firstTimeoutFired;

        @Override
        public void run() {
            try {
                firstTimeGate.await();
                if (!isFirstTimeoutReached()) {
                    firstItem = true;
                }
            } catch (InterruptedException e) {
                log.warn("TimeoutCalculator interrupted before standard smoothing time");
                Thread.currentThread().interrupt();
            }
        }

        boolean isFirstTimeoutReached() {
            return firstTimeoutFired;
        }

        private void resetFirstTimeout() {
            log.debug("[SmoothPublisher] Resetting first time timeout.");
            this.firstTimeoutFired = true;
        }
    }

    class PublishJob implements Runnable {

        private boolean cancelled;

        @Override
        public void run() {
            try {
                publishGate.await();

                T object;
                // pendingObject is taken and cleared under lock, and publishJob with it, so a
                // publish() arriving afterwards starts a new round whose job stays cancellable.
                synchronized (lock) {
                    // A job cancelled by resetSmoothing must not take pendingObject, which now
                    // belongs to the next round.
                    if(isCancelled()) {
                        log.debug("[SmoothPublisher] Squashing cancelled publish.");
                        return;
                    }
                    if(pendingObject == null) {
                        log.debug("[SmoothPublisher] Null mPublishObject!!");
                    }

                    object = pendingObject;
                    pendingObject = null;
                    publishJob = null;

                    // Resets both deadlines and leaves the gate open for the next round.
                    maxWaitTimer.cancelAll();
                    publishTimer.cancelAll();
                }
                log.debug("[SmoothPublisher] Publishing now");
                // Published outside lock so that a slow policy does not block callers of
                // publish().
                policy.publish(object);
            } catch (InterruptedException e) {
                log.warn("PublishJob interrupted before publication occurred");
                Thread.currentThread().interrupt();
            }
        }

        boolean isCancelled() {
            return cancelled;
        }

        private void cancel() {
            synchronized(lock) {
                log.debug("[SmoothPublisher] Cancelling publish job.");
                this.cancelled = true;
            }
        }
    }

    public static class Builder<T> {

        private final PublishPolicy<T> policy;
        private ExecutorService executor;
        private ScheduledExecutorService scheduledExecutor;
        private long firstWait;
        private long standardWait;
        private long maxWait;

        public Builder(PublishPolicy<T> policy) {
            this.policy = policy;
            this.standardWait = this.firstWait = DEFAULT_FIRST_WAIT;
            this.maxWait = DEFAULT_MAX_WAIT;
        }

        public Builder<T> setFirstWait(long wait) {
            firstWait = wait;
            return this;
        }

        public Builder<T> setMaxWait(long wait) {
            maxWait = wait;
            return this;
        }

        public Builder<T> setStandardWait(long standardWait) {
            this.standardWait = standardWait;
            return this;
        }

        public SmoothPublisher<T> build() {
            // Only build() assigns these fields. The first call creates the executors, and any
            // later call reuses them.
            if(executor == null) {
                executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("SmoothPublisherThread"));
            }
            if(scheduledExecutor == null) {
                scheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("ScheduledSmoothPublisherThread"));
            }
            return new SmoothPublisher<>(policy, executor, scheduledExecutor,
                    firstWait, standardWait, maxWait
            );
        }
    }


}
