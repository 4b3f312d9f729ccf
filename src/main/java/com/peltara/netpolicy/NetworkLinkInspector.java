package com.peltara.netpolicy;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;

import com.peltara.androidcommons.util.SdkVersion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;
import java.util.List;

/**
 * Simple class for inspecting the device's network connections to determine things like whether or not a VPN is up.
 */
public class NetworkLinkInspector {

    private static final Logger logger = LoggerFactory.getLogger(NetworkLinkInspector.class);

    final ConnectivityManager connectivityManager;
    final SdkVersion platformUtils;

    public NetworkLinkInspector(Context applicationContext) {
        // The application context must return a ConnectivityManager for CONNECTIVITY_SERVICE.
        this((ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE), new SdkVersion());
    }

    /**
     * Determine whether the given address is assigned to the VPN network.
     * @param expectedVpnAddress The address to match. If null, false is returned.
     * @return True if there's a VPN network with the given address and this device is not below Lollipop.
     */
    @TargetApi(21)
    public boolean hasVpnAddress(InetAddress expectedVpnAddress) {
        // Below Lollipop the APIs used here do not exist, so the answer is always false.
        if (!isEnabled() || null == expectedVpnAddress) {
            return false;
        }

        // Only the first VPN that has link properties is checked. Addresses on any other VPN are
        // not considered.
        LinkInfo linkInfo = findVpnLink();
        if (linkInfo == null) {
            return false;
        }

        List<LinkAddress> allAddresses = linkInfo.getLinkAddresses();
        for (LinkAddress linkAddress : allAddresses) {
            // InetAddress equality compares the raw address only, so the prefix length is ignored,
            // and an IPv4 and an IPv6 address never match.
            if (expectedVpnAddress.equals(linkAddress.getAddress())) {
                return true;
            }
        }
        return false;
    }

    public boolean isEnabled() {
        return !platformUtils.isBelowLollipop();
    }

    /*packagelocal*/
    NetworkLinkInspector(ConnectivityManager connectivityManager, SdkVersion platformUtils) {
        this.connectivityManager = connectivityManager;
        this.platformUtils = platformUtils;
    }

    /**
     * Return the link info for the VPN network, if any. If there are more than one VPN network, the first one is
     * returned.
     *
     * @return If there is a VPN network connected, a {@link LinkInfo} wrapping its {@link LinkProperties}.
     * Otherwise null.
     */
    @TargetApi(21)
    public LinkInfo findVpnLink() {

        // fail fast on older devices
        if (!platformUtils.isLollipopOrLater()) {
            // On older devices there is no VPN lookup, so null is returned, the same as when no
            // VPN is up.
            return null;
        }

        Network[] connectedNetworks = connectivityManager.getAllNetworks();
        if (null != connectedNetworks) {
            for (Network network : connectedNetworks) {
                // A VPN whose link properties are null is skipped, and the search continues with
                // the next network.
                if (isVpnNetwork(network)) {

                    LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                    if (null != linkProperties) {
                        return new LinkInfo(linkProperties);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Return true if the given {@link Network} is a VPN.
     * @param network The network to inspect.
     * @return True if the network has the {@link NetworkCapabilities#TRANSPORT_VPN} capability. False otherwise.
     */
    @TargetApi(21)
    /*packagelocal*/
    boolean isVpnNetwork(Network network) {

        NetworkCapabilities linkCapabilities = null;

        // The version is checked again here because this method can be called directly, not only
        // through findVpnLink.
        if (platformUtils.isLollipopOrLater()) {
            try {
                linkCapabilities = connectivityManager.getNetworkCapabilities(network);
            } catch (SecurityException e) {
                logger.error("Security Exception, {}", e);
            }
        }

        return null != linkCapabilities && linkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * class to wrap LinkProperties.
     */
    @TargetApi(21)
    public static class LinkInfo {

        /**
         * Each getter returns whatever LinkProperties returns, with no copying or null handling.
         */
        private final LinkProperties linkProperties;

        public LinkInfo(LinkProperties linkProperties) {
            this.linkProperties = linkProperties;
        }

        public List<InetAddress> getDnsServers() {
            return linkProperties.getDnsServers();
        }

        public ProxyInfo getHttpProxy() {
            return linkProperties.getHttpProxy();
        }

        public List<LinkAddress> getLinkAddresses() {
            return linkProperties.getLinkAddresses();
        }
    }
}
