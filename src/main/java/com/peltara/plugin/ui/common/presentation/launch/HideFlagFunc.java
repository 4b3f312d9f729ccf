/*
 * Casts its argument to Boolean, passes it to Presenter.hideFlag and returns it; a non-Boolean
 * argument throws ClassCastException.
 */
package com.peltara.plugin.ui.common.presentation.launch;

import rx.functions.Func1;

public final class HideFlagFunc implements Func1 {
    public static final HideFlagFunc INSTANCE = new HideFlagFunc();

    private HideFlagFunc() {
    }

    @Override
    public final Object call(Object obj) {
        Boolean flag = (Boolean) obj;
        Presenter.hideFlag(flag);
        return flag;
    }
}
