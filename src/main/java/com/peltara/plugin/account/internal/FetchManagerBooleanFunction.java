package com.peltara.plugin.account.internal;

import rx.functions.Func1;

/**
 * No-op function which just emits the same boolean it was
 * called with.
 */
public final class FetchManagerBooleanFunction implements Func1 {

    public static final FetchManagerBooleanFunction INSTANCE = new FetchManagerBooleanFunction();

    private FetchManagerBooleanFunction() {}

    @Override
    public final Object call(Object o) {
        Boolean bool = (Boolean) o;
        FeaturesFetchManager.passThrough(bool);
        return bool;
    }
}
