/*
 * Reports the device's network state: whether Wi‑Fi or any network is connected, which network
 * types are up, whether data saver is active and whether the active network is metered. On
 * Marshmallow and later the connection checks delegate to NetworkStatus, which reads
 * NetworkCapabilities. Earlier releases fall back to the deprecated NetworkInfo API.
 * ConnectivityManager access goes through getConnectivityManager, which logs a warning and returns
 * null when the service is missing.
 */
package com.peltara.androidcommons.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class ConnectivityHelper {

	private static final Logger logger = LoggerFactory.getLogger(ConnectivityHelper.class);

	private final Context context;
	private final SdkVersion versionInfo;
	private final NetworkStatus networkStatus;

	public ConnectivityHelper(Context context) {
		this.context = context;
		this.versionInfo = new SdkVersion();
		this.networkStatus = new NetworkStatus(context);
	}

	private ConnectivityManager getConnectivityManager() {
		ConnectivityManager connectivityManager =
			(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			logger.warn("Couldn't get active network info.");
		}
		return connectivityManager;
	}

	private boolean isActiveNetworkConnected() {
		NetworkInfo info = getActiveNetworkInfo();
		// A network that is still connecting counts as connected here.
		return info != null && info.isConnectedOrConnecting();
	}

	private boolean isWifiConnectedLegacy() {
		ConnectivityManager cm = getConnectivityManager();
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Unlike isActiveNetworkConnected, this requires Wi‑Fi to be fully connected, not just
		// connecting.
		return info != null && info.isConnected();
	}

	@SuppressLint("MissingPermission")
	public NetworkInfo getActiveNetworkInfo() {
		ConnectivityManager cm = getConnectivityManager();
		return cm != null ? cm.getActiveNetworkInfo() : null;
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("MissingPermission")
	public List<String> getConnectedNetworkTypes() {
		List<String> connectedNetworkTypes = new ArrayList<>();
		ConnectivityManager cm = getConnectivityManager();
		if (cm != null) {
			// Build.VERSION is read directly here rather than through versionInfo. From Lollipop
			// on, every network is listed by its type name; earlier releases probe only Wi‑Fi and
			// mobile. The result is an empty list when nothing is up or the manager is
			// unavailable.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				for (NetworkInfo networkInfo : cm.getAllNetworkInfo()) {
					if (networkInfo.isConnectedOrConnecting()) {
						connectedNetworkTypes.add(networkInfo.getTypeName());
					}
				}
			} else {
				NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (wifiInfo != null && wifiInfo.isConnectedOrConnecting()) {
					connectedNetworkTypes.add("WIFI");
				}
				NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				if (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) {
					connectedNetworkTypes.add("MOBILE");
				}
			}
		}
		return connectedNetworkTypes;
	}

	@SuppressLint({"MissingPermission", "NewApi"})
	@SuppressWarnings("deprecation")
	public String getDataSaverStatus() {
		// Maps the restrict-background status to "Disabled", "Enabled" or "Whitelisted", and any
		// unrecognised status falls to "Disabled".
		if (!versionInfo.isAtLeast(Build.VERSION_CODES.N)) {
			// There is no data saver on versions prior to Android 7.0 (Nougat).
			return "Disabled";
		}
		ConnectivityManager cm = getConnectivityManager();
		int status = cm.getRestrictBackgroundStatus();
		switch(status){
			case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED:
				return "Disabled";
			case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED:
				return "Enabled";
			case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED:
				return "Whitelisted";
			default:
				return "Disabled";
		}
	}

	public boolean isWifiConnected() {
		// From Marshmallow on, the answer comes from the active network's Wi‑Fi transport; earlier
		// releases use the legacy TYPE_WIFI probe.
		return networkStatus.hasActiveNetworkApi() ? networkStatus.isWifi() : isWifiConnectedLegacy();
	}

	public boolean isNetworkConnected() {
		// From Marshmallow on, connected means the active network has the INTERNET capability;
		// earlier releases accept connected or connecting.
		return networkStatus.hasActiveNetworkApi() ? networkStatus.hasInternetAccess() : isActiveNetworkConnected();
	}

	@SuppressLint("MissingPermission")
	public boolean isActiveNetworkMetered2() {
		ConnectivityManager cm = getConnectivityManager();
		return cm.isActiveNetworkMetered();
	}

}
