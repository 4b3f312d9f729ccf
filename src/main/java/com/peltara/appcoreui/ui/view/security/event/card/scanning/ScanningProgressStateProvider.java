/*
 * Supplies the ScanningProgressEventCard, typed as ScanCountsView, by delegating to
 * ScanningProgressEventCardModule.provideProgressState through Dagger's Factory interface.
 */
package com.peltara.appcoreui.ui.view.security.event.card.scanning;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scanresult.ScanCountsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanningProgressStateProvider implements Factory<ScanCountsView> {
    private final ScanningProgressEventCardModule module;

    public ScanningProgressStateProvider(ScanningProgressEventCardModule module) {
        this.module = module;
    }

    @Override
    public ScanCountsView get() {
        // Each get returns the same card object the module wraps, so every ScanCountsView consumer
        // shares it.
        return provideProgressState(module);
    }

    public static ScanningProgressStateProvider create(ScanningProgressEventCardModule module) {
        return new ScanningProgressStateProvider(module);
    }

    public static ScanCountsView provideProgressState(ScanningProgressEventCardModule instance) {
        // A null card in the module leads to a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideProgressState(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
