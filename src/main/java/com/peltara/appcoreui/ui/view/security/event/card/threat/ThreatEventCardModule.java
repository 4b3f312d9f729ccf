/*
 * Adapts one threat event card into the values the threat card factories provide: the card's
 * event, a fixed set of label ids, and the card itself as its ThreatView. It holds only the card,
 * so each value reflects the card's state at the moment of the call.
 */
package com.peltara.appcoreui.ui.view.security.event.card.threat;

import com.peltara.resources.ids.StringIds;
import com.peltara.eventstore.Event;
import com.peltara.core.ui.app.security.event.card.types.threatevent.threat.ThreatCardLabels;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat.ThreatView;

public class ThreatEventCardModule {

    private final ThreatEventCard card;

    public ThreatEventCardModule(ThreatEventCard card) {
        this.card = card;
    }

    Event getCardData() {
        return card.getEvent();
    }

    /**
     * Returns a new anonymous object on every call. Each getter returns a fixed string-resource
     * id, and the click action label comes from a device-security accessibility id rather than a
     * timeline id.
     */
    ThreatCardLabels getLabels() {
        return new ThreatCardLabels() {
            @Override
            public int getRemovedTitle() {
                return StringIds.security_apps_timeline_removed_title;
            }

            @Override
            public int getDetectedTitle() {
                return StringIds.security_apps_timeline_detected_title;
            }

            @Override
            public int getIgnoredTitle() {
                return StringIds.security_apps_timeline_ignored_title;
            }

            @Override
            public int getIgnoredInfo() {
                return StringIds.security_apps_timeline_ignored_info;
            }

            @Override
            public int getClickActionLabel() {
                return StringIds.device_security_threat_accessibility_action_click_label;
            }
        };
    }

    ThreatView getCard() {
        return card;
    }

}

// A Dagger module for injecting the appropriate data for a given threat event card.
