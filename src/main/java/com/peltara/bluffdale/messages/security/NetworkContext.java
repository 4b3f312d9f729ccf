package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.NetworkConnectionType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.Collections;
import java.util.List;

public final class NetworkContext extends Message {

    private static final long serialVersionUID = 0L;

    public static final NetworkConnectionType DEFAULT_NETWORK_TYPE = NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNKNOWN;
    public static final String DEFAULT_NETWORK_NAME = "";
    public static final String DEFAULT_WIFI_BSSID = "";
    public static final List<String> DEFAULT_DNS_IP_ADDRESS = Collections.emptyList();
    public static final String DEFAULT_ACCESS_POINT_HOSTNAME = "";
    public static final Boolean DEFAULT_CONNECTED = false;

    @ProtoField(tag = 1, type = Datatype.ENUM)
    public final NetworkConnectionType network_type;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String network_name;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String wifi_bssid;

    @ProtoField(tag = 4)
    public final ProxyConfiguration proxy_config;

    @ProtoField(tag = 5, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> dns_ip_address;

    @ProtoField(tag = 6)
    public final VpnConfiguration vpn_configuration;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String access_point_hostname;

    @ProtoField(tag = 8, type = Datatype.BOOL)
    public final Boolean connected;

    public NetworkContext(NetworkConnectionType network_type, String network_name, String wifi_bssid, ProxyConfiguration proxy_config, List<String> dns_ip_address, VpnConfiguration vpn_configuration, String access_point_hostname, Boolean connected) {
        this.network_type = network_type;
        this.network_name = network_name;
        this.wifi_bssid = wifi_bssid;
        this.proxy_config = proxy_config;
        this.dns_ip_address = immutableCopyOf(dns_ip_address);
        this.vpn_configuration = vpn_configuration;
        this.access_point_hostname = access_point_hostname;
        this.connected = connected;
    }

    private NetworkContext(Builder builder) {
        this(builder.network_type, builder.network_name, builder.wifi_bssid, builder.proxy_config, builder.dns_ip_address, builder.vpn_configuration, builder.access_point_hostname, builder.connected);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NetworkContext)) return false;
        NetworkContext o = (NetworkContext) other;
        return equals(network_type, o.network_type)
                && equals(network_name, o.network_name)
                && equals(wifi_bssid, o.wifi_bssid)
                && equals(proxy_config, o.proxy_config)
                && equals(dns_ip_address, o.dns_ip_address)
                && equals(vpn_configuration, o.vpn_configuration)
                && equals(access_point_hostname, o.access_point_hostname)
                && equals(connected, o.connected);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = network_type != null ? network_type.hashCode() : 0;
            result = result * 37 + (network_name != null ? network_name.hashCode() : 0);
            result = result * 37 + (wifi_bssid != null ? wifi_bssid.hashCode() : 0);
            result = result * 37 + (proxy_config != null ? proxy_config.hashCode() : 0);
            result = result * 37 + (dns_ip_address != null ? dns_ip_address.hashCode() : 1);
            result = result * 37 + (vpn_configuration != null ? vpn_configuration.hashCode() : 0);
            result = result * 37 + (access_point_hostname != null ? access_point_hostname.hashCode() : 0);
            result = result * 37 + (connected != null ? connected.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NetworkContext> {

        public NetworkConnectionType network_type;
        public String network_name;
        public String wifi_bssid;
        public ProxyConfiguration proxy_config;
        public List<String> dns_ip_address;
        public VpnConfiguration vpn_configuration;
        public String access_point_hostname;
        public Boolean connected;

        public Builder() {
        }

        public Builder(NetworkContext message) {
            super(message);
            if (message == null) return;
            this.network_type = message.network_type;
            this.network_name = message.network_name;
            this.wifi_bssid = message.wifi_bssid;
            this.proxy_config = message.proxy_config;
            this.dns_ip_address = copyOf(message.dns_ip_address);
            this.vpn_configuration = message.vpn_configuration;
            this.access_point_hostname = message.access_point_hostname;
            this.connected = message.connected;
        }

        public Builder network_type(NetworkConnectionType network_type) {
            this.network_type = network_type;
            return this;
        }

        public Builder network_name(String network_name) {
            this.network_name = network_name;
            return this;
        }

        public Builder wifi_bssid(String wifi_bssid) {
            this.wifi_bssid = wifi_bssid;
            return this;
        }

        public Builder proxy_config(ProxyConfiguration proxy_config) {
            this.proxy_config = proxy_config;
            return this;
        }

        public Builder dns_ip_address(List<String> dns_ip_address) {
            this.dns_ip_address = checkForNulls(dns_ip_address);
            return this;
        }

        public Builder vpn_configuration(VpnConfiguration vpn_configuration) {
            this.vpn_configuration = vpn_configuration;
            return this;
        }

        public Builder access_point_hostname(String access_point_hostname) {
            this.access_point_hostname = access_point_hostname;
            return this;
        }

        public Builder connected(Boolean connected) {
            this.connected = connected;
            return this;
        }

        @Override
        public NetworkContext build() {
            return new NetworkContext(this);
        }
    }
}
