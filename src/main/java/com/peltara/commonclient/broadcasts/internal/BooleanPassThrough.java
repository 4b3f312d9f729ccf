package com.peltara.commonclient.broadcasts.internal;

import k.p.p;

public final class BooleanPassThrough
    implements p<Boolean, Boolean> {

    /**
     * This is the single shared instance, since the constructor is private. Its a method returns
     * the input unchanged.
     */
    public static final BooleanPassThrough INSTANCE = new BooleanPassThrough();

    private BooleanPassThrough() {}

    @Override
    public Boolean a(Boolean state) {
        return BroadcastRelayManager.passThrough(state);
    }
}
