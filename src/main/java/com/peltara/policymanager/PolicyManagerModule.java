/*
 * Binds the feature manager as an ApplicationOnCreateListener by returning it unchanged. It also
 * supplies an OtaEvent PublishSubject, which is exposed as an rx.Observable as well.
 */
package com.peltara.policymanager;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.ota.OtaEvent;
import com.peltara.policymanagerfeature.internal.PolicyManagerFeatureManager;

public class PolicyManagerModule {
    public ApplicationOnCreateListener providePolicyManager(PolicyManagerFeatureManager manager) {
        return manager;
    }

    rx.subjects.PublishSubject<OtaEvent> provideStateSubject() {
        // A new subject is made on each call. A PublishSubject gives subscribers only the events
        // emitted after they subscribe.
        return rx.subjects.PublishSubject.create();
    }

    rx.Observable<OtaEvent> provideStateObservable(rx.subjects.PublishSubject<OtaEvent> subject) {
        // Returns the given subject itself, typed as rx.Observable.
        return subject;
    }
}
