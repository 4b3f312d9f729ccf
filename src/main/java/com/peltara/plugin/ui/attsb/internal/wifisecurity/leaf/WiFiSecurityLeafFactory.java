/*
 * Supplies WiFiSecurityLeafPresenter for dependency injection by resolving ten providers and
 * passing their values to the presenter's constructor. The inputs are the leaf status, a WiFi
 * security status resolver, a network info provider, IO and main rx schedulers, the
 * WiFiSecurityStatuses set, carousel pages, the section list, and the VPN and probing settings
 * stores. Providers are resolved only when get() runs, never in the constructor or in create.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolver;
import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;
import com.peltara.plugin.ui.common.carousel.CarouselPage;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

/**
 * Builds a new WiFiSecurityLeafPresenter on every get().
 */
public final class WiFiSecurityLeafFactory implements Factory<WiFiSecurityLeafPresenter> {
    private final Provider<LeafStatus> statusProvider;
    private final Provider<WifiSecurityStatusResolver> statusResolverProvider;
    private final Provider<NetworkInfoProvider> wifiInfoProvider;
    /**
     * The two scheduler providers share a type. ioSchedulerProvider is the fourth constructor
     * argument and mainSchedulerProvider the fifth.
     */
    private final Provider<rx.Scheduler> ioSchedulerProvider;
    private final Provider<rx.Scheduler> mainSchedulerProvider;
    private final Provider<WiFiSecurityStatuses> statusesProvider;
    /**
     * Both list providers are resolved once per get(), so each presenter receives the lists
     * current at that moment.
     */
    private final Provider<List<CarouselPage>> cardsProvider;
    private final Provider<List<Section>> sectionsProvider;
    private final Provider<VpnSettingsStore> vpnSettingsStoreProvider;
    /**
     * Despite its generic name, settingsProvider holds the ProbingSettingsStore. It comes last,
     * after the VPN settings store.
     */
    private final Provider<ProbingSettingsStore> settingsProvider;

    public WiFiSecurityLeafFactory(Provider<LeafStatus> status, Provider<WifiSecurityStatusResolver> statusResolver, Provider<NetworkInfoProvider> wifiInfo, Provider<rx.Scheduler> ioScheduler, Provider<rx.Scheduler> mainScheduler, Provider<WiFiSecurityStatuses> statuses, Provider<List<CarouselPage>> cards, Provider<List<Section>> sections, Provider<VpnSettingsStore> vpnSettingsStore, Provider<ProbingSettingsStore> settings) {
        this.statusProvider = status;
        this.statusResolverProvider = statusResolver;
        this.wifiInfoProvider = wifiInfo;
        this.ioSchedulerProvider = ioScheduler;
        this.mainSchedulerProvider = mainScheduler;
        this.statusesProvider = statuses;
        this.cardsProvider = cards;
        this.sectionsProvider = sections;
        this.vpnSettingsStoreProvider = vpnSettingsStore;
        this.settingsProvider = settings;
    }

    /**
     * Each provider is asked once per call, so a provider that creates new objects yields new
     * dependencies for every presenter.
     */
    @Override
    public WiFiSecurityLeafPresenter get() {
        // ioSchedulerProvider and mainSchedulerProvider share a type, so only argument position keeps them apart;
        // swapping them still compiles. Likewise, the store providers must stay in the order the
        // constructor declares.
        return new WiFiSecurityLeafPresenter(this.statusProvider.get(), this.statusResolverProvider.get(), this.wifiInfoProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.statusesProvider.get(), this.cardsProvider.get(), this.sectionsProvider.get(), this.vpnSettingsStoreProvider.get(), this.settingsProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same ten providers in the same order.
     */
    public static WiFiSecurityLeafFactory create(Provider<LeafStatus> status, Provider<WifiSecurityStatusResolver> statusResolver, Provider<NetworkInfoProvider> wifiInfo, Provider<rx.Scheduler> ioScheduler, Provider<rx.Scheduler> mainScheduler, Provider<WiFiSecurityStatuses> statuses, Provider<List<CarouselPage>> cards, Provider<List<Section>> sections, Provider<VpnSettingsStore> vpnSettingsStore, Provider<ProbingSettingsStore> settings) {
        return new WiFiSecurityLeafFactory(status, statusResolver, wifiInfo, ioScheduler, mainScheduler, statuses, cards, sections, vpnSettingsStore, settings);
    }
}
