package com.peltara.plugin.lmscommons.internal.broadcasts.sims;

import k.p.Func1;

/**
 * Stateless shared instance returning its argument unchanged as a Boolean.
 */
public final class SimEnabledFilter implements Func1 {
    public static final SimEnabledFilter INSTANCE = new SimEnabledFilter();

    private SimEnabledFilter() {
    }

    @Override
    public final Object a(Object obj) {
        return com.peltara.plugin.lmscommons.internal.broadcasts.sims.SimStateAirplaneModeConfig.identity((Boolean) obj);
    }
}
