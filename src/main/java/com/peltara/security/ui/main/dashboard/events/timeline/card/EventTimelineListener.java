/*
 * Callback that receives a loaded batch of timeline events, with a pending flag, the current
 * position and the total count.
 */
package com.peltara.security.ui.main.dashboard.events.timeline.card;

import com.peltara.eventstore.Event;

import java.util.List;

public interface EventTimelineListener {

    void onEventsLoaded(List<Event> events, boolean isPending, int currentIndex, int totalCount);

}
