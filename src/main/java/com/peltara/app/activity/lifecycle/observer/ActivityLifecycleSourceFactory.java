/*
 * Builds a new ActivityLifecycleObserver on each get() call. It draws the event stream from the
 * injected provider at that moment, so each observer filters whatever stream the provider returns
 * then.
 */
package com.peltara.app.activity.lifecycle.observer;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

public final class ActivityLifecycleSourceFactory implements Factory<ActivityLifecycleObserver> {
    private final Provider<Observable<ActivityLifecycleEvent>> eventsProvider;

    public ActivityLifecycleSourceFactory(Provider<Observable<ActivityLifecycleEvent>> eventsProvider) {
        this.eventsProvider = eventsProvider;
    }

    @Override
    public ActivityLifecycleObserver get() {
        // No instance is cached here; two calls give two observers.
        return new ActivityLifecycleObserver(this.eventsProvider.get());
    }

    public static ActivityLifecycleSourceFactory create(Provider<Observable<ActivityLifecycleEvent>> eventsProvider) {
        return new ActivityLifecycleSourceFactory(eventsProvider);
    }
}
