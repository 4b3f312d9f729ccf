/*
 * Rx mapping function that passes each Boolean to RootDetectionFeature.access$3000 and returns it
 * unchanged; non-Boolean input throws ClassCastException.
 */
package com.peltara.rootdetectionfeature.internal;

import rx.functions.Func1;

public final class FirstBooleanHandler implements Func1 {
    public static final FirstBooleanHandler INSTANCE = new FirstBooleanHandler();

    private FirstBooleanHandler() {
    }

    @Override
    public final Object call(Object o) {
        Boolean bool = (Boolean) o;
        RootDetectionFeature.access$3000(bool);
        return bool;
    }
}
