/*
 * Supplies an AppInstalledPresenter from AppInstalledEventCardModule through Dagger's Factory
 * interface, with static helpers that build the provider or get a presenter without one.
 */
package com.peltara.appcoreui.ui.view.security.event.card.app;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled.AppInstalledPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppInstalledCardDependencyProvider implements Factory<AppInstalledPresenter> {
    private final AppInstalledEventCardModule module;

    public AppInstalledCardDependencyProvider(AppInstalledEventCardModule module) {
        this.module = module;
    }

    @Override
    public AppInstalledPresenter get() {
        // The module builds a new anonymous presenter on every call, so each get returns a
        // distinct instance.
        return provideAppCardDependency(module);
    }

    public static AppInstalledCardDependencyProvider create(AppInstalledEventCardModule module) {
        return new AppInstalledCardDependencyProvider(module);
    }

    public static AppInstalledPresenter provideAppCardDependency(
            AppInstalledEventCardModule instance) {
        // The null check throws NullPointerException with this message, although the module's
        // presenter comes from a new expression and so is never null.
        return Preconditions.checkNotNull(instance.provideAppCardDependency(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
