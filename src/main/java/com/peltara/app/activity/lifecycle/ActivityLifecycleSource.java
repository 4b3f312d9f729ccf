/*
 * Declares how callers obtain a stream of lifecycle events for one given activity.
 */
package com.peltara.app.activity.lifecycle;

import android.app.Activity;

import rx.Observable;

/**
 * Source of {@link ActivityLifecycleEvent}s.
 */
public interface ActivityLifecycleSource {

    Observable<ActivityLifecycleEvent> observe(Activity activity);
}
