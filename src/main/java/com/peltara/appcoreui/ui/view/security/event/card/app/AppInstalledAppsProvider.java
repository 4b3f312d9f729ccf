/*
 * Supplies the event list of an AppInstalledEventCard, read through
 * AppInstalledEventCardModule.getInstalledApps, as a Dagger Factory.
 */
package com.peltara.appcoreui.ui.view.security.event.card.app;

import com.peltara.eventstore.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppInstalledAppsProvider implements Factory<List<Event>> {
    private final AppInstalledEventCardModule module;

    public AppInstalledAppsProvider(AppInstalledEventCardModule module) {
        this.module = module;
    }

    @Override
    public List<Event> get() {
        // Each get asks the card for its events again rather than caching them, so later calls see
        // whatever the card returns at that moment.
        return provideInstalledApps(module);
    }

    public static AppInstalledAppsProvider create(AppInstalledEventCardModule module) {
        return new AppInstalledAppsProvider(module);
    }

    public static List<Event> provideInstalledApps(AppInstalledEventCardModule instance) {
        // A null list from the card throws NullPointerException with this message; an empty list
        // passes through.
        return Preconditions.checkNotNull(instance.getInstalledApps(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
