/*
 * Stateless singleton that returns a source's enabled value unchanged, so a filter using it keeps
 * only true values.
 */
package com.peltara.plugin.lmscommons.internal.broadcasts.packages;

import rx.functions.Func1;

public final class PackageEnabledFilter implements Func1<Boolean, Boolean> {
    public static final PackageEnabledFilter INSTANCE = new PackageEnabledFilter();

    private PackageEnabledFilter() {
    }

    @Override
    public final Boolean call(Boolean enabled) {
        return com.peltara.plugin.lmscommons.internal.broadcasts.packages.PackageEventReceiverConfig.identity(enabled);
    }
}
