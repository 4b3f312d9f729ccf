/*
 * Wraps one ScanEventCard and exposes two bindings: its Event, read from the card on each call,
 * and the card itself as ScanView.
 */
package com.peltara.appcoreui.ui.view.security.event.card.scan;

import com.peltara.eventstore.Event;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scan.ScanView;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanEventCardModule {
    private final ScanEventCard card;

    public ScanEventCardModule(ScanEventCard card) {
        this.card = card;
    }

    @Provides
    Event getScanResult() {
        return card.getEvent();
    }

    @Provides
    ScanView provideCardState () {
        return card;
    }

}
