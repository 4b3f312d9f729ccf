package com.peltara.plugin.ui.common.presentation.disabled;

import rx.functions.Func1;

public final class BooleanPassThroughFunc implements Func1 {
    public static final BooleanPassThroughFunc INSTANCE = new BooleanPassThroughFunc();

    private BooleanPassThroughFunc() {
    }

    /**
     * Casts to Boolean, so any other type throws ClassCastException. Null and both values are
     * returned unchanged after the pass-through call.
     */
    @Override
    public final Object call(Object obj) {
        Boolean bool = (Boolean) obj;
        DisabledDevicePresenter.passThrough(bool);
        return bool;
    }
}
