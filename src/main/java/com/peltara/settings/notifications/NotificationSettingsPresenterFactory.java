/*
 * Builds NotificationSettingsPresenter instances for dagger-style injection from four javax.inject
 * providers. Each get call asks every provider for a value and constructs a new presenter.
 */
package com.peltara.settings.notifications;

import java.util.List;

import com.peltara.analytics2.Analytics;
import com.peltara.account.features.AccountSettingsProvider;

import javax.inject.Provider;

public final class NotificationSettingsPresenterFactory implements dagger.internal.Factory<NotificationSettingsPresenter> {
    private final Provider<NotificationSettingsView> routerProvider;
    private final Provider<List<SettingsItem>> itemsProvider;
    private final Provider<AccountSettingsProvider> permissionCheckerProvider;
    private final Provider<Analytics> analyticsProvider;

    /**
     * Only stores the providers, so no dependency is resolved until get runs.
     */
    public NotificationSettingsPresenterFactory(Provider<NotificationSettingsView> routerProvider, Provider<List<SettingsItem>> itemsProvider, Provider<AccountSettingsProvider> permissionCheckerProvider, Provider<Analytics> analyticsProvider) {
        this.routerProvider = routerProvider;
        this.itemsProvider = itemsProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.analyticsProvider = analyticsProvider;
    }


    /**
     * Static shorthand for the constructor, with the same argument order.
     */
    public static NotificationSettingsPresenterFactory create(Provider<NotificationSettingsView> routerProvider, Provider<List<SettingsItem>> itemsProvider, Provider<AccountSettingsProvider> permissionCheckerProvider, Provider<Analytics> analyticsProvider) {
        return new NotificationSettingsPresenterFactory(routerProvider, itemsProvider, permissionCheckerProvider, analyticsProvider);
    }

    @Override
    public NotificationSettingsPresenter get() {
        // The presenter constructor takes the view first and the item list second, so the order
        // here differs from the field order. The router provider supplies the
        // NotificationSettingsView.
        return new NotificationSettingsPresenter(routerProvider.get(), itemsProvider.get(), permissionCheckerProvider.get(), analyticsProvider.get());
    }
}
