/*
 * Supplies the ScanEventCard, typed as ScanView, by delegating to
 * ScanEventCardModule.provideCardState through Dagger's Factory interface.
 */
package com.peltara.appcoreui.ui.view.security.event.card.scan;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scan.ScanView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanCardStateProvider implements Factory<ScanView> {
    private final ScanEventCardModule module;

    public ScanCardStateProvider(ScanEventCardModule module) {
        this.module = module;
    }

    @Override
    public ScanView get() {
        return provideCardState(module);
    }

    public static ScanCardStateProvider create(ScanEventCardModule module) {
        return new ScanCardStateProvider(module);
    }

    public static ScanView provideCardState(ScanEventCardModule instance) {
        // Returns the card given to the module's constructor. If that card is null, this throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCardState(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
