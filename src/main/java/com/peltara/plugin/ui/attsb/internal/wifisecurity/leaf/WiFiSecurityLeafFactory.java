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
 * Builds a new WiFiSecurityLeafPresenter on every get(). Field names do not follow their types:
 * analyticsProvider supplies the status resolver and carouselProvider supplies the VPN settings
 * store.
 */
public final class WiFiSecurityLeafFactory implements Factory<WiFiSecurityLeafPresenter> {
    private final Provider<LeafStatus> statusProvider;
    private final Provider<WifiSecurityStatusResolver> analyticsProvider;
    private final Provider<NetworkInfoProvider> wifiInfoProvider;
    private final Provider<rx.Scheduler> vpnProvider;
    private final Provider<rx.Scheduler> mitmProvider;
    private final Provider<WiFiSecurityStatuses> statusesProvider;
    private final Provider<List<CarouselPage>> cardsProvider;
    private final Provider<List<Section>> sectionsProvider;
    private final Provider<VpnSettingsStore> carouselProvider;
    private final Provider<ProbingSettingsStore> settingsProvider;

    public WiFiSecurityLeafFactory(Provider<LeafStatus> status, Provider<WifiSecurityStatusResolver> analytics, Provider<NetworkInfoProvider> wifiInfo, Provider<rx.Scheduler> vpn, Provider<rx.Scheduler> mitm, Provider<WiFiSecurityStatuses> statuses, Provider<List<CarouselPage>> cards, Provider<List<Section>> sections, Provider<VpnSettingsStore> carousel, Provider<ProbingSettingsStore> settings) {
        this.statusProvider = status;
        this.analyticsProvider = analytics;
        this.wifiInfoProvider = wifiInfo;
        this.vpnProvider = vpn;
        this.mitmProvider = mitm;
        this.statusesProvider = statuses;
        this.cardsProvider = cards;
        this.sectionsProvider = sections;
        this.carouselProvider = carousel;
        this.settingsProvider = settings;
    }

    @Override
    public WiFiSecurityLeafPresenter get() {
        // vpnProvider and mitmProvider share a type, so only argument position keeps them apart;
        // swapping them still compiles. Likewise, the store providers must stay in the order the
        // constructor declares.
        return new WiFiSecurityLeafPresenter(this.statusProvider.get(), this.analyticsProvider.get(), this.wifiInfoProvider.get(), this.vpnProvider.get(), this.mitmProvider.get(), this.statusesProvider.get(), this.cardsProvider.get(), this.sectionsProvider.get(), this.carouselProvider.get(), this.settingsProvider.get());
    }

    public static WiFiSecurityLeafFactory create(Provider<LeafStatus> status, Provider<WifiSecurityStatusResolver> analytics, Provider<NetworkInfoProvider> wifiInfo, Provider<rx.Scheduler> vpn, Provider<rx.Scheduler> mitm, Provider<WiFiSecurityStatuses> statuses, Provider<List<CarouselPage>> cards, Provider<List<Section>> sections, Provider<VpnSettingsStore> carousel, Provider<ProbingSettingsStore> settings) {
        return new WiFiSecurityLeafFactory(status, analytics, wifiInfo, vpn, mitm, statuses, cards, sections, carousel, settings);
    }
}
