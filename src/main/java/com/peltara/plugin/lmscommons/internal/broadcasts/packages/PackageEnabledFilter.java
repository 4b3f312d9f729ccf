package com.peltara.plugin.lmscommons.internal.broadcasts.packages;

import k.p.Func1;

/**
 * Stateless shared instance. It casts the argument to Boolean and returns it unchanged; a
 * non-Boolean argument throws ClassCastException.
 */
public final class PackageEnabledFilter implements Func1 {
    public static final PackageEnabledFilter INSTANCE = new PackageEnabledFilter();

    private PackageEnabledFilter() {
    }

    @Override
    public final Object a(Object obj) {
        return com.peltara.plugin.lmscommons.internal.broadcasts.packages.PackageEventReceiverConfig.identity((Boolean) obj);
    }
}
