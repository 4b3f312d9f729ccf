/*
 * Wraps Android Wi-Fi access for the app: a WifiManager taken from the application context, a
 * ConnectivityHelper for connection state, an SdkVersion for API branching and a
 * NetworkAddressProvider for link properties. Most calls return null or false instead of throwing
 * when no WifiManager is available. getAddress picks the DHCP server from link properties on
 * Android R and later, and the DHCP gateway from DhcpInfo before that.
 */
package com.peltara.androidcommons.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.peltara.app.AppComponent;
import com.peltara.app.network.NetworkAddressProvider;
import com.peltara.components.Components;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public class WifiHelper {

    static {
        LoggerFactory.getLogger(WifiHelper.class);
    }

    final WifiManager wifiManager;
    final ConnectivityHelper wifiStateHelper;
    final SdkVersion deviceHelper;
    final NetworkAddressProvider linkPropertiesProvider;

    /**
     * Builds its own ConnectivityHelper from the context and delegates to the next constructor.
     */
    public WifiHelper(Context context) {
        this(context, new ConnectivityHelper(context));
    }

    WifiHelper(Context context, ConnectivityHelper wifiStateHelper) {
        // The WifiManager is looked up from the application context, and the address provider
        // comes from the AppComponent obtained through Components, so this constructor depends on
        // that component being available.
        this(
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                new NetworkStatus(context),
                wifiStateHelper,
                new SdkVersion(),
                Components.getComponent(AppComponent.class).getComponentUtil());
    }

    WifiHelper(WifiManager wifiManager,
               NetworkStatus networkStatus,
               ConnectivityHelper wifiStateHelper, SdkVersion deviceHelper,
               NetworkAddressProvider linkPropertiesProvider) {
        this.wifiManager = wifiManager;
        this.wifiStateHelper = wifiStateHelper;
        this.deviceHelper = deviceHelper;
        this.linkPropertiesProvider = linkPropertiesProvider;
    }

    /**
     * Helper method to convert a signed integer to an Internet address.
     * @param hostAddress the signed integer containing the ip4 address
     * @return the IP address corresponding to the signed integer
     * @throws UnknownHostException if the hostAddress can't be converted to a
     * network address.
     */
    InetAddress intToInetAddress(int hostAddress) throws UnknownHostException {
        byte[] addressBytes = new byte[4];
        // The lowest byte becomes the first octet, e.g. 0x0101A8C0 gives 192.168.1.1.
        addressBytes[0] = (byte) (hostAddress & 0xFF);
        addressBytes[1] = (byte) ((hostAddress >> 8) & 0xFF);
        addressBytes[2] = (byte) ((hostAddress >> 16) & 0xFF);
        addressBytes[3] = (byte) ((hostAddress >> 24) & 0xFF);

        return InetAddress.getByAddress(addressBytes);
    }

    public InetAddress getAddress() throws UnknownHostException {
        // Both branches return null when their source is unavailable, so callers must handle a
        // null address.
        if (deviceHelper.isROrLater()) {
            return getDhcpServerAddress();
        } else {
            return getDhcpGatewayAddress();
        }
    }

    /**
     * @return the gateway address from the DHCP info, or null if it is not available.
     *
     * @throws UnknownHostException
     */
    private InetAddress getDhcpGatewayAddress() throws UnknownHostException {
        if (wifiManager == null) {
            return null;
        }

        DhcpInfo info = wifiManager.getDhcpInfo();
        if (info != null) {
            int address = info.gateway;
            return intToInetAddress(address);
        }
        return null;
    }

    @SuppressLint("NewApi")
    private InetAddress getDhcpServerAddress() {
        LinkProperties wifiLinkProperties = linkPropertiesProvider.getWifiLinkProperties();
        // The link properties may be unavailable
        return wifiLinkProperties != null ? wifiLinkProperties.getDhcpServerAddress() : null;
    }

    @SuppressLint("MissingPermission")
    public List<ScanResult> getScanResults() {
        // Returns null, not an empty list, when there is no WifiManager.
        return wifiManager != null ? wifiManager.getScanResults() : null;
    }

    public boolean disconnect() {
        // This method and the next two return false when there is no WifiManager, and otherwise
        // return whatever the platform call reports.
        return wifiManager != null && wifiManager.disconnect();
    }

    public boolean disableNetwork(int networkId) {
        return wifiManager != null && wifiManager.disableNetwork(networkId);
    }

    public boolean removeNetwork(int networkId) {
        return wifiManager != null && wifiManager.removeNetwork(networkId);
    }

    /**
     * Returns the Wi-Fi information of the currently active network.
     */
    @SuppressLint("NewApi")
    public WifiInfo getConnectionInfo() {
        // Connection state is checked first, so no WifiInfo is read while ConnectivityHelper
        // reports Wi-Fi as disconnected.
        if (wifiStateHelper.isWifiConnected() && wifiManager != null) {
            return wifiManager.getConnectionInfo();
        }
        return null;
    }

    public boolean isWifiEnabled() {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public boolean saveConfiguration() {
        // On Oreo or later this returns true without touching wifiManager; on earlier versions it
        // returns the platform's saveConfiguration result.
        return deviceHelper.isOreoOrLater() || wifiManager.saveConfiguration();
    }

}
