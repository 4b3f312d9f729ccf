package com.peltara.policymanager;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.ota.OtaEvent;
import com.peltara.policymanagerfeature.internal.PolicyManagerFeatureManager;

public class PolicyManagerModule {
    public ApplicationOnCreateListener providePolicyManager(PolicyManagerFeatureManager manager) {
        // The manager itself is the listener; no adapter is created.
        return manager;
    }

    k.w.b_2<OtaEvent> provideStateSubject() {
        return k.w.b_2.x();
    }

    k.f_2<OtaEvent> provideStateObservable(k.w.b_2<OtaEvent> subject) {
        // Returns the given subject itself, typed as k.f_2.
        return subject;
    }
}
