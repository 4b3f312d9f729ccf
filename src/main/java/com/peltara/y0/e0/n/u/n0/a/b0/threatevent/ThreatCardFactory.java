package com.peltara.y0.e0.n.u.n0.a.b0.threatevent;

import com.peltara.eventstore.Event;

import java.util.List;

/**
 * createCardsForThreats returns one binder for the whole list of scan results, not one per result;
 * the other methods each build one card from a single event or from no event.
 */
public interface ThreatCardFactory {

    /**
     * Return a card for the given app installed event.
     * 
     * @return card for the given event
     */
    ThreatCardBinder createCardForApp(Event appInstalledEvent);
    
    /**
     * Return a card for the given scan results.
     * 
     * @return card for the given scan results
     */
    ThreatCardBinder createCardsForThreats(List<Event> scanResults);

    /**
     * Return a card for the given scan result.
     * 
     * @return card for the given scan result
     */
    ThreatCardBinder createCardForThreat(Event scanResult);

    /**
     * Return an empty card.
     * 
     * @return empty card
     */
    ThreatCardBinder createEmptyCard();

    /**
     * Return a card for the pending state.
     * 
     * @return card to display in a pending state
     */
    ThreatCardBinder createPendingCard();
}
