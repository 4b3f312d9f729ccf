package com.peltara.threat.details.ui;

import com.peltara.appssecurity.security.ThreatRemovalTask;

import rx.Subscriber;

class LookupSubscriber implements ThreatRemovalTask.Listener {

    final Subscriber subscriber;

    /**
     * The presenter argument is not kept; only the subscriber is stored.
     */
    LookupSubscriber(ThreatActionsPresenter presenter, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onRemoved(final long resId, final String appLabel) {
        // Emits the app label, then completes the same subscriber. The resource id is not used.
        subscriber.onNext(appLabel);
        subscriber.onCompleted();
    }
}
