/*
 * Filter function that returns its Boolean input unchanged, so only true values pass when it is
 * used in a filter.
 */
package com.peltara.q1.vpn;

import rx.functions.Func1;

public final class VpnStateMapper implements Func1 {

    public static final VpnStateMapper INSTANCE = new VpnStateMapper();

    private VpnStateMapper() {}

    @Override
    public final Object call(final Object value) {
        final Boolean enabled = (Boolean) value;
        VpnPermissionEventHandler.identity(enabled);
        return enabled;
    }
}
