package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.VpnProtocolType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.Collections;
import java.util.List;

public final class VpnConfiguration extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LOCAL_ADDRESS = "";
    public static final List<String> DEFAULT_DNS_IP_ADDRESS = Collections.emptyList();
    public static final VpnProtocolType DEFAULT_VPN_PROTOCOL_TYPE = VpnProtocolType.VPN_PROTOCOL_UNKNOWN;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String local_address;

    @ProtoField(tag = 5)
    public final ProxyConfiguration proxy_config;

    @ProtoField(tag = 6, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> dns_ip_address;

    @ProtoField(tag = 8, type = Datatype.ENUM)
    public final VpnProtocolType vpn_protocol_type;

    public VpnConfiguration(String local_address, ProxyConfiguration proxy_config, List<String> dns_ip_address, VpnProtocolType vpn_protocol_type) {
        this.local_address = local_address;
        this.proxy_config = proxy_config;
        this.dns_ip_address = immutableCopyOf(dns_ip_address);
        this.vpn_protocol_type = vpn_protocol_type;
    }

    private VpnConfiguration(Builder builder) {
        this(builder.local_address, builder.proxy_config, builder.dns_ip_address, builder.vpn_protocol_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VpnConfiguration)) return false;
        VpnConfiguration o = (VpnConfiguration) other;
        return equals(local_address, o.local_address)
                && equals(proxy_config, o.proxy_config)
                && equals(dns_ip_address, o.dns_ip_address)
                && equals(vpn_protocol_type, o.vpn_protocol_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = local_address != null ? local_address.hashCode() : 0;
            result = result * 37 + (proxy_config != null ? proxy_config.hashCode() : 0);
            result = result * 37 + (dns_ip_address != null ? dns_ip_address.hashCode() : 1);
            result = result * 37 + (vpn_protocol_type != null ? vpn_protocol_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<VpnConfiguration> {

        public String local_address;
        public ProxyConfiguration proxy_config;
        public List<String> dns_ip_address;
        public VpnProtocolType vpn_protocol_type;

        public Builder() {
        }

        public Builder(VpnConfiguration message) {
            super(message);
            if (message == null) return;
            this.local_address = message.local_address;
            this.proxy_config = message.proxy_config;
            this.dns_ip_address = copyOf(message.dns_ip_address);
            this.vpn_protocol_type = message.vpn_protocol_type;
        }

        public Builder local_address(String local_address) {
            this.local_address = local_address;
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

        public Builder vpn_protocol_type(VpnProtocolType vpn_protocol_type) {
            this.vpn_protocol_type = vpn_protocol_type;
            return this;
        }

        @Override
        public VpnConfiguration build() {
            return new VpnConfiguration(this);
        }
    }
}
