/*
 * Func1 bound to one SimEventSource that maps any enabled value to that source, so observeSources
 * emits the sources that passed the filter.
 */
package com.peltara.plugin.lmscommons.internal.broadcasts.sims;

import com.peltara.plugin.lmscommons.broadcasts.SimEventSource;

import rx.functions.Func1;

public final class SimSourceMapper implements Func1<Boolean, SimEventSource> {
    private final SimEventSource source;

    public SimSourceMapper(SimEventSource sourceReceiver) {
        this.source = sourceReceiver;
    }

    @Override
    public final SimEventSource call(Boolean enabled) {
        return SimStateAirplaneModeConfig.toSource(this.source, enabled);
    }
}
