/*
 * Holds one AppInstalledEventCard and exposes it to Dagger in three ways: its event list, the card
 * itself as AppInstalledView, and a fresh empty AppInstalledPresenter.
 */
package com.peltara.appcoreui.ui.view.security.event.card.app;

import com.peltara.eventstore.Event;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled.AppInstalledPresenter;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled.AppInstalledView;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class AppInstalledEventCardModule {
    private final AppInstalledEventCard card;

    public AppInstalledEventCardModule(AppInstalledEventCard card) {
        this.card = card;
    }

    @Provides
    List<Event> getInstalledApps() {
        // Delegates to the card on each call, so the result depends on when the provider asks.
        return card.getEvents();
    }

    @Provides
    AppInstalledPresenter provideAppCardDependency() {
        // An empty anonymous subclass, with a new one created on each call.
        return new AppInstalledPresenter() {};
    }

    @Provides
    AppInstalledView provideCard() {
        return card;
    }


}
