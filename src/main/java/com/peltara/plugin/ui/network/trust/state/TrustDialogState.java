package com.peltara.plugin.ui.network.trust.state;

import android.app.Application;

import com.peltara.networksecurity.network.NetworkStatus;
import com.peltara.networksecurity.provider.NetworkInfo;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.NetworkSafety;
import com.peltara.networksecurity.provider.NetworkType;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

import rx.Observable;
import rx.Scheduler;

/**
 * The unsafe network the device is connected to, and the texts the trust alert shows for it.
 */
public class TrustDialogState {

    private final DialogBuilderFactory.Builder content;
    private final Application application;
    private final NetworkInfoProvider networkRepository;
    private final Scheduler scheduler;
    private final RelativeTimeFormatter timeFormatter;

    public TrustDialogState(DialogBuilderFactory.Builder content, Application application,
                            NetworkInfoProvider networkRepository, Scheduler scheduler,
                            RelativeTimeFormatter timeFormatter) {
        this.content = content;
        this.application = application;
        this.networkRepository = networkRepository;
        this.scheduler = scheduler;
        this.timeFormatter = timeFormatter;
    }

    /**
     * Each network that becomes unsafe while connected, once per change.
     */
    public Observable<NetworkInfo> unsafeNetworks() {
        return networkRepository.getNetworkInfo()
                .subscribeOn(scheduler)
                .filter(info -> info != null
                        && info.getNetworkSafety() == NetworkSafety.NETWORK_UNSAFE
                        && info.getNetworkState() != NetworkStatus.State.DISCONNECTED)
                .distinctUntilChanged(NetworkInfo::getGuid);
    }

    public boolean isVpn(NetworkInfo info) {
        return info.getNetworkType() == NetworkType.NETWORK_TYPE_VPN;
    }

    public String getTitle(NetworkInfo info) {
        return application.getString(isVpn(info) ? content.getVpnWarningTitleResId() : content.getWifiWarningTitleResId());
    }

    public String getDescription() {
        return application.getString(content.getDescriptionResId());
    }

    /**
     * When the threat was detected, relative to now; empty when the connection time is unknown.
     */
    public String getDetectedAt(NetworkInfo info) {
        if (info.getConnectedDate() == null) {
            return "";
        }
        return application.getString(content.getWifiDetectedAtResId(),
                timeFormatter.formatRelativeToNow(info.getConnectedDate().getTime()));
    }

    public int getIconResId() {
        return content.getIconResId();
    }
}
