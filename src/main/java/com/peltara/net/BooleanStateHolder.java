package com.peltara.net;

import k.f_2;
import k.w.b_2;

public class BooleanStateHolder {
    /**
     * Static, so every caller in the process shares this one instance.
     */
    private final static b_2<Boolean> stateSubject = b_2.x();

    public static f_2<Boolean> getStateObservable() {
        return stateSubject;
    }
}
