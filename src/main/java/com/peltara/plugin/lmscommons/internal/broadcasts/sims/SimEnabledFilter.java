/*
 * Stateless singleton that returns a SIM source's enabled value unchanged, so a filter using it
 * keeps only true values.
 */
package com.peltara.plugin.lmscommons.internal.broadcasts.sims;

import rx.functions.Func1;

public final class SimEnabledFilter implements Func1<Boolean, Boolean> {
    public static final SimEnabledFilter INSTANCE = new SimEnabledFilter();

    private SimEnabledFilter() {
    }

    @Override
    public final Boolean call(Boolean enabled) {
        return com.peltara.plugin.lmscommons.internal.broadcasts.sims.SimStateAirplaneModeConfig.identity(enabled);
    }
}
