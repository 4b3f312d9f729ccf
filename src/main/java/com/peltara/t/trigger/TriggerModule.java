package com.peltara.t.trigger;

import rx.Observable;
import k.w.b_2;

public class TriggerModule {

    b_2<Void> provideSubject() {
        return b_2.x();
    }

    Trigger provideTrigger(SubjectTrigger subject) {
        return subject;
    }

    /**
     * The returned object is the subject itself, only widened to its Observable supertype.
     */
    Observable<Void> provideObservable(b_2<Void> subject) {
        return subject;
    }
}
