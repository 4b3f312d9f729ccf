package com.peltara.t.trigger;

import k.w.b_2;

public class SubjectTrigger implements Trigger {

    private final b_2<Void> subject;

    public SubjectTrigger(b_2<Void> subject) {
        this.subject = subject;
    }

    @Override
    public void fire() {
        // Void has no instances, so null is the only value that can be passed.
        subject.b(null);
    }
}
