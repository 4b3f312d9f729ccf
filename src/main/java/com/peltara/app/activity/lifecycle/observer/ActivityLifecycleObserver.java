package com.peltara.app.activity.lifecycle.observer;

import android.app.Activity;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.app.activity.lifecycle.ActivityLifecycleSource;

import rx.Observable;

/**
 * Activity lifecycle event observer, provides filtered observables demultiplexed from a provided
 * source of all activity lifecycle events by the activity in question.
 */
public class ActivityLifecycleObserver implements ActivityLifecycleSource {

    private final Observable<ActivityLifecycleEvent> events;

    public ActivityLifecycleObserver(Observable<ActivityLifecycleEvent> events) {
        this.events = events;
    }

    /**
     * Provides an observable of activity lifecycle events for the specified activity
     */
    @Override
    public Observable<ActivityLifecycleEvent> observe(Activity activity) {
        // A null activity is rejected up front, so the equals() call below cannot be made on null.
        if (activity == null) {
            throw new IllegalArgumentException("Activity parameter cannot be null");
        }

        // Matching uses equals() on the given activity. The second lambda tests each event for
        // DESTROYED.
        return this.events.filter((event) -> activity.equals(event.getActivity())).takeUntil((event) -> event.getType() == ActivityLifecycleEvent.Type.DESTROYED);
    }
}
