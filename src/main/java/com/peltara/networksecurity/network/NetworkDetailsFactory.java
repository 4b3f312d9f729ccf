/*
 * Chooses which NetworkDetails subclass describes the current connection: cellular details for a
 * mobile connection, Wi-Fi details otherwise. When NetworkStatus offers its active-network API,
 * its answer alone decides and a result is always returned. Otherwise the active network from the
 * cached NetworkInfoSource decides, and null comes back when there is none.
 */
package com.peltara.networksecurity.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.peltara.androidcommons.util.NetworkStatus;
import com.peltara.androidcommons.util.WifiHelper;

public class NetworkDetailsFactory {
    private final Context context;
    private final WifiHelper wifiInfoProvider;
    private final NetworkSourceProvider telephonyInfo;
    private final NetworkStatus simInfo;

    public NetworkDetailsFactory(Context context) {
        this(context, new NetworkSourceProvider(context), new NetworkStatus(context),
                new WifiHelper(context));
    }
    
    private NetworkDetails createTelephonyDetails() {        
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        return new CellularNetworkDetails(telephonyManager, context);
    }

    private NetworkDetails createWifiDetails() {
        // Whatever WifiHelper returns, null included, is passed on; WifiNetworkDetails falls back
        // to empty or default values for a null WifiInfo.
        WifiInfo wifiInfo = wifiInfoProvider.getConnectionInfo();
        return new WifiNetworkDetails(wifiInfo, context);
    }

    @SuppressLint("NewApi")
    public NetworkDetails createDetails() {
        // The source is fetched up front even when the branch below returns without using it;
        // NetworkSourceProvider caches it statically.
        NetworkInfoSource infoSource = telephonyInfo.getInfoSource();
        if (simInfo.hasActiveNetworkApi()) {        	
            if (simInfo.isCellular()) {            	
                return createTelephonyDetails();
            } else {
                return createWifiDetails();
            }
        }
        NetworkInfo activeNetwork = infoSource.getActiveNetwork();
        if (activeNetwork == null) {
            return null;
        }        
        // Only TYPE_MOBILE yields cellular details. Every other active type, including Ethernet or
        // VPN, is described as Wi-Fi.
        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
        	return createTelephonyDetails();
        } else {
        	return createWifiDetails();
        }
    }

    NetworkDetailsFactory(Context context, NetworkSourceProvider telephonyInfo,
                                 NetworkStatus simInfo, WifiHelper wifiInfoProvider) {
        this.context = context;
        this.telephonyInfo = telephonyInfo;
        this.simInfo = simInfo;
        this.wifiInfoProvider = wifiInfoProvider;
    }
}
