/*
 * Acts on the Wi-Fi connection whose unquoted SSID matches the given network's name. On Android Q
 * or later it reports REMOVED at once. On earlier versions it tries removing, then disabling, the
 * network, and after each attempt it disconnects and saves the configuration.
 */
package com.peltara.plugin.ui.network.trust.state;

import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.androidcommons.util.WifiHelper;
import com.peltara.networksecurity.provider.NetworkInfo;

import java.util.concurrent.Callable;

import rx.Observable;

public class WifiNetworkChecker {
	/**
	 * NONE covers no connection info, an SSID mismatch, or a run before Q in which every attempt
	 * failed.
	 */
	public enum Status { NONE, REMOVED, DISABLED, DISCONNECTED }

	private final WifiHelper wifi;
	private final SdkVersion sdkVersion;

	public WifiNetworkChecker(WifiHelper wifi, SdkVersion sdkVersion) {
		this.wifi = wifi;
		this.sdkVersion = sdkVersion;
	}

	@SuppressLint("MissingPermission")
	public Observable<Status> checkStatus(NetworkInfo networkInfo) {
		// fromCallable defers the Wi-Fi calls until subscription and runs them again on every
		// subscription.
		return Observable.fromCallable((Callable<Status>) () -> {
			WifiInfo info = wifi.getConnectionInfo();

			if (info != null && networkInfo.getName().equals(stripQuotes(info.getSSID()))) {
				int networkId = info.getNetworkId();
				if (sdkVersion.isQOrLater()) {
					return Status.REMOVED;
				} else if (wifi.removeNetwork(networkId) && isVpnConnected()) {
					return Status.REMOVED;
				} else if (wifi.disableNetwork(networkId) && isVpnConnected()) {
					return Status.DISABLED;
				} else if (isVpnConnected()){
					return Status.DISCONNECTED;
				}
			}
			return Status.NONE;
		});
	}

	// True when both disconnecting and saving the configuration succeed
	private boolean isVpnConnected() {
		return wifi.disconnect() && wifi.saveConfiguration();
	}

	// The system reports SSIDs wrapped in double quotes
	private String stripQuotes(String ssid) {
		if (ssid.startsWith("\"") && ssid.endsWith("\"")){
			return ssid.substring(1, ssid.length()-1);
		}
		return ssid;
	}
}
