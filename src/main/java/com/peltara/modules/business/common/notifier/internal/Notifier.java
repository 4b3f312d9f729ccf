package com.peltara.modules.business.common.notifier.internal;

import com.peltara.attsn.ui.tracking.EventTracker;
import com.peltara.pushtoken.PushTokenSigningKeyDetails;

import rx.subjects.PublishSubject;

/**
 * Passes the push token signing key details received for this device on to their subscribers,
 * and tracks that they arrived.
 */
public class Notifier {
    static final String EVENT_SIGNING_KEY_RECEIVED = "Push Token Signing Key Received";

    private final PublishSubject<PushTokenSigningKeyDetails> subject;
    private final EventTracker tracker;

    public Notifier(PublishSubject<PushTokenSigningKeyDetails> subject, EventTracker tracker) {
        this.subject = subject;
        this.tracker = tracker;
    }

    public void onSigningKeyReceived(PushTokenSigningKeyDetails details) {
        tracker.trackProcess(EVENT_SIGNING_KEY_RECEIVED);
        subject.onNext(details);
    }
}
