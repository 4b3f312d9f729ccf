package com.peltara.app.network.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.peltara.app.network.NetworkAddressProvider;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads addresses and DNS settings from {@link ConnectivityManager}. In {@link Mode#OFF} every
 * list is empty and every link property is null.
 */
public class NetworkAddressProviderImpl implements NetworkAddressProvider {
    private final Context context;
    private final Mode mode;

    public NetworkAddressProviderImpl(Context context, Mode mode) {
        this.context = context;
        this.mode = mode;
    }

    private ConnectivityManager connectivity() {
        return isDisabled() ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isDisabled() {
        return mode == Mode.OFF;
    }

    @Override
    public LinkProperties getLinkProperties() {
        ConnectivityManager cm = connectivity();
        if (cm == null) {
            return null;
        }
        Network active = cm.getActiveNetwork();
        return active == null ? null : cm.getLinkProperties(active);
    }

    @Override
    public LinkProperties getWifiLinkProperties() {
        List<LinkProperties> wifi = linkPropertiesWith(NetworkCapabilities.TRANSPORT_WIFI);
        return wifi.isEmpty() ? null : wifi.get(0);
    }

    private List<LinkProperties> linkPropertiesWith(int transport) {
        ConnectivityManager cm = connectivity();
        if (cm == null) {
            return Collections.emptyList();
        }
        List<LinkProperties> result = new ArrayList<>();
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            LinkProperties properties = cm.getLinkProperties(network);
            if (capabilities != null && properties != null && capabilities.hasTransport(transport)) {
                result.add(properties);
            }
        }
        return result;
    }

    @Override
    public List<InetAddress> getAddresses() {
        LinkProperties properties = getLinkProperties();
        return properties == null ? Collections.<InetAddress>emptyList() : new ArrayList<>(properties.getDnsServers());
    }

    @Override
    public PrivateDnsMode getPrivateDnsMode() {
        LinkProperties properties = getLinkProperties();
        if (properties == null || !properties.isPrivateDnsActive()) {
            return PrivateDnsMode.OFF;
        }
        return properties.getPrivateDnsServerName() != null ? PrivateDnsMode.STRICT : PrivateDnsMode.OPPORTUNISTIC;
    }

    @Override
    public String getPrivateDnsServerName() {
        LinkProperties properties = getLinkProperties();
        return properties == null ? null : properties.getPrivateDnsServerName();
    }

    private List<LinkAddress> linkAddresses(Class<? extends InetAddress> type) {
        LinkProperties properties = getLinkProperties();
        List<LinkAddress> result = new ArrayList<>();
        if (properties != null) {
            for (LinkAddress linkAddress : properties.getLinkAddresses()) {
                if (type.isInstance(linkAddress.getAddress())) {
                    result.add(linkAddress);
                }
            }
        }
        return result;
    }

    @Override
    public List<LinkAddress> getIpv4LinkAddressList() {
        return linkAddresses(Inet4Address.class);
    }

    @Override
    public List<LinkAddress> getIpv6LinkAddressList() {
        return linkAddresses(Inet6Address.class);
    }

    @Override
    public List<Inet4Address> getIpv4Addresses() {
        List<Inet4Address> result = new ArrayList<>();
        for (LinkAddress linkAddress : getIpv4LinkAddressList()) {
            result.add((Inet4Address) linkAddress.getAddress());
        }
        return result;
    }

    @Override
    public List<Inet6Address> getIpv6Addresses() {
        List<Inet6Address> result = new ArrayList<>();
        for (LinkAddress linkAddress : getIpv6LinkAddressList()) {
            result.add((Inet6Address) linkAddress.getAddress());
        }
        return result;
    }

    @Override
    public List<InetAddress> getAllVpnNetworks() {
        List<InetAddress> result = new ArrayList<>();
        for (LinkProperties properties : linkPropertiesWith(NetworkCapabilities.TRANSPORT_VPN)) {
            for (LinkAddress linkAddress : properties.getLinkAddresses()) {
                result.add(linkAddress.getAddress());
            }
        }
        return result;
    }
}
