package com.peltara.appcoreui.ui.view.tp.scream;

import k.p.p;

public final class ScreamCountdownFunction implements p {

    private final Integer value;

    public ScreamCountdownFunction(Integer value) {
        this.value = value;
    }

    /**
     * Ignores its argument and always returns the value given at construction, which may be null.
     */
    @Override
    public final Object a(Object ignored) {
        return value;
    }
}
