/*
 * Constructs a new LifecycleTracker on each get() call, from an application and an event subject
 * fetched from the two providers at that time.
 */
package com.peltara.app.activity.lifecycle.observer;

import android.app.Application;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.subjects.PublishSubject;

public final class LifecycleTrackerFactory implements Factory<LifecycleTracker> {
    private final Provider<Application> applicationProvider;
    private final Provider<PublishSubject<ActivityLifecycleEvent>> eventsProvider;

    public LifecycleTrackerFactory(Provider<Application> applicationProvider, Provider<PublishSubject<ActivityLifecycleEvent>> eventsProvider) {
        this.applicationProvider = applicationProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public LifecycleTracker get() {
        // The tracker emits only into the subject returned here, so observers receive its events
        // only if their stream is backed by that same subject.
        return new LifecycleTracker(this.applicationProvider.get(), this.eventsProvider.get());
    }

    public static LifecycleTrackerFactory create(Provider<Application> applicationProvider, Provider<PublishSubject<ActivityLifecycleEvent>> eventsProvider) {
        return new LifecycleTrackerFactory(applicationProvider, eventsProvider);
    }
}
