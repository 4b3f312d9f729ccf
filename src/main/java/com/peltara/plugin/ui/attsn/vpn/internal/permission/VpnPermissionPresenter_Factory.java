/*
 * Dagger factory that builds a VpnPermissionPresenter from six providers, storing them at
 * construction and resolving them only in get().
 */
package com.peltara.plugin.ui.attsn.vpn.internal.permission;

import com.peltara.analytics2.Analytics;
import com.peltara.safebrowsing3.VpnPermissionRequester;
import com.peltara.vpn.VpnPermissionStore;
import com.peltara.vpn.VpnPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

public final class VpnPermissionPresenter_Factory implements Factory<VpnPermissionPresenter> {
    private final Provider<VpnPermissionView> viewProvider;

    private final Provider<VpnPreferences> preferencesProvider;

    /**
     * The only Scheduler here; whatever it supplies is where the presenter's permission callbacks
     * run.
     */
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<VpnPermissionStore> storeProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<VpnPermissionRequester> permissionRequesterProvider;

    public VpnPermissionPresenter_Factory(Provider<VpnPermissionView> viewProvider, Provider<VpnPreferences> preferencesProvider, Provider<Scheduler> schedulerProvider, Provider<VpnPermissionStore> storeProvider, Provider<Analytics> analyticsProvider, Provider<VpnPermissionRequester> permissionRequesterProvider) {
        this.viewProvider = viewProvider;
        this.preferencesProvider = preferencesProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.permissionRequesterProvider = permissionRequesterProvider;
    }

    /**
     * Same as calling the constructor. The parameter order is view, preferences, scheduler, store,
     * analytics, requester, and it must match the presenter constructor's.
     */
    public static VpnPermissionPresenter_Factory create(Provider<VpnPermissionView> viewProvider, Provider<VpnPreferences> preferencesProvider, Provider<Scheduler> schedulerProvider, Provider<VpnPermissionStore> storeProvider, Provider<Analytics> analyticsProvider, Provider<VpnPermissionRequester> permissionRequesterProvider) {
        return new VpnPermissionPresenter_Factory(viewProvider, preferencesProvider, schedulerProvider, storeProvider, analyticsProvider, permissionRequesterProvider);
    }

    @Override
    public VpnPermissionPresenter get() {
        // Each provider is called once per get(), in parameter order, and the results go straight
        // to the presenter. The Scheduler from schedulerProvider becomes the presenter's UI
        // scheduler. An exception from any provider stops the build.
        return new VpnPermissionPresenter(this.viewProvider.get(), this.preferencesProvider.get(), this.schedulerProvider.get(), this.storeProvider.get(), this.analyticsProvider.get(), this.permissionRequesterProvider.get());
    }
}
