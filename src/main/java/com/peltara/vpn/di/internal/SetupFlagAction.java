/*
 * Stateless singleton Rx function: it passes its Boolean to VpnConnectionImpl.setupFlag and
 * returns the same value, leaving the stream unchanged.
 */
package com.peltara.vpn.di.internal;

import rx.functions.Func1;

public final class SetupFlagAction implements Func1<Boolean, Boolean> {
    public static final SetupFlagAction INSTANCE = new SetupFlagAction();

    private SetupFlagAction() {
    }

    @Override
    public final Boolean call(Boolean success) {
        VpnConnectionImpl.setupFlag(success);
        return success;
    }
}
