package com.peltara.commonclient.broadcasts.internal;

import rx.functions.Func1;

public final class BooleanPassThrough
    implements Func1<Boolean, Boolean> {

    /**
     * This is the single shared instance, since the constructor is private. Its call method returns
     * the input unchanged.
     */
    public static final BooleanPassThrough INSTANCE = new BooleanPassThrough();

    private BooleanPassThrough() {}

    @Override
    public Boolean call(Boolean state) {
        return BroadcastRelayManager.passThrough(state);
    }
}
