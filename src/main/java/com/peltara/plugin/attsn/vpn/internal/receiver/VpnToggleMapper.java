package com.peltara.plugin.attsn.vpn.internal.receiver;

import rx.functions.Func1;

/**
 * A stateless singleton. call() casts its input to Boolean, so any other type throws
 * ClassCastException, and it returns the same value.
 */
public final class VpnToggleMapper implements Func1 {

    public static final VpnToggleMapper INSTANCE;

    private VpnToggleMapper() {
    }

    @Override
    public final Object call(Object value) {
        Boolean enabled = (Boolean) value;
        AppUpdateVpnConnector.passThrough(enabled);
        return enabled;
    }

    static {
        VpnToggleMapper instance = new VpnToggleMapper();
        INSTANCE = instance;
    }
}
