/*
 * Func1 bound to one PackageEventSource that maps any enabled value back to that source. This lets
 * activeSources turn a filtered true into the source that should receive the intent.
 */
package com.peltara.plugin.lmscommons.internal.broadcasts.packages;

import com.peltara.plugin.lmscommons.broadcasts.PackageEventSource;

import rx.functions.Func1;

public final class PackageSourceMapper implements Func1<Boolean, PackageEventSource> {
    private final PackageEventSource source;

    public PackageSourceMapper(PackageEventSource sourceReceiver) {
        this.source = sourceReceiver;
    }

    @Override
    public final PackageEventSource call(Boolean enabled) {
        return PackageEventReceiverConfig.toSource(this.source, enabled);
    }
}
