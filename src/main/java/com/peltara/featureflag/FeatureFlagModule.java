package com.peltara.featureflag;

public class FeatureFlagModule {

    k.w.a_2<Boolean> provideSubject() {
        return k.w.a_2.z();
    }

    k.f_2<Boolean> provideObservable(k.w.a_2<Boolean> subject) {
        // Returns the given subject itself, typed as k.f_2, with no wrapper made.
        return subject;
    }
}
