package com.peltara.plugin.ui.network.trust;

import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.NetworkSafety;
import com.peltara.networksecurity.provider.NetworkSecurityStore;
import com.peltara.networksecurity.provider.factory.DisconnectVpnDialogFactory;

import rx.Observable;
import rx.Single;

/**
 * VpnDisconnectFlow stores trust for the current unsafe network.
 */
public class VpnDisconnectFlow {
	private final NetworkInfoProvider networkRepository;
	private final NetworkSecurityStore networkSecurityStore;
	private final DisconnectVpnDialogFactory disconnectDialog;

	public VpnDisconnectFlow(
			NetworkInfoProvider networkRepository,
			NetworkSecurityStore networkSecurityStore,
			DisconnectVpnDialogFactory disconnectDialog
	) {
		this.networkRepository = networkRepository;
		this.networkSecurityStore = networkSecurityStore;
		this.disconnectDialog = disconnectDialog;
	}

	/**
	 * A cold observable that stores trust for the current unsafe network
	 *
	 * @return emits once the trust has been stored, emits nothing if storing failed
	 */
	public Observable<Void> disconnect() {
		return Single.create((Single.OnSubscribe<Void>) subscriber -> {
			// The same condition as NetworkTrustFlow applies: non-null, unsafe and not yet
			// disconnected.
			networkRepository.getNetworkInfo()
					.first()
					.filter(networkInfo -> networkInfo != null
										   && networkInfo.getNetworkSafety()
													   == NetworkSafety.NETWORK_UNSAFE
										   && networkInfo.getDisconnectedDate() == null)
					.switchMap(networkInfo -> {
						// The dialog is shown only after storeTrust returns. An
						// IllegalStateException skips both the dialog and the subscriber signal,
						// and other exceptions are not caught here.
						try {
							networkSecurityStore.storeTrust(networkInfo);
						} catch (IllegalStateException e) {
							return Observable.never();
						}
						disconnectDialog.show();
						return Observable.just(networkInfo);
					})
					.subscribe(networkInfo -> {
						subscriber.onSuccess(null);
					}, throwable -> {
						// Storing failed: emit nothing, as documented.
					});
		}).toObservable();
	}
}
