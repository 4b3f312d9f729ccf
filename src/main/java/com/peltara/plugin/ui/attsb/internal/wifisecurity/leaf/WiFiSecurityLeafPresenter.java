package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolver;
import com.peltara.networksecurity.network.NetworkStatus;
import com.peltara.networksecurity.provider.NetworkInfo;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettings;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.status.WiFiStatus;
import com.peltara.plugin.ui.common.carousel.CarouselPage;
import com.peltara.vpn.settings.model.VpnSettings;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Drives the Wi-Fi security leaf: the status line follows the current network when monitoring is
 * on, and the VPN settings otherwise; the sections are started and released with the leaf.
 */
class WiFiSecurityLeafPresenter {

    private static final Logger logger = LoggerFactory.getLogger(WiFiSecurityLeafPresenter.class);

    private final LeafStatus view;
    private final WifiSecurityStatusResolver statusResolver;
    private final NetworkInfoProvider networkInfoProvider;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final WiFiSecurityStatuses statuses;
    private final List<CarouselPage> cards;
    private final List<Section> sections;
    private final VpnSettingsStore vpnSettingsStore;
    private final ProbingSettingsStore probingSettingsStore;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    WiFiSecurityLeafPresenter(LeafStatus view, WifiSecurityStatusResolver statusResolver,
                              NetworkInfoProvider networkInfoProvider, Scheduler ioScheduler,
                              Scheduler mainScheduler, WiFiSecurityStatuses statuses,
                              List<CarouselPage> cards, List<Section> sections,
                              VpnSettingsStore vpnSettingsStore, ProbingSettingsStore probingSettingsStore) {
        this.view = view;
        this.statusResolver = statusResolver;
        this.networkInfoProvider = networkInfoProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.statuses = statuses;
        this.cards = cards;
        this.sections = sections;
        this.vpnSettingsStore = vpnSettingsStore;
        this.probingSettingsStore = probingSettingsStore;
    }

    List<Section> getSections() {
        return sections;
    }

    void start() {
        view.showCards(cards);
        view.showStatus(statuses.pendingStatus());
        for (Section section : sections) {
            section.start();
        }
        subscriptions.add(probingSettingsStore.observe()
                .map(ProbingSettings::isEnabled)
                .switchMap(enabled -> enabled
                        ? networkInfoProvider.getNetworkInfo().map(this::networkStatus)
                        : vpnSettingsStore.observe().map(this::vpnStatus))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(view::showStatus,
                        throwable -> logger.error("fail during observing the Wi-Fi security status", throwable)));
    }

    void stop() {
        subscriptions.clear();
        for (Section section : sections) {
            section.release();
        }
    }

    private WiFiStatus networkStatus(NetworkInfo networkInfo) {
        if (networkInfo == null || networkInfo.getNetworkState() == NetworkStatus.State.DISCONNECTED) {
            return statuses.onStatus();
        }
        switch (networkInfo.getNetworkSafety()) {
            case NETWORK_SAFE:
                return statuses.safeStatus();
            case NETWORK_UNSAFE:
                return statuses.threatStatus();
            case NETWORK_TRUSTED:
                return statuses.trustedConnectionStatus();
            default:
                return statuses.analyzingStatus();
        }
    }

    private WiFiStatus vpnStatus(VpnSettings settings) {
        if (!settings.getEnabled()) {
            return statuses.vpnDisabledStatus();
        }
        return settings.getVpnConfigured() ? statuses.vpnReadyStatus() : statuses.vpnAlmostReadyStatus();
    }
}
