package com.peltara.component.lifecycle.di;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;

import k.f_2;
import k.w.a_2;
import k.w.b_2;

public class LifecycleStreams {

    /**
     * Only RESUMED and PAUSED pass the predicate. RESUMED maps to true and PAUSED to false.
     */
    f_2<Boolean> isResumed(f_2<ActivityLifecycleEvent> events) {
        return events.h(ActivityLifecycleEvent::getType)
                .d(type -> type == ActivityLifecycleEvent.Type.RESUMED || type == ActivityLifecycleEvent.Type.PAUSED)
                .h(type -> type == ActivityLifecycleEvent.Type.RESUMED);
    }

    b_2<ActivityLifecycleEvent> createRelay() {
        return b_2.x();
    }

    /**
     * The predicate lists every current LifecycleState, so a state added later is rejected unless
     * it is added here. STARTED maps to true; CREATED and STOPPED map to false.
     */
    f_2<Boolean> isStarted(f_2<ApplicationLifecycleEvent> events) {
        return events.h(ApplicationLifecycleEvent::getType)
                .d(type -> type == ApplicationLifecycleEvent.LifecycleState.STARTED
                        || type == ApplicationLifecycleEvent.LifecycleState.CREATED
                        || type == ApplicationLifecycleEvent.LifecycleState.STOPPED)
                .h(type -> type == ApplicationLifecycleEvent.LifecycleState.STARTED);
    }

    a_2<ApplicationLifecycleEvent> createSubject() {
        return a_2.z();
    }

    /**
     * Returns its argument as the same instance under the wider type.
     */
    f_2<ApplicationLifecycleEvent> asObservable(a_2<ApplicationLifecycleEvent> subject) {
        return subject;
    }

    f_2<ActivityLifecycleEvent> toObservable(b_2<ActivityLifecycleEvent> subject) {
        return subject;
    }
}
