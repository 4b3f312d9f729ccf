/*
 * Dagger factory for VpnPendingIntentFactory. It keeps three providers and defers every lookup to
 * get(). Each call to get() builds a new VpnPendingIntentFactory from whatever application, flag
 * helper and route-intent source the providers return at that moment.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.notification;

import android.app.Application;

import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnPendingIntentFactoryFactory implements Factory<VpnPendingIntentFactory> {
    private final Provider<Application> application;

    private final Provider<PendingIntentFactory> pendingIntentFlagsProvider;

    private final Provider<RouteIntents> intentFactoryProvider;

    public VpnPendingIntentFactoryFactory(Provider<Application> application,
            Provider<PendingIntentFactory> pendingIntentFlagsProvider,
            Provider<RouteIntents> intentFactoryProvider) {
        this.application = application;
        this.pendingIntentFlagsProvider = pendingIntentFlagsProvider;
        this.intentFactoryProvider = intentFactoryProvider;
    }

    /**
     * Static equivalent of the constructor. It takes the providers in the same order and stores
     * them without resolving any.
     */
    public static VpnPendingIntentFactoryFactory create(Provider<Application> application,
            Provider<PendingIntentFactory> pendingIntentFlagsProvider,
            Provider<RouteIntents> intentFactoryProvider) {
        return new VpnPendingIntentFactoryFactory(application, pendingIntentFlagsProvider, intentFactoryProvider);
    }

    @Override
    public VpnPendingIntentFactory get() {
        // Arguments follow the VpnPendingIntentFactory constructor order: application, flag
        // helper, route intents. A provider that throws makes get() fail before any object is
        // built.
        return new VpnPendingIntentFactory(application.get(), pendingIntentFlagsProvider.get(), intentFactoryProvider.get());
    }
}
