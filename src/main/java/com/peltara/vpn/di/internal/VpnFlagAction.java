package com.peltara.vpn.di.internal;

import k.p.p;

public final class VpnFlagAction implements p<Boolean, Boolean> {
    public static final VpnFlagAction INSTANCE = new VpnFlagAction();

    private VpnFlagAction() {
    }

    @Override
    public final Boolean a(Boolean success) {
        VpnConnectionImpl.handleVpnFlag(success);
        return success;
    }
}
