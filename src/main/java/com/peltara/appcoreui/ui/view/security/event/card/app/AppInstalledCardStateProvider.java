/*
 * Supplies the AppInstalledEventCard itself, typed as AppInstalledView, by delegating to
 * AppInstalledEventCardModule.provideCard.
 */
package com.peltara.appcoreui.ui.view.security.event.card.app;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled.AppInstalledView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppInstalledCardStateProvider implements Factory<AppInstalledView> {
    private final AppInstalledEventCardModule module;

    public AppInstalledCardStateProvider(AppInstalledEventCardModule module) {
        this.module = module;
    }

    @Override
    public AppInstalledView get() {
        // Every get returns the same card the module was built with, so all consumers of
        // AppInstalledView share one object.
        return provideCard(module);
    }

    public static AppInstalledCardStateProvider create(AppInstalledEventCardModule module) {
        return new AppInstalledCardStateProvider(module);
    }

    public static AppInstalledView provideCard(AppInstalledEventCardModule instance) {
        // A null card stored in the module surfaces here as a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideCard(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
