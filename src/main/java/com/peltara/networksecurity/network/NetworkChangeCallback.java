/*
 * Turns ConnectivityManager network callbacks into change notifications. Once register hands the
 * request and this object to the system, onAvailable, onLinkPropertiesChanged and onLost each call
 * onNetworkChanged on the notifier's listener. Events for a link carrying any address from
 * ConnectivityReceiver's VPN address list are dropped before they reach the listener. register and
 * unregister do nothing below Lollipop. register swallows SecurityException and unregister
 * swallows IllegalArgumentException, so neither call fails.
 */
package com.peltara.networksecurity.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import com.peltara.androidcommons.util.SdkVersion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    private static final Logger LOG = LoggerFactory.getLogger(NetworkChangeCallback.class);
    final ConnectivityManager connectivityManager;
    private final SdkVersion versionChecker;
    private final NetworkRequest request;
    private final NetworkChangeNotifier monitor;

    NetworkChangeCallback(final Context context) {
        // The default NetworkRequest carries NET_CAPABILITY_NOT_VPN. Removing it lets VPN networks
        // match alongside the cellular and Wi-Fi transports, so a VPN coming up or going down also
        // triggers a notification.
        this(context,
                new NetworkChangeNotifier(context),
                new SdkVersion(),
                new NetworkRequest.Builder()
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                        .build());
    }

    public void unregister() {
        if (versionChecker.isBelowLollipop()) {
            return;
        }
        try {
            // The system throws IllegalArgumentException for a callback that is not registered, so
            // calling unregister twice, or before register, only logs.
            connectivityManager.unregisterNetworkCallback(this);
        } catch (IllegalArgumentException ex) {
            LOG.debug("Attempting to unregister a NetworkCallback which wasn't registered before.");
        }
    }

    public void register() {
        if (versionChecker.isBelowLollipop()) {
            return;
        }
        LOG.debug("NetworkMonitoring registerNetworkCallback " + this);
        try {
            connectivityManager.registerNetworkCallback(request, this);
        } catch (SecurityException e) {
            LOG.warn("Security Exception, {}", e);
        }
    }

    @Override
    public void onAvailable(Network network) {
        // onAvailable receives no LinkProperties, so they are looked up here. The listener fires
        // before the capabilities are logged.
        if(isLookoutVpn(connectivityManager.getLinkProperties(network))) {
            LOG.info("Lookout VPN detected, bypassing detection onAvailable");
            return;
        }
        monitor.getListener().onNetworkChanged();
        logNetworkCapabilities("NetworkMonitoring onAvailable ", network);
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        if(isLookoutVpn(linkProperties)) {
            LOG.info("Lookout VPN detected, bypassing detection onLinkPropertiesChanged");
            return;
        }
        LOG.debug("NetworkMonitoring onLinkPropertiesChanged " + network + linkProperties.toString());
        monitor.getListener().onNetworkChanged();
    }

    @Override
    public void onLost(Network network) {
        // For a network that is already gone, getLinkProperties can return null. The address check
        // is then false and the listener is still called.
        if(isLookoutVpn(connectivityManager.getLinkProperties(network))) {
            LOG.info("Lookout VPN detected, bypassing detection onLost");
            return;
        }
        monitor.getListener().onNetworkChanged();
        logNetworkCapabilities("NetworkMonitoring onLost  ", network);
    }

    private boolean isLookoutVpn(LinkProperties linkProperties) {
        // Null properties or a null address list mean no match. One listed address among several
        // is enough to return true.
        if(linkProperties != null && linkProperties.getLinkAddresses() != null) {
            for (LinkAddress linkAddress : linkProperties.getLinkAddresses()) {
                if (ConnectivityReceiver.LOOKOUT_VPN_ADDRESSES.contains(linkAddress.getAddress().getHostAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void logNetworkCapabilities(String s, Network network) {
        try {
            // getNetworkCapabilities can throw SecurityException; catching it means a logging step
            // never aborts a callback.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            LOG.debug(s + network + " network capabilities: " + networkCapabilities);
        } catch (SecurityException e) {
            LOG.warn("Security Exception, {}", e);
        }
    }

    NetworkChangeCallback(Context context,
                          NetworkChangeNotifier monitor,
                          SdkVersion sdkVersion,
                          NetworkRequest request) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.versionChecker = sdkVersion;
        this.request = request;
        this.monitor = monitor;
    }
}
