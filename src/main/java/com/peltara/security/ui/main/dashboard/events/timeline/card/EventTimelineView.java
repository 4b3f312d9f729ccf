/*
 * Display surface that EventTimelinePresenter drives: badge visibility, timestamp text, navigation
 * arrows, the pending state, and the card binder to render.
 */
package com.peltara.security.ui.main.dashboard.events.timeline.card;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardBinder;

public interface EventTimelineView {

    void hideBadge();

    void showBadge();

    void setTimestamp(String formattedTimestamp);

    void setShowNext(boolean show);

    void setShowPrevious(boolean show);

    void showPendingState();

    void setCard(ThreatCardBinder cardBinder);
}
