/*
 * Answers questions about the active network from its NetworkCapabilities: internet access and
 * whether it runs over Wi‑Fi, cellular or VPN. Each query fetches capabilities afresh, so
 * successive calls can disagree if the network changes. A missing manager, no active network, or a
 * security or runtime failure all yield null capabilities, which every query reads as false.
 * hasActiveNetworkApi tells callers whether the OS is Marshmallow or later.
 */
package com.peltara.androidcommons.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkStatus {

    private final Logger logger = LoggerFactory.getLogger(NetworkStatus.class);

    private final Context context;
    private final SdkVersion versionInfo;

    public NetworkStatus(Context context) {
        this(context, new SdkVersion());
    }

    public NetworkStatus(Context context, SdkVersion versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public boolean hasActiveNetworkApi() {
        // Marshmallow is the release that added ConnectivityManager.getActiveNetwork, which
        // getActiveNetworkCapabilities relies on.
        return versionInfo.isAtLeast(Build.VERSION_CODES.M);
    }

    public NetworkCapabilities getActiveNetworkCapabilities() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = null;
        if (connectivityManager != null) {
            try {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    capabilities = connectivityManager.getNetworkCapabilities(network);
                }
            } catch(SecurityException e) {
                // Both exception kinds are logged and swallowed, leaving capabilities null.
                logger.error("Security Exception, {}", e);
            } catch(RuntimeException e) {
                logger.error("Runtime Exception, {}", e);
            }
        }
        return capabilities;
    }

    public boolean hasInternetAccess() {
        NetworkCapabilities capabilities = getActiveNetworkCapabilities();
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public boolean isWifi() {
        return hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Checks if the active network uses a cellular transport.
     */
    public boolean isCellular() {
        return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public boolean isVpn() {
        return hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * Shared by isWifi, isCellular and isVpn; null capabilities make every transport check false.
     */
    private boolean hasTransport(int transport) {
        NetworkCapabilities capabilities = getActiveNetworkCapabilities();
        return capabilities != null && capabilities.hasTransport(transport);
    }
}
