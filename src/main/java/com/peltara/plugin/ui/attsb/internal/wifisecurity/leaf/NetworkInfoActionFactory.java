/*
 * Supplies a NetworkInfoAction for dependency injection. get() takes the current Activity from its
 * provider, and the leaf module wraps it in an action that starts NetworkInfoActivity from that
 * Activity when triggered.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import android.app.Activity;

import com.peltara.plugin.ui.network.trust.NetworkTrust.NetworkInfoAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkInfoActionFactory implements Factory<NetworkInfoAction> {
    private final WiFiSecurityLeafModule module;
    private final Provider<Activity> activityProvider;

    public NetworkInfoActionFactory(WiFiSecurityLeafModule module, Provider<Activity> activity) {
        this.module = module;
        this.activityProvider = activity;
    }

    @Override
    public NetworkInfoAction get() {
        return NetworkInfoActionFactory.provideNetworkInfoAction(this.module, this.activityProvider.get());
    }

    public static NetworkInfoActionFactory create(WiFiSecurityLeafModule module, Provider<Activity> activity) {
        return new NetworkInfoActionFactory(module, activity);
    }

    /**
     * The returned action keeps a reference to the Activity passed here, so it launches from that
     * Activity whenever it runs. A null action from the module throws instead of being returned.
     */
    public static NetworkInfoAction provideNetworkInfoAction(WiFiSecurityLeafModule module, Activity activity) {
        return Preconditions.checkNotNull(module.networkInfoAction(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
