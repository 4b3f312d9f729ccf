package com.peltara.networksecurity.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.peltara.androidcommons.util.WifiHelper;

/**
 * A factory for {@link NetworkIdentity} objects.
 */
class NetworkIdentityFactory {
    final WifiHelper deviceInfo;
    final TelephonyManager telephonyManager;
    final Context context;

    NetworkIdentityFactory(WifiHelper deviceInfo, TelephonyManager telephonyManager, Context context) {
        this.deviceInfo = deviceInfo;
        this.telephonyManager = telephonyManager;
        this.context = context;
    }

    /**
     * Creates a new {@link NetworkIdentity} instance given the <tt>networkType</tt>.
     * If network type is <tt>Wifi</tt>, gets SSID, if mobile - network operator name.
     *
     * @param networkType network type, such as {@link ConnectivityManager#TYPE_MOBILE}, {@link ConnectivityManager#TYPE_WIFI}
     *                    or {@link ConnectivityManager#TYPE_VPN}
     * @return a new {@link NetworkIdentity} instance with the proper network name.
     */
    NetworkIdentity createIdentity(final int networkType) {
        String networkName;
        switch (networkType) {
            case ConnectivityManager.TYPE_MOBILE:
                // The mobile name is the carrier name reported by telephony and may be empty.
                networkName = telephonyManager.getNetworkOperatorName();
                break;
            case ConnectivityManager.TYPE_WIFI:
                final WifiInfo wifiInfo = deviceInfo.getConnectionInfo();
                // Uses the same quote stripping as NetworkDetails, so names match across both
                // paths. It yields an empty name when Wi-Fi info is null.
                final WifiNetworkDetails details = new WifiNetworkDetails(wifiInfo, context);
                networkName = details.getNetworkName();
                break;
            case ConnectivityManager.TYPE_VPN:
                // Every VPN gets the same fixed name, so VPN identities differ only by type.
                networkName = "VPN";
                break;
            default:
                // Any other type gets an empty name, so type 8 produces an identity equal to
                // UNKNOWN.
                networkName = "";
        }
        return new NetworkIdentity(networkType, networkName);
    }

}
