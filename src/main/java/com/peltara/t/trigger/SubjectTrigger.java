/*
 * Implements Trigger by emitting a null item on a PublishSubject, which reaches only the
 * subscribers present when fire is called.
 */
package com.peltara.t.trigger;

import rx.subjects.PublishSubject;

public class SubjectTrigger implements Trigger {

    private final PublishSubject<Void> subject;

    public SubjectTrigger(PublishSubject<Void> subject) {
        this.subject = subject;
    }

    @Override
    public void fire() {
        subject.onNext(null);
    }
}
