package com.peltara.appcoreui.ui.view.security.event.card.scanning;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scanresult.ScanCountsView;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanningProgressEventCardModule {
    private final ScanningProgressEventCard card;

    /**
     * Creates an instance of this module.
     *
     * @param card The target card.
     */
    public ScanningProgressEventCardModule(ScanningProgressEventCard card) {
        this.card = card;
    }

    @Provides
    ScanCountsView provideProgressState() {
        // The card is its own ScanCountsView; no separate view object is created for the progress
        // state.
        return card;
    }

}
