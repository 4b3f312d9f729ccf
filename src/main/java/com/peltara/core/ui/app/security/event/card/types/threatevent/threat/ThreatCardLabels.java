package com.peltara.core.ui.app.security.event.card.types.threatevent.threat;

/**
 * String ids of a threat event card: its titles by threat state, and its click action's label.
 */
public interface ThreatCardLabels {
    int getRemovedTitle();

    int getDetectedTitle();

    int getIgnoredTitle();

    int getIgnoredInfo();

    int getClickActionLabel();
}
