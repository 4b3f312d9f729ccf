package com.dortevia;

import com.dortevia.sdk.DorteviaDelayLoadListener;
import com.dortevia.sdk.DorteviaExperimentsLoadedListener;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class DelayLoadManager implements DorteviaExperimentsLoadedListener {

    public static DelayLoadManager instance;

    public volatile boolean delayStarted;
    public volatile boolean experimentsLoaded;
    public volatile boolean delayCompleted;

    public final Set<DorteviaDelayLoadListener> listeners = new HashSet<>();

    /**
     * Scheduled task which, once the load timeout passes, flushes the completions.
     */
    public Runnable loadTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // This runs whether or not experiments loaded, so listeners still complete after the
            // timeout.
            flushCompletions();
        }
    };

    /**
     * Scheduled task to mark the delay completed.
     */
    public Runnable delayTimeoutTask = new Runnable() {
        @Override
        public void run() {
            markDelayComplete();
        }
    };

    public static synchronized DelayLoadManager getInstance() {
        if (instance == null) {
            // Created on the first call; the class lock keeps concurrent first calls from creating
            // two.
            instance = new DelayLoadManager();
        }

        return instance;
    }

    /**
     * Add a listener, without a timeout.
     * <p></p>
     * If no timeout, will be notified of start once the delay has started and then completion, once experiments have loaded.
     */
    public synchronized void addListener(DorteviaDelayLoadListener listener) {
        if (!isEnabled()) {
            return;
        }

        if (listener == null) {
            return;
        }

        // Complete the listener immediately if experiments have finished loading.
        if (delayCompleted && experimentsLoaded) {
            // Late listeners get both callbacks in one posted task, start before complete.
            notifyStartAndComplete(listener);
            return;
        }

        // If started, notify the Listener that the start has occurred.
        if (delayStarted) {
            notifyStart(listener);
        }

        // The set keeps each listener once. A listener added after the start has already been
        // notified of it and waits here only for completion.
        listeners.add(listener);
    }


    /**
     * Add a listener, with a timeout, which schedules the load if has not already been scheduled.
     *
     * @param timeoutMilliseconds: Milliseconds before experiment applications are considered timed out and should be flushed.
     *                             0 will flush immediately, and not schedule a timer.
     */
    @Deprecated
    public void addListener(DorteviaDelayLoadListener listener, long timeoutMilliseconds) {
        addListener(listener);
        scheduleLoad(timeoutMilliseconds);
    }

    /**
     * Add a listener, with a timeout for both long and short completion times.
     *
     * @param timeoutMilliseconds:          Milliseconds before experiment applications are considered timed out and should be flushed.
     *                                      0 will flush immediately, and not schedule a timer.
     * @param delayCompleteTimeoutMilliseconds: Milliseconds before the delay is considered completed, even if experiments have not loaded.
     *                                          does nothing if this value is not smaller than timeoutMilliseconds.
     */
    @Deprecated
    public void addListener(DorteviaDelayLoadListener listener, long timeoutMilliseconds, long delayCompleteTimeoutMilliseconds) {
        addListener(listener);
        // Never use a timeout below the configured minimum.
        long flushThreshold = ExperimentManager.getInstance().getMinimumDelayLoadTimeout();
        // For example, with a minimum of 3000, a request of 1000 or 0 is raised to 3000. So this
        // variant never flushes immediately when the minimum is positive.
        if (timeoutMilliseconds < flushThreshold) {
            scheduleLoad(flushThreshold, delayCompleteTimeoutMilliseconds);
        } else {
            scheduleLoad(timeoutMilliseconds, delayCompleteTimeoutMilliseconds);
        }
    }

    /**
     * Schedule a delayLoad either immediately if given 0 or less for the timeout, or schedule it for later if > 0.
     * <p/>
     * If the experiments have loaded, all listeners are completed. If the delay has already started, this does nothing.
     */
    public void scheduleLoad(long timeoutMilliseconds) {
        scheduleLoad(timeoutMilliseconds, timeoutMilliseconds);
    }

    public synchronized void scheduleLoad(long timeoutMilliseconds, long delayCompleteTimeoutMilliseconds) {
        if (!isEnabled()) {
            return;
        }

        // Zero or negative means no timer is scheduled. Once a delay has started, such a call does
        // nothing unless experiments have loaded.
        final boolean immediateFlush = timeoutMilliseconds <= 0;

        // Complete everything at once if the experiments have loaded, or if no delay is requested and none has started.
        if ((!delayStarted && immediateFlush) || experimentsLoaded) {
            completeAll();
            return;
        }

        // Schedule the load
        if (!delayStarted) {
            ExperimentManager.getInstance().addExperimentsLoadedListener(this);
            // This sets delayStarted and notifies the listeners already queued before any timer is
            // scheduled.
            markDelayPassed();

            // Schedule a completion time for the delay.
            final boolean longerCompleteTimeout = delayCompleteTimeoutMilliseconds > 0 && timeoutMilliseconds > delayCompleteTimeoutMilliseconds;
            // The completion timer runs only when it is positive and shorter than the flush
            // timeout. For example, 5000 and 2000 mark the delay complete after 2000 ms and flush
            // at 5000 ms. Otherwise the delay counts as complete at once, so listeners finish on
            // the first load or on the flush.
            if (longerCompleteTimeout) {
                TaskRunner.getInstance().schedule(delayTimeoutTask, delayCompleteTimeoutMilliseconds, TimeUnit.MILLISECONDS);
            } else {
                delayCompleted = true;
            }

            // Schedule the flush
            TaskRunner.getInstance().schedule(loadTimeoutTask, timeoutMilliseconds, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Handle the experiments having loaded, completing the listeners if the delay has completed.
     */
    public final synchronized void onExperimentsLoaded() {

        if (!delayCompleted) {
            // If delay has not passed, only update experimentsLoaded.
            experimentsLoaded = true;
        } else if (experimentsLoaded) {
            // Both flags were already set, so start and complete whatever is still queued.
            completeAll();
        } else if (delayStarted) {
            // If delay passed, experiments didn't load before, but experiments are loaded now, then flush completions
            flushCompletions();
        } else {
            // Delay was never started, so start it before flushing the completions.
            markDelayPassed();
            flushCompletions();
        }
    }

    /**
     * Check to see whether the delayLoad enhancement is enabled.
     *
     * @return boolean - enabled / disabled
     */
    public final boolean isEnabled() {
        return !FeatureToggles.isDisabled(SdkFeature.DELAYLOAD);
    }

    /**
     * Start all the listeners & clear the list, experiments application can continue.
     */
    public final synchronized void completeAll() {
        delayCompleted = true;
        // Setting all three flags makes later addListener calls complete at once and later
        // scheduleLoad calls return early.
        delayStarted = true;
        experimentsLoaded = true;
        for (DorteviaDelayLoadListener listener : listeners) {
            notifyStartAndComplete(listener);
        }
        listeners.clear();
    }

    public final synchronized void markDelayComplete() {
        delayCompleted = true;
        // Otherwise listeners wait for the load or for the flush timeout.
        if (experimentsLoaded) {
            flushCompletions();
        }
    }

    /**
     * Mark the delay as started and notify all the listeners of the start.
     */
    public final synchronized void markDelayPassed() {
        delayStarted = true;
        for (DorteviaDelayLoadListener listener : listeners) {
            notifyStart(listener);
        }
    }

    /**
     * Mark the experiments as loaded and, if the delay has completed, notify the listeners & clear the list.
     */
    public final synchronized void flushCompletions() {
        // This is set even when the delay is not complete, so a timeout counts as a load. The
        // listeners then stay queued until markDelayComplete flushes them.
        experimentsLoaded = true;
        if (!delayCompleted) {
            return;
        }
        for (DorteviaDelayLoadListener listener : listeners) {
            notifyComplete(listener);
        }
        // Timer tasks may still fire after this; with the set empty they notify no listener.
        listeners.clear();
    }

    public final void notifyStart(final DorteviaDelayLoadListener listener) {
        // Callbacks are posted to TaskRunner rather than called directly while this object's lock
        // is held.
        TaskRunner.getInstance().post(new Runnable() {
            @Override
            public void run() {
                listener.startDelay();
            }
        });
    }

    public final void notifyComplete(final DorteviaDelayLoadListener listener) {
        TaskRunner.getInstance().post(new Runnable() {
            @Override
            public void run() {
                listener.delayComplete();
            }
        });
    }

    public final void notifyStartAndComplete(final DorteviaDelayLoadListener listener) {
        TaskRunner.getInstance().post(new Runnable() {
            @Override
            public void run() {
                listener.startDelay();
                listener.delayComplete();
            }
        });
    }

    @Override
    public void loaded() {
        onExperimentsLoaded();
    }

}
