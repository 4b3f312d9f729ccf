/*
 * Presenter for the network security tile, built by its factory from the tile view, tile helper,
 * status resolver, probing settings store, network info provider, two schedulers, analytics and a
 * relative time formatter, passed in that exact order.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.tile;

import com.peltara.analytics2.Analytics;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolver;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

class NetworkSecurityTilePresenter {

    /**
     * The two Scheduler parameters share a type, so only their position tells them apart.
     */
    NetworkSecurityTilePresenter(NetworkSecurityTileView networkSecurityTileView, WifiSecurityTileHelper wifiSecurityTileHelper, WifiSecurityStatusResolver wifiSecurityStatusResolver, ProbingSettingsStore probingSettingsStore, NetworkInfoProvider networkInfoProvider, Scheduler scheduler, Scheduler scheduler2, Analytics analytics, RelativeTimeFormatter relativeTimeFormatter) {
        LoggerFactory.getLogger(NetworkSecurityTilePresenter.class);
        Subscriptions.from(new Subscription[0]);
    }
}
