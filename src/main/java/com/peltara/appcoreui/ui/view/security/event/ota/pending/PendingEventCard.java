package com.peltara.appcoreui.ui.view.security.event.ota.pending;

import android.app.Activity;
import android.view.ViewGroup;

import com.peltara.appcoreui.ui.view.security.event.content.ota.OtaEventCardBinder;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardBinder;

/**
 * The card of the timeline's pending state: the definitions update card, until the first events
 * arrive.
 */
public class PendingEventCard implements ThreatCardBinder {
    private final OtaEventCardBinder otaCard;

    public PendingEventCard(Activity activity) {
        this.otaCard = new OtaEventCardBinder(activity);
    }

    @Override
    public void bindTo(ViewGroup container) {
        otaCard.bindTo(container);
    }
}
