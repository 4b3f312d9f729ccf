/*
 * Binds the view holder as the EventTimelineView and builds a ThreatCardFactory whose methods each
 * construct one kind of event card around a given Activity. Every card except the pending one also
 * receives holder.getComponent(), which ties those cards to the holder's component.
 * CardFactoryProvider and EventItemDependencyProvider call into this module.
 */
package com.peltara.appcoreui.ui.view.security.event;

import android.app.Activity;

import com.peltara.appcoreui.ui.view.security.event.card.app.AppInstalledEventCard;
import com.peltara.appcoreui.ui.view.security.event.card.scan.ScanEventCard;
import com.peltara.appcoreui.ui.view.security.event.card.scanning.ScanningProgressEventCard;
import com.peltara.appcoreui.ui.view.security.event.card.threat.ThreatEventCard;
import com.peltara.appcoreui.ui.view.security.event.ota.pending.PendingEventCard;
import com.peltara.eventstore.Event;
import com.peltara.security.ui.main.dashboard.events.timeline.card.EventTimelineView;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardBinder;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardFactory;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class EventCardModule {

    /**
     * The single holder this module serves: it is the EventTimelineView binding, and it also
     * supplies the component handed to cards.
     */
    private final EventItemViewHolder holder;

    public EventCardModule(EventItemViewHolder holder) {
        this.holder = holder;
    }

    @Provides
    EventTimelineView provideHolderDependency() {
        return holder;
    }

    @Provides
    ThreatCardFactory createCardFactory(final Activity activity) {
        // A new anonymous factory is made per call. holder.getComponent() is read inside each
        // method, so the component only has to be available when a card is created, not when the
        // factory is.
        return new ThreatCardFactory() {
            @Override
            public ThreatCardBinder createEmptyCard() {
                return new ScanningProgressEventCard(activity, holder.getComponent());
            }

            @Override
            public ThreatCardBinder createCardForApp(Event appEvent) {
                return new ScanEventCard(activity, holder.getComponent(), appEvent);
            }

            @Override
            public ThreatCardBinder createCardsForThreats(List<Event> apps) {
                return new AppInstalledEventCard(activity,holder.getComponent(), apps);
            }

            @Override
            public ThreatCardBinder createPendingCard() {
                // Unlike the other cards, the pending card gets only the Activity and no
                // component.
                return new PendingEventCard(activity);
            }

            @Override
            public ThreatCardBinder createCardForThreat(Event threatEvent) {
                return new ThreatEventCard(activity, holder.getComponent(), threatEvent);
            }
        };
    }

}
