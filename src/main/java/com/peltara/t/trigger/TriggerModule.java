/*
 * Binds Trigger to SubjectTrigger and exposes a PublishSubject as a plain Observable<Void>, so a
 * consumer holding that type can subscribe but cannot emit.
 */
package com.peltara.t.trigger;

import rx.Observable;
import rx.subjects.PublishSubject;

public class TriggerModule {

    PublishSubject<Void> provideSubject() {
        return PublishSubject.create();
    }

    Trigger provideTrigger(SubjectTrigger subject) {
        return subject;
    }

    Observable<Void> provideObservable(PublishSubject<Void> subject) {
        return subject;
    }
}
