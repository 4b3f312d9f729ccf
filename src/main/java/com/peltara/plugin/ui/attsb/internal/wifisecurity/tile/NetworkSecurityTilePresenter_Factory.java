package com.peltara.plugin.ui.attsb.internal.wifisecurity.tile;

import com.peltara.analytics2.Analytics;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolver;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

/**
 * Each get() builds a new presenter and reads every provider at that moment. Nothing is cached
 * here, so any sharing depends on the scope of the providers passed in.
 */
public final class NetworkSecurityTilePresenter_Factory implements Factory<NetworkSecurityTilePresenter> {
    private final Provider<NetworkSecurityTileView> viewProvider;

    private final Provider<WifiSecurityTileHelper> helperProvider;

    private final Provider<WifiSecurityStatusResolver> statusResolverProvider;

    private final Provider<ProbingSettingsStore> probingSettingsStoreProvider;

    private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

    private final Provider<Scheduler> schedulerProvider;

    /**
     * Has the same type as schedulerProvider. Swapping provider6 and provider7 in create() still
     * compiles but swaps the presenter's two schedulers.
     */
    private final Provider<Scheduler> scheduler2Provider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<RelativeTimeFormatter> relativeTimeFormatterProvider;

    public NetworkSecurityTilePresenter_Factory(Provider<NetworkSecurityTileView> provider, Provider<WifiSecurityTileHelper> provider2, Provider<WifiSecurityStatusResolver> provider3, Provider<ProbingSettingsStore> provider4, Provider<NetworkInfoProvider> provider5, Provider<Scheduler> provider6, Provider<Scheduler> provider7, Provider<Analytics> provider8, Provider<RelativeTimeFormatter> provider9) {
        this.viewProvider = provider;
        this.helperProvider = provider2;
        this.statusResolverProvider = provider3;
        this.probingSettingsStoreProvider = provider4;
        this.networkInfoProviderProvider = provider5;
        this.schedulerProvider = provider6;
        this.scheduler2Provider = provider7;
        this.analyticsProvider = provider8;
        this.relativeTimeFormatterProvider = provider9;
    }

    public static NetworkSecurityTilePresenter_Factory create(Provider<NetworkSecurityTileView> provider, Provider<WifiSecurityTileHelper> provider2, Provider<WifiSecurityStatusResolver> provider3, Provider<ProbingSettingsStore> provider4, Provider<NetworkInfoProvider> provider5, Provider<Scheduler> provider6, Provider<Scheduler> provider7, Provider<Analytics> provider8, Provider<RelativeTimeFormatter> provider9) {
        return new NetworkSecurityTilePresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    @Override
    public NetworkSecurityTilePresenter get() {
        // Arguments must follow the presenter constructor order exactly. The compiler cannot catch
        // a mix-up between the two Scheduler values.
        return new NetworkSecurityTilePresenter(this.viewProvider.get(), this.helperProvider.get(), this.statusResolverProvider.get(), this.probingSettingsStoreProvider.get(), this.networkInfoProviderProvider.get(), this.schedulerProvider.get(), this.scheduler2Provider.get(), this.analyticsProvider.get(), this.relativeTimeFormatterProvider.get());
    }
}
