/*
 * Dagger factory that builds a NetworkSecurityTilePresenter from nine providers. The constructor
 * and the static create method both store the providers as given. get() then asks each provider
 * for a value and passes the nine values to the presenter constructor in field order. Only the
 * stored providers persist between calls, so each get() builds a new presenter.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.tile;

import com.peltara.analytics2.Analytics;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolver;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

public final class NetworkSecurityTilePresenter_Factory implements Factory<NetworkSecurityTilePresenter> {
    /**
     * Supplies the view the presenter drives, and is read once per get().
     */
    private final Provider<NetworkSecurityTileView> viewProvider;

    private final Provider<WifiSecurityTileHelper> helperProvider;

    private final Provider<WifiSecurityStatusResolver> statusResolverProvider;

    private final Provider<ProbingSettingsStore> probingSettingsStoreProvider;

    private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

    private final Provider<Scheduler> schedulerProvider;

    /**
     * Has the same type as schedulerProvider. Swapping schedulerProvider and scheduler2Provider in create() still
     * compiles but swaps the presenter's two schedulers.
     */
    private final Provider<Scheduler> scheduler2Provider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<RelativeTimeFormatter> relativeTimeFormatterProvider;

    /**
     * Keeps each provider without calling it, so nothing is resolved until get() runs.
     */
    public NetworkSecurityTilePresenter_Factory(Provider<NetworkSecurityTileView> viewProvider, Provider<WifiSecurityTileHelper> helperProvider, Provider<WifiSecurityStatusResolver> statusResolverProvider, Provider<ProbingSettingsStore> probingSettingsStoreProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider, Provider<Analytics> analyticsProvider, Provider<RelativeTimeFormatter> relativeTimeFormatterProvider) {
        this.viewProvider = viewProvider;
        this.helperProvider = helperProvider;
        this.statusResolverProvider = statusResolverProvider;
        this.probingSettingsStoreProvider = probingSettingsStoreProvider;
        this.networkInfoProviderProvider = networkInfoProviderProvider;
        this.schedulerProvider = schedulerProvider;
        this.scheduler2Provider = scheduler2Provider;
        this.analyticsProvider = analyticsProvider;
        this.relativeTimeFormatterProvider = relativeTimeFormatterProvider;
    }

    /**
     * Static entry equivalent to the constructor. The argument order must match the constructor's,
     * because the two Scheduler providers cannot be told apart by type.
     */
    public static NetworkSecurityTilePresenter_Factory create(Provider<NetworkSecurityTileView> viewProvider, Provider<WifiSecurityTileHelper> helperProvider, Provider<WifiSecurityStatusResolver> statusResolverProvider, Provider<ProbingSettingsStore> probingSettingsStoreProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider, Provider<Analytics> analyticsProvider, Provider<RelativeTimeFormatter> relativeTimeFormatterProvider) {
        return new NetworkSecurityTilePresenter_Factory(viewProvider, helperProvider, statusResolverProvider, probingSettingsStoreProvider, networkInfoProviderProvider, schedulerProvider, scheduler2Provider, analyticsProvider, relativeTimeFormatterProvider);
    }

    @Override
    public NetworkSecurityTilePresenter get() {
        // Providers are called left to right, view first and formatter last, once each. Whether a
        // provider hands back a shared or a fresh instance is up to that provider. A provider that
        // throws stops the build before the presenter exists.
        return new NetworkSecurityTilePresenter(this.viewProvider.get(), this.helperProvider.get(), this.statusResolverProvider.get(), this.probingSettingsStoreProvider.get(), this.networkInfoProviderProvider.get(), this.schedulerProvider.get(), this.scheduler2Provider.get(), this.analyticsProvider.get(), this.relativeTimeFormatterProvider.get());
    }
}
