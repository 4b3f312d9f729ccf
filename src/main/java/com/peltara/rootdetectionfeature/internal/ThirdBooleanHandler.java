package com.peltara.rootdetectionfeature.internal;

import k.p.p;

public final class ThirdBooleanHandler implements p {
    public static final ThirdBooleanHandler INSTANCE = new ThirdBooleanHandler();

    private ThirdBooleanHandler() {
    }

    @Override
    public final Object a(Object o) {
        // The cast throws ClassCastException for a non-Boolean input. Null is passed on unchanged.
        Boolean bool = (Boolean) o;
        // Called only for its effect; the value returned below is the input itself.
        RootDetectionFeature.access$3200(bool);
        return bool;
    }
}
