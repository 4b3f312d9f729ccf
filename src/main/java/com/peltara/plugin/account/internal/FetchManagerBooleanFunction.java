package com.peltara.plugin.account.internal;

import k.p.p;

/**
 * No-op function which just emits the same boolean it was
 * called with.
 */
public final class FetchManagerBooleanFunction implements p {

    public static final FetchManagerBooleanFunction INSTANCE = new FetchManagerBooleanFunction();

    private FetchManagerBooleanFunction() {}

    @Override
    public final Object a(Object o) {
        Boolean bool = (Boolean) o;
        FeaturesFetchManager.passThrough(bool);
        return bool;
    }
}
