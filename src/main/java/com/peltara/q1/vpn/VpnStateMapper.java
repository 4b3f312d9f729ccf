package com.peltara.q1.vpn;

import k.p.p;

public final class VpnStateMapper implements p {

    public static final VpnStateMapper INSTANCE = new VpnStateMapper();

    private VpnStateMapper() {}

    @Override
    public final Object a(final Object value) {
        // Throws ClassCastException unless the value is a Boolean or null; the value comes back
        // unchanged.
        final Boolean enabled = (Boolean) value;
        VpnPermissionEventHandler.identity(enabled);
        return enabled;
    }
}
