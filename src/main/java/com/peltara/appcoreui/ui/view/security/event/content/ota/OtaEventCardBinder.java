/*
 * Fills a card container with the OTA event layout, inflating it through the activity passed to
 * the constructor.
 */
package com.peltara.appcoreui.ui.view.security.event.content.ota;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peltara.appcoreui.resources.LayoutResources;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardBinder;

/**
 * Binds the ota event view to the card container
 *
 */
public class OtaEventCardBinder implements ThreatCardBinder {

    private final Activity activity;

    public OtaEventCardBinder(Activity _activity) {
        activity = _activity;
    }

    @Override
    public void bindTo(ViewGroup container) {
        // Passing true attaches the inflated view to the container, so each call adds another copy
        // of the layout.
        LayoutInflater.from(activity).inflate(LayoutResources.security_event_card_ota, container, true);
    }
}
