package com.peltara.plugin.attsn.vpn.internal.receiver;

import k.p.p;

/**
 * A stateless singleton. a() casts its input to Boolean, so any other type throws
 * ClassCastException, and it returns the same value.
 */
public final class VpnToggleMapper implements p {

    public static final VpnToggleMapper INSTANCE;

    private VpnToggleMapper() {
    }

    @Override
    public final Object a(Object value) {
        Boolean enabled = (Boolean) value;
        AppUpdateVpnConnector.passThrough(enabled);
        return enabled;
    }

    static {
        VpnToggleMapper instance = new VpnToggleMapper();
        INSTANCE = instance;
    }
}
