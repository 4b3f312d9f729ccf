package com.peltara.plugin.ui.common.presentation.launch;

import k.p.p;

public final class HideFlagFunc implements p {
    public static final HideFlagFunc INSTANCE = new HideFlagFunc();

    private HideFlagFunc() {
    }

    /**
     * Returns the same Boolean after passing it to Presenter.hideFlag. A non-Boolean argument
     * throws ClassCastException.
     */
    @Override
    public final Object a(Object obj) {
        Boolean bool = (Boolean) obj;
        Presenter.hideFlag(bool);
        return bool;
    }
}
