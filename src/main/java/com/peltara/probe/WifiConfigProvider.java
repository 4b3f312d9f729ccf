/*
 * Gathers the current Wi-Fi hostname, BSSID and SSID from a WifiHelper into a WifiConfigResult.
 * Each lookup is optional, so a missing value leaves its field empty instead of failing the whole
 * result.
 */
package com.peltara.probe;

import android.content.Context;
import android.net.wifi.WifiInfo;

import com.peltara.androidcommons.util.WifiHelper;
import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;

public class WifiConfigProvider {

    private static final Logger logger = LoggerFactory.getLogger(WifiConfigProvider.class);

    private final WifiHelper networkInfo;

    public WifiConfigProvider(Context _context) {
        this(Components.getComponent(AppComponent.class).getWifiHelper());
    }

    /*package-local*/
    WifiConfigProvider(WifiHelper networkInfo) {
        this.networkInfo = networkInfo;
    }

    private String getHostname() throws Exception {
        InetAddress address = networkInfo.getAddress();

        if (address == null) {
            return null;
        } else {
            // InetAddress.getHostName may do a reverse name lookup, so this call can block on the
            // network.
            return address.getHostName();
        }
    }

    public WifiConfigResult getWifiConfig() {
        WifiConfigResult.Builder builder = new WifiConfigResult.Builder();

        // Hostname errors are caught and logged here so that the BSSID and SSID are still
        // collected.
        try {
            String hostname = getHostname();
            builder.setHostname(hostname);
        } catch (Exception e) {
            logger.error("Unable to get hostname", e);
        }

        WifiInfo info = networkInfo.getConnectionInfo();
        // With no connection info, both Wi-Fi fields stay unset and come out as empty strings.
        if (info != null) {
            builder.setBssid(info.getBSSID());
            builder.setSsid(info.getSSID());
        }

        return builder.build();
    }

}
