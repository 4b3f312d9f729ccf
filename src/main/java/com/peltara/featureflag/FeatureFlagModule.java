package com.peltara.featureflag;

public class FeatureFlagModule {

    rx.subjects.BehaviorSubject<Boolean> provideSubject() {
        return rx.subjects.BehaviorSubject.create();
    }

    rx.Observable<Boolean> provideObservable(rx.subjects.BehaviorSubject<Boolean> subject) {
        // Returns the given subject itself, typed as Observable, with no wrapper made.
        return subject;
    }
}
