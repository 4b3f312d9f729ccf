package com.peltara.rootdetectionfeature.internal;

import k.p.p;

public final class FirstBooleanHandler implements p {
    public static final FirstBooleanHandler INSTANCE = new FirstBooleanHandler();

    private FirstBooleanHandler() {
    }

    @Override
    public final Object a(Object o) {
        // The cast throws ClassCastException for a non-Boolean input. Null is passed on unchanged.
        Boolean bool = (Boolean) o;
        // Called only for its effect; the value returned below is the input itself.
        RootDetectionFeature.access$3000(bool);
        return bool;
    }
}
