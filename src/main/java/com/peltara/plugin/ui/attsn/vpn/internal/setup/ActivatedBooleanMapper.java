/*
 * Singleton Func1 that returns its Boolean argument unchanged through passThroughBoolean, so as a
 * filter predicate it passes only true values.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import rx.functions.Func1;

public final class ActivatedBooleanMapper implements Func1 {

    public final static ActivatedBooleanMapper INSTANCE = new ActivatedBooleanMapper();

    private ActivatedBooleanMapper() {}

    @Override
    public final Object call(final Object p1) {
        return VpnSetupPresenter.passThroughBoolean((Boolean)p1);
    }
}
