package com.peltara.vpn.di.internal;

import k.p.p;

/**
 * Stateless singleton. Forwards the flag to VpnConnectionImpl.handleSetupFlag and returns it
 * unchanged.
 */
public final class SetupFlagAction implements p<Boolean, Boolean> {
    public static final SetupFlagAction INSTANCE = new SetupFlagAction();

    private SetupFlagAction() {
    }

    @Override
    public final Boolean a(Boolean success) {
        VpnConnectionImpl.handleSetupFlag(success);
        return success;
    }
}
