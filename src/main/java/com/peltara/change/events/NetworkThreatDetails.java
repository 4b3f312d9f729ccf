/*
 * Immutable Wire protobuf message with eight network fields: SSID, a repeated list of DNS
 * addresses, MAC, a VPN flag and local address, and proxy address, port and protocol. Every field
 * is deprecated both in its protobuf annotation and for javac. The Builder collects values through
 * chained setters, and build passes them through the private constructor. On each hop between
 * builder and message, the DNS list alone goes through the base-class list helpers. equals and
 * hashCode cover all eight fields, and the hash is cached once it is nonzero.
 */
package com.peltara.change.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class NetworkThreatDetails extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_NETWORK_SSID = "";

	@ProtoField(tag = 1, type = STRING, deprecated = true)
	@Deprecated
	public final String network_ssid;

	/**
	 * This empty list is the only default for a repeated field here. Like the scalar defaults, it
	 * is not applied when the builder leaves the list null.
	 */
	public static final List<String> DEFAULT_DNS_IP_ADDRESSES = Collections.emptyList();

	@ProtoField(tag = 2, type = STRING, label = REPEATED, deprecated = true)
	@Deprecated
	public final List<String> dns_ip_addresses;

	public static final String DEFAULT_MAC_ADDRESS = "";

	@ProtoField(tag = 3, type = STRING, deprecated = true)
	@Deprecated
	public final String mac_address;

	/**
	 * Boxed types let a missing value stay null, separate from false or 0. equals and hashCode
	 * treat null as its own value.
	 */
	public static final Boolean DEFAULT_VPN_PRESENT = false;

	@ProtoField(tag = 4, type = BOOL, deprecated = true)
	@Deprecated
	public final Boolean vpn_present;

	public static final String DEFAULT_VPN_LOCAL_ADDRESS = "";

	@ProtoField(tag = 5, type = STRING, deprecated = true)
	@Deprecated
	public final String vpn_local_address;

	public static final String DEFAULT_PROXY_ADDRESS = "";

	@ProtoField(tag = 6, type = STRING, deprecated = true)
	@Deprecated
	public final String proxy_address;

	public static final Integer DEFAULT_PROXY_PORT = 0;

	@ProtoField(tag = 7, type = INT32, deprecated = true)
	@Deprecated
	public final Integer proxy_port;

	public static final String DEFAULT_PROXY_PROTOCOL = "";

	@ProtoField(tag = 8, type = STRING, deprecated = true)
	@Deprecated
	public final String proxy_protocol;

	public NetworkThreatDetails(final String network_ssid, final List<String> dns_ip_addresses,
		final String mac_address, final Boolean vpn_present, final String vpn_local_address,
		final String proxy_address, final Integer proxy_port, final String proxy_protocol) {
		this.network_ssid = network_ssid;
		// The list goes through immutableCopyOf instead of being stored as passed, unlike the
		// scalar fields, which are assigned directly.
		this.dns_ip_addresses = immutableCopyOf(dns_ip_addresses);
		this.mac_address = mac_address;
		this.vpn_present = vpn_present;
		this.vpn_local_address = vpn_local_address;
		this.proxy_address = proxy_address;
		this.proxy_port = proxy_port;
		this.proxy_protocol = proxy_protocol;
	}

	private NetworkThreatDetails(final Builder builder) {
		this(builder.network_ssid, builder.dns_ip_addresses, builder.mac_address, builder.vpn_present,
			builder.vpn_local_address, builder.proxy_address, builder.proxy_port, builder.proxy_protocol);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof NetworkThreatDetails)) {
			return false;
		}
		final NetworkThreatDetails o = (NetworkThreatDetails) other;
		return equals(network_ssid, o.network_ssid) && equals(dns_ip_addresses, o.dns_ip_addresses)
			&& equals(mac_address, o.mac_address) && equals(vpn_present, o.vpn_present)
			&& equals(vpn_local_address, o.vpn_local_address) && equals(proxy_address, o.proxy_address)
			&& equals(proxy_port, o.proxy_port) && equals(proxy_protocol, o.proxy_protocol);
	}

	@SuppressWarnings("deprecation")
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (network_ssid != null ? network_ssid.hashCode() : 0);
			// A null DNS list adds 1, not 0. An all-null message therefore runs 0, 1, 37, 1369 and
			// so on up to 37^6 = 2565726409, which wraps in int arithmetic to -1729240887, a
			// nonzero value that gets cached.
			result = result * 37 + (dns_ip_addresses != null ? dns_ip_addresses.hashCode() : 1);
			result = result * 37 + (mac_address != null ? mac_address.hashCode() : 0);
			// Boolean.hashCode gives 1231 for true and 1237 for false, where a null flag adds 0 at
			// this step.
			result = result * 37 + (vpn_present != null ? vpn_present.hashCode() : 0);
			result = result * 37 + (vpn_local_address != null ? vpn_local_address.hashCode() : 0);
			result = result * 37 + (proxy_address != null ? proxy_address.hashCode() : 0);
			// Integer.hashCode is the value itself, so a proxy_port of 8080 adds 8080 at this
			// step.
			result = result * 37 + (proxy_port != null ? proxy_port.hashCode() : 0);
			result = result * 37 + (proxy_protocol != null ? proxy_protocol.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<NetworkThreatDetails> {

		public String network_ssid;
		public List<String> dns_ip_addresses;
		public String mac_address;
		public Boolean vpn_present;
		public String vpn_local_address;
		public String proxy_address;
		public Integer proxy_port;
		public String proxy_protocol;

		public Builder() {
		}

		public Builder(final NetworkThreatDetails message) {
			super(message);
			if (message == null) {
				return;
			}
			this.network_ssid = message.network_ssid;
			// The list is passed through copyOf rather than shared directly between the message
			// and this builder.
			this.dns_ip_addresses = copyOf(message.dns_ip_addresses);
			this.mac_address = message.mac_address;
			this.vpn_present = message.vpn_present;
			this.vpn_local_address = message.vpn_local_address;
			this.proxy_address = message.proxy_address;
			this.proxy_port = message.proxy_port;
			this.proxy_protocol = message.proxy_protocol;
		}

		@Deprecated
		public com.peltara.change.events.NetworkThreatDetails.Builder network_ssid(final String network_ssid) {
			this.network_ssid = network_ssid;
			return this;
		}

		@Deprecated
		public com.peltara.change.events.NetworkThreatDetails.Builder dns_ip_addresses(
			final List<String> dns_ip_addresses) {
			// This setter runs the list through checkForNulls before storing it, while the scalar
			// setters store their argument as given.
			this.dns_ip_addresses = checkForNulls(dns_ip_addresses);
			return this;
		}

		@Deprecated
		public com.peltara.change.events.NetworkThreatDetails.Builder mac_address(final String mac_address) {
			this.mac_address = mac_address;
			return this;
		}

		@Deprecated
		public com.peltara.change.events.NetworkThreatDetails.Builder vpn_present(final Boolean vpn_present) {
			this.vpn_present = vpn_present;
			return this;
		}

		@Deprecated
		public com.peltara.change.events.NetworkThreatDetails.Builder vpn_local_address(final String vpn_local_address) {
			this.vpn_local_address = vpn_local_address;
			return this;
		}

		@Deprecated
		public com.peltara.change.events.NetworkThreatDetails.Builder proxy_address(final String proxy_address) {
			this.proxy_address = proxy_address;
			return this;
		}

		@Deprecated
		public com.peltara.change.events.NetworkThreatDetails.Builder proxy_port(final Integer proxy_port) {
			this.proxy_port = proxy_port;
			return this;
		}

		@Deprecated
		public com.peltara.change.events.NetworkThreatDetails.Builder proxy_protocol(final String proxy_protocol) {
			this.proxy_protocol = proxy_protocol;
			return this;
		}

		@Override
		public NetworkThreatDetails build() {
			// build performs no checks of its own, so any mix of set and unset fields yields a
			// message.
			return new NetworkThreatDetails(this);
		}
	}
}
