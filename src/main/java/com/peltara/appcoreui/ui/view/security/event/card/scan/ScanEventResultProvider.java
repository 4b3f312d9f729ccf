/*
 * Supplies the Event held by a ScanEventCard, obtained through ScanEventCardModule.getScanResult,
 * as a Dagger Factory.
 */
package com.peltara.appcoreui.ui.view.security.event.card.scan;

import com.peltara.eventstore.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanEventResultProvider implements Factory<Event> {
    private final ScanEventCardModule module;

    public ScanEventResultProvider(ScanEventCardModule module) {
        this.module = module;
    }

    @Override
    public Event get() {
        // The event is read from the card on each get, not captured when this provider is built.
        return provideScanResult(module);
    }

    public static ScanEventResultProvider create(ScanEventCardModule module) {
        return new ScanEventResultProvider(module);
    }

    public static Event provideScanResult(ScanEventCardModule instance) {
        // If the card returns null, this throws NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.getScanResult(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
