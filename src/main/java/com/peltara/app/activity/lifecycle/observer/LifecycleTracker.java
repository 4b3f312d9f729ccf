/*
 * Turns Android activity lifecycle callbacks into ActivityLifecycleEvent values pushed onto a
 * shared PublishSubject. onCreate must run first, because it registers this object with the
 * application and no callbacks arrive before that. Each of the six lifecycle callbacks emits one
 * event of the matching type, while saving instance state emits nothing. A PublishSubject does not
 * replay, so subscribers see only the events emitted after they subscribe.
 */
package com.peltara.app.activity.lifecycle.observer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import rx.subjects.PublishSubject;

/**
 * View tracker for activity lifecycle.
 * <p>
 * We track the application activity lifecycle with minimal assumptions by just forwarding
 * ActivityLifecycleEvents when the lifecycle change callbacks are executed.
 */
public class LifecycleTracker implements Application.ActivityLifecycleCallbacks, ApplicationOnCreateListener {

    private final Application application;

    /**
     * The lifecycle callbacks write to this subject, and subscribers read the same subject as an
     * Observable.
     */
    private final PublishSubject<ActivityLifecycleEvent> events;

    public LifecycleTracker(Application application, PublishSubject<ActivityLifecycleEvent> events) {
        this.application = application;
        this.events = events;
    }

    @Override
    public void onCreate() {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        events.onNext(ActivityLifecycleEvent.create(activity, ActivityLifecycleEvent.Type.CREATED));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A DESTROYED event also ends the per-activity streams from ActivityLifecycleObserver,
        // which take events until they see this type.
        events.onNext(ActivityLifecycleEvent.create(activity, ActivityLifecycleEvent.Type.DESTROYED));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        events.onNext(ActivityLifecycleEvent.create(activity, ActivityLifecycleEvent.Type.PAUSED));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        events.onNext(ActivityLifecycleEvent.create(activity, ActivityLifecycleEvent.Type.RESUMED));
    }

    /**
     * Emits nothing, since the event type enum has no value for saving state.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        events.onNext(ActivityLifecycleEvent.create(activity, ActivityLifecycleEvent.Type.STARTED));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        events.onNext(ActivityLifecycleEvent.create(activity, ActivityLifecycleEvent.Type.STOPPED));
    }
}
