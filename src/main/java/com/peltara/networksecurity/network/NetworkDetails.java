/*
 * Base class for per-connection network details. Subclasses supply the connection type and name;
 * the shared code here reads DNS servers and the JVM proxy properties and gives BSSID and network
 * ID defaults that subclasses may override. DNS servers come from link properties on Lollipop and
 * later, and before that from the hidden SystemProperties class through reflection, whose
 * exceptions propagate to the caller.
 */
package com.peltara.networksecurity.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.bluffdale.enums.NetworkConnectionType;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public abstract class NetworkDetails {
    static final Logger LOG = LoggerFactory.getLogger(NetworkDetails.class.getName());
    private final SdkVersion versionChecker;
    private final ConnectivityManager connectivityManager;

    public NetworkDetails(Context context) {
        this(new SdkVersion(), (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    @TargetApi(Build.VERSION_CODES.M)
    private List<InetAddress> getLinkDnsServers() {
        ConnectivityManager mConnectivity = this.connectivityManager;
        // On API 23 and later the active Network's link properties give the answer. If an active
        // network exists but has no properties, the result is null and the scan below is skipped.
        if (versionChecker.isAtLeast(Build.VERSION_CODES.M)) {
            Network active = mConnectivity.getActiveNetwork();
            if (active != null) {
                LinkProperties activeProps = mConnectivity.getLinkProperties(active);
                return activeProps != null ? activeProps.getDnsServers() : null;
            }
        }
        // Without an active Network, the first connected network whose legacy type equals the
        // active info's type wins. If there is no active info, any connected network qualifies.
        NetworkInfo activeInfo = mConnectivity.getActiveNetworkInfo();
        Network[] networks = mConnectivity.getAllNetworks();
        if (networks != null) {
            for (Network network : networks) {
                NetworkInfo info = mConnectivity.getNetworkInfo(network);
                if (info != null && info.isConnected()
                        && (activeInfo == null || info.getType() == activeInfo.getType())) {
                    LinkProperties props = mConnectivity.getLinkProperties(network);
                    if (props != null) {
                        return props.getDnsServers();
                    }
                }
            }
        }
        // no connected network with link properties
        return null;
    }

    abstract NetworkConnectionType getConnectionType();

    /**
     * Gets the DNS servers' addresses.
     */
    List<String> getDnsServers() throws ClassNotFoundException, NoSuchMethodException,
            IllegalAccessException, InvocationTargetException {
        ArrayList<String> reflectionResultDNSList = new ArrayList<String>();
        if (versionChecker.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            LOG.debug("Version is or above {} to obtain dns info", Build.VERSION_CODES.LOLLIPOP);
            List<InetAddress> dnsServers = getLinkDnsServers();
            // Addresses become textual IPs in link order. A null or empty list yields an empty
            // result, never null.
            if (dnsServers != null && dnsServers.size() > 0) {
                for (InetAddress dns : dnsServers) {
                    reflectionResultDNSList.add(dns.getHostAddress());
                }
            }
        } else {
            // read the DNS servers from the system properties through reflection
            LOG.debug("Using SystemProperties to obtain dns info");
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getMethod("get", new Class[]{String.class});
            // Up to four system properties are read in order and empty or null values are skipped.
            // If only net.dns1 and net.dns3 are set, the result is a two-element list.
            String[] netNames = {"net.dns1", "net.dns2", "net.dns3", "net.dns4"};
            String dnsServer;
            int length = netNames.length;
            for (int i = 0; i < length; i++) {
                dnsServer = (String) method.invoke(null, new Object[]{netNames[i]});
                if (!StringUtils.isEmpty(dnsServer)) {
                    reflectionResultDNSList.add(dnsServer);
                }
            }
        }

        return reflectionResultDNSList;
    }

    ProxyConfiguration getProxyConfiguration() {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        // A missing host becomes the empty string, and a missing or unparseable port stays 0. For
        // example, a port property of 8080 gives 8080, while abc logs a warning and gives 0.
        String proxy = proxyHost == null ? "" : proxyHost;
        int port = 0;
        if (proxyPort != null) {
            try {
                port = Integer.parseInt(proxyPort);
            } catch (NumberFormatException nfe) {
                LOG.warn("Could not parse port number when determining the proxy configuration: " + proxyPort);
            }
        }
        return new ProxyConfiguration.Builder().address(proxy).port(port).build();
    }

    String getBssid() {
        // Only Wi-Fi networks have a BSSID
        return "";
    }

    /**
     * -1 means no network ID is known. WifiNetworkDetails falls back to it when it has no
     * WifiInfo.
     */
    public int getNetworkId() {
        return -1;
    }

    public abstract String getNetworkName();

    NetworkDetails(SdkVersion versionChecker, ConnectivityManager connectivityManager) {
        this.versionChecker = versionChecker;
        this.connectivityManager = connectivityManager;
    }
}
