/*
 * Module methods behind the lifecycle factories. createSubject and createRelay build the subjects,
 * and asObservable and toObservable return those same subjects typed as Observable. isResumed and
 * isStarted turn event streams into boolean flags for the state factories.
 */
package com.peltara.component.lifecycle.di;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class LifecycleStreams {

    /**
     * Keeps only RESUMED and PAUSED and maps them to true and false. For example, CREATED,
     * RESUMED, PAUSED emits true, then false.
     */
    Observable<Boolean> isResumed(Observable<ActivityLifecycleEvent> events) {
        return events.map(ActivityLifecycleEvent::getType)
                .filter(type -> type == ActivityLifecycleEvent.Type.RESUMED || type == ActivityLifecycleEvent.Type.PAUSED)
                .map(type -> type == ActivityLifecycleEvent.Type.RESUMED);
    }

    PublishSubject<ActivityLifecycleEvent> createRelay() {
        return PublishSubject.create();
    }

    /**
     * All three states pass this filter, so every event emits a value: STARTED gives true, and
     * CREATED or STOPPED gives false.
     */
    Observable<Boolean> isStarted(Observable<ApplicationLifecycleEvent> events) {
        return events.map(ApplicationLifecycleEvent::getType)
                .filter(type -> type == ApplicationLifecycleEvent.LifecycleState.STARTED
                        || type == ApplicationLifecycleEvent.LifecycleState.CREATED
                        || type == ApplicationLifecycleEvent.LifecycleState.STOPPED)
                .map(type -> type == ApplicationLifecycleEvent.LifecycleState.STARTED);
    }

    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a late isStarted
     * subscriber still sees the current state.
     */
    BehaviorSubject<ApplicationLifecycleEvent> createSubject() {
        return BehaviorSubject.create();
    }

    Observable<ApplicationLifecycleEvent> asObservable(BehaviorSubject<ApplicationLifecycleEvent> subject) {
        return subject;
    }

    Observable<ActivityLifecycleEvent> toObservable(PublishSubject<ActivityLifecycleEvent> subject) {
        return subject;
    }
}
