package com.peltara.app.activity.lifecycle;

import android.app.Activity;

import com.google.auto.value.AutoValue;

/**
 * Activity lifecycle event, wraps the activity with a label of the lifecycle event type
 */
@AutoValue
public abstract class ActivityLifecycleEvent {

    /**
     * Supported lifecycle event types
     */
    public enum Type {
        /**
         * Covers the callbacks LifecycleTracker forwards. Saving instance state has no value here.
         */
        CREATED,
        STARTED,
        RESUMED,
        PAUSED,
        STOPPED,
        DESTROYED
    }

    /**
     * The activity may be null, but a null type throws NullPointerException.
     */
    public static ActivityLifecycleEvent create(Activity activity, Type type) {
        return new AutoValue_ActivityLifecycleEvent(activity, type);
    }

    public abstract Activity getActivity();

    public abstract Type getType();
}
