package com.peltara.plugin.ui.network.trust;

import com.peltara.plugin.ui.network.trust.dialog.VpnLauncher;
import com.peltara.plugin.ui.network.trust.state.NetworkNotifier;
import com.peltara.plugin.ui.network.trust.state.WifiNetworkChecker;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.NetworkSafety;
import com.peltara.networksecurity.provider.NetworkType;

import rx.Observable;
import rx.Single;

/**
 * NetworkTrustFlow handles the current unsafe network: on a VPN network it starts the VPN,
 * otherwise it leaves the Wi-Fi network and passes its name on to the notifier.
 */
public class NetworkTrustFlow {
	private final NetworkInfoProvider networkRepository;
	private final WifiNetworkChecker wifiChecker;
	private final NetworkNotifier notifier;
	private final VpnLauncher vpnLauncher;

	/**
	 * The constructor takes vpnLauncher before notifier, the reverse of the field order, so
	 * callers must follow the parameter order.
	 */
	public NetworkTrustFlow(
			NetworkInfoProvider networkRepository,
			WifiNetworkChecker wifiChecker,
			VpnLauncher vpnLauncher,
			NetworkNotifier notifier
	) {
		this.networkRepository = networkRepository;
		this.wifiChecker = wifiChecker;
		this.notifier = notifier;
		this.vpnLauncher = vpnLauncher;
	}

	/**
	 * A cold observable that runs the network trust flow
	 *
	 * @return emits once the current unsafe network has been handled, emits nothing otherwise
	 */
	public Observable<Void> trustCurrentNetwork() {
		return Single.create((Single.OnSubscribe<Void>) subscriber -> {
			// Only a non-null, unsafe network with no disconnected date is handled. Anything else
			// ends the flow without emitting.
			networkRepository.getNetworkInfo()
					.first()
					.filter(networkInfo -> networkInfo != null
										   && networkInfo.getNetworkSafety()
													   == NetworkSafety.NETWORK_UNSAFE
										   && networkInfo.getDisconnectedDate() == null)
					.switchMap(networkInfo -> {
						// VPN networks skip the Wi-Fi check and go straight to starting the VPN.
						if (networkInfo.getNetworkType() == NetworkType.NETWORK_TYPE_VPN) {
							return Observable.just(networkInfo);
						}
						// A Wi-Fi network continues only if the checker reports REMOVED, DISABLED
						// or DISCONNECTED. NONE stops it here with no emission.
						return wifiChecker.checkStatus(networkInfo)
								.filter(status -> status == WifiNetworkChecker.Status.REMOVED
												  || status == WifiNetworkChecker.Status.DISABLED
												  || status == WifiNetworkChecker.Status.DISCONNECTED)
								.map(status -> networkInfo);
					})
					.subscribe(networkInfo -> {
						// The subscriber is signalled before the VPN is started or the notifier is
						// called.
						subscriber.onSuccess(null);
						if (networkInfo.getNetworkType() == NetworkType.NETWORK_TYPE_VPN) {
							vpnLauncher.start();
						} else {
							notifier.onNetworkDisconnected(networkInfo.getName());
						}
					}, subscriber::onError);
		}).toObservable();
	}
}
