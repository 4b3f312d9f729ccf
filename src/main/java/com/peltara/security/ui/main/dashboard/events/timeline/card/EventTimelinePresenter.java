/*
 * Renders one page of the security event timeline into an EventTimelineView. It sets the next and
 * previous arrows from the page index, then shows either a pending state or the first event's
 * relative timestamp. It toggles a badge and chooses a card from ThreatCardFactory by the first
 * event's type code. The presenter keeps no state between calls, so each showEvents call fully
 * redraws these parts of the view.
 */
package com.peltara.security.ui.main.dashboard.events.timeline.card;

import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.eventstore.Event;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

public class EventTimelinePresenter {
    private final Logger logger = LoggerFactory.getLogger(EventTimelinePresenter.class);

    private final EventTimelineView view;
    private final ThreatCardFactory eventFormatter;
    private final RelativeTimeFormatter stringProvider;

    public EventTimelinePresenter(EventTimelineView view, ThreatCardFactory eventFormatter,
                                  RelativeTimeFormatter stringProvider) {
        this.view = view;
        this.eventFormatter = eventFormatter;
        this.stringProvider = stringProvider;
    }

    public void showEvents(List<Event> events, boolean isPending, int currentIndex, int maxIndex) {
        // Worked example with maxIndex 3: at index 0, previous is hidden and next is shown. At
        // index 2, next is hidden because 2 < 2 is false. maxIndex therefore acts as a page count,
        // not a last index.
        view.setShowPrevious(currentIndex != 0);
        view.setShowNext(currentIndex < maxIndex - 1);

        // -1 stands for the pending state
        int eventType = isPending ? -1 : events.get(0).getType();

        if (isPending) {
            view.showPendingState();
        } else {
            // When isPending is false the list must be non-empty, because events.get(0) is read
            // here and again for the type code.
            view.setTimestamp(
                    stringProvider.formatRelativeToNow(events.get(0).getTimestamp()));
        }

        // Only type codes 3 and 5 show the badge. The pending code -1 and all other codes hide it.
        if (eventType == 3 || eventType == 5) {
            view.showBadge();
        } else {
            view.hideBadge();
        }

        switch (eventType) {
            case -1:
                view.setCard(eventFormatter.createPendingCard());
                break;
            case 0:
                view.setCard(eventFormatter.createCardForApp(events.get(0)));
                break;
            case 1:
            case 2:
                // Codes 1 and 2 pass the whole list to the card factory, while every other case
                // uses only the first event.
                view.setCard(eventFormatter.createCardsForThreats(events));
                break;
            case 3:
            case 4:
            case 5:
                view.setCard(eventFormatter.createCardForThreat(events.get(0)));
                break;
            case 7:
                view.setCard(eventFormatter.createEmptyCard());
                break;
            default:
                // For unknown codes, including 6, the error is only logged and setCard is not
                // called. The arrows, timestamp and badge set earlier in this method stay applied.
                logger.error("Invalid event in security event timeline.  Event type = " + eventType);
        }
    }

}
