package com.peltara.plugin.ui.common.presentation.disabled;

import rx.functions.Func1;

public final class BooleanPassThroughFunc implements Func1<Boolean, Boolean> {
    public static final BooleanPassThroughFunc INSTANCE = new BooleanPassThroughFunc();

    private BooleanPassThroughFunc() {
    }

    /**
     * Null and both values are returned unchanged after the pass-through call.
     */
    @Override
    public final Boolean call(Boolean obj) {
        Boolean bool = obj;
        DisabledDevicePresenter.passThrough(bool);
        return bool;
    }
}
