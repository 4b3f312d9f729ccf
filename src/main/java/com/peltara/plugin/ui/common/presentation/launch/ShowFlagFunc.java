/*
 * Casts its argument to Boolean, passes it to Presenter.showFlag and returns it; a non-Boolean
 * argument throws ClassCastException.
 */
package com.peltara.plugin.ui.common.presentation.launch;

import rx.functions.Func1;

public final class ShowFlagFunc implements Func1 {
    public static final ShowFlagFunc INSTANCE = new ShowFlagFunc();

    private ShowFlagFunc() {
    }

    @Override
    public final Object call(Object obj) {
        Boolean flag = (Boolean) obj;
        Presenter.showFlag(flag);
        return flag;
    }
}
