/*
 * Stateless singleton Rx function: it hands its Boolean to VpnConnectionImpl.vpnFlag and returns
 * it unchanged, so the stream value passes through.
 */
package com.peltara.vpn.di.internal;

import rx.functions.Func1;

public final class VpnFlagAction implements Func1<Boolean, Boolean> {
    public static final VpnFlagAction INSTANCE = new VpnFlagAction();

    private VpnFlagAction() {
    }

    @Override
    public final Boolean call(Boolean success) {
        VpnConnectionImpl.vpnFlag(success);
        return success;
    }
}
