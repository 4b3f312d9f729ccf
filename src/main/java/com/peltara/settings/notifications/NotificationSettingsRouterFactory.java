/*
 * Builds NotificationSettingsRouter instances for dagger-style injection. Each get call asks its
 * four providers for values and constructs a new router.
 */
package com.peltara.settings.notifications;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;

import javax.inject.Provider;

public final class NotificationSettingsRouterFactory implements dagger.internal.Factory<NotificationSettingsRouter> {
    private final Provider<SettingsScope> scopeProvider;
    private final Provider<SettingsScreenNavigator> navigatorProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<NotificationIntentHandler> intentHandlerProvider;

    /**
     * Keeps the providers unresolved until get is called.
     */
    public NotificationSettingsRouterFactory(Provider<SettingsScope> scopeProvider, Provider<SettingsScreenNavigator> navigatorProvider, Provider<Analytics> analyticsProvider, Provider<NotificationIntentHandler> intentHandlerProvider) {
        this.scopeProvider = scopeProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.intentHandlerProvider = intentHandlerProvider;
    }


    /**
     * Static shorthand for the constructor, with the same argument order.
     */
    public static NotificationSettingsRouterFactory create(Provider<SettingsScope> scopeProvider, Provider<SettingsScreenNavigator> navigatorProvider, Provider<Analytics> analyticsProvider, Provider<NotificationIntentHandler> intentHandlerProvider) {
        return new NotificationSettingsRouterFactory(scopeProvider, navigatorProvider, analyticsProvider, intentHandlerProvider);
    }

    @Override
    public NotificationSettingsRouter get() {
        // The order follows the router constructor: scope, navigator, analytics, then intent
        // handler, so each provider's value lands in the matching parameter.
        return new NotificationSettingsRouter(scopeProvider.get(), navigatorProvider.get(), analyticsProvider.get(), intentHandlerProvider.get());
    }
}
