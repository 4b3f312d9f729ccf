/*
 * Describes the network a device was on as a Wire protobuf message. It has a required connection
 * type, several optional strings, a connected flag, nested ProxyConfiguration and VpnConfiguration
 * messages, and a repeated list of DNS address strings. Instances come from the public constructor
 * or from Builder, whose build() enforces network_type and then passes through the private
 * constructor into the public one. Fields are final, equality compares all eight fields, and the
 * hash is cached in the inherited field after first use.
 */
package com.peltara.security.events;

import com.peltara.bluffdale.messages.security.VpnConfiguration;
import com.peltara.bluffdale.enums.NetworkConnectionType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class NetworkContext extends Message
{
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by either constructor, so an unset builder field stays
   * null in the built message. For example, an unset connected reads null even though
   * DEFAULT_CONNECTED is true, and a reader wanting the default must substitute it.
   */
  public static final NetworkConnectionType DEFAULT_NETWORK_TYPE = NetworkConnectionType.NETWORK_CONNECTION_TYPE_WIFI;
  public static final String DEFAULT_NETWORK_NAME = "";
  public static final String DEFAULT_WIFI_BSSID = "";
  public static final List<String> DEFAULT_DNS_IP_ADDRESS = Collections.emptyList();
  public static final String DEFAULT_ACCESS_POINT_HOSTNAME = "";
  public static final Boolean DEFAULT_CONNECTED = Boolean.valueOf(true);

  @ProtoField(label=Message.Label.REQUIRED, type=Message.Datatype.ENUM, tag=1)
  public final NetworkConnectionType network_type;

  @ProtoField(type=Message.Datatype.STRING, tag=2)
  public final String network_name;

  @ProtoField(type=Message.Datatype.STRING, tag=3)
  public final String wifi_bssid;

  @ProtoField(tag=4)
  public final ProxyConfiguration proxy_config;

  @ProtoField(label=Message.Label.REPEATED, type=Message.Datatype.STRING, tag=5)
  public final List<String> dns_ip_address;

  @ProtoField(tag=6)
  public final VpnConfiguration vpn_configuration;

  @ProtoField(type=Message.Datatype.STRING, tag=7)
  public final String access_point_hostname;

  @ProtoField(type=Message.Datatype.BOOL, tag=8)
  public final Boolean connected;

  public NetworkContext(NetworkConnectionType networkType, String networkName, String wifiBssid, ProxyConfiguration proxyConfig, List<String> dnsIpAddress, VpnConfiguration vpnConfiguration, String accessPointHostname, Boolean connected)
  {
    this.network_type = networkType;
    this.network_name = networkName;
    this.wifi_bssid = wifiBssid;
    this.proxy_config = proxyConfig;
    // Only the DNS list is wrapped; the proxy and VPN messages are stored exactly as given.
    this.dns_ip_address = Message.immutableCopyOf(dnsIpAddress);
    this.vpn_configuration = vpnConfiguration;
    this.access_point_hostname = accessPointHostname;
    this.connected = connected;
  }

  private NetworkContext(Builder builder)
  {
    // Arguments must follow the public constructor's parameter order exactly. Several adjacent
    // parameters are Strings, so swapping, say, network_name and wifi_bssid would still compile
    // and silently misfile data.
    this(builder.network_type, builder.network_name, builder.wifi_bssid, builder.proxy_config, builder.dns_ip_address, builder.vpn_configuration, builder.access_point_hostname, builder.connected);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this) return true;
    if (!(other instanceof NetworkContext)) { return false; }
    NetworkContext otherContext = (NetworkContext)other;
    return (equals(this.network_type, otherContext.network_type)) && (equals(this.network_name, otherContext.network_name)) && (equals(this.wifi_bssid, otherContext.wifi_bssid)) && (equals(this.proxy_config, otherContext.proxy_config)) && (equals(this.dns_ip_address, otherContext.dns_ip_address)) && (equals(this.vpn_configuration, otherContext.vpn_configuration)) && (equals(this.access_point_hostname, otherContext.access_point_hostname)) && (equals(this.connected, otherContext.connected));
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0) {
      // Null scalars add 0 and a null or empty list adds 1, with int overflow wrapping. With only
      // network_type set, to hash t, the result is t·37^7 + 37^3, that is t·37^7 + 50653, because
      // the 1 from the DNS list is multiplied by 37 three more times.
      result = this.network_type != null ? this.network_type.hashCode() : 0;
      result = result * 37 + (this.network_name != null ? this.network_name.hashCode() : 0);
      result = result * 37 + (this.wifi_bssid != null ? this.wifi_bssid.hashCode() : 0);
      result = result * 37 + (this.proxy_config != null ? this.proxy_config.hashCode() : 0);
      result = result * 37 + (this.dns_ip_address != null ? this.dns_ip_address.hashCode() : 1);
      result = result * 37 + (this.vpn_configuration != null ? this.vpn_configuration.hashCode() : 0);
      result = result * 37 + (this.access_point_hostname != null ? this.access_point_hostname.hashCode() : 0);
      result = result * 37 + (this.connected != null ? this.connected.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NetworkContext>
  {
    public NetworkConnectionType network_type;
    public String network_name;
    public String wifi_bssid;
    public ProxyConfiguration proxy_config;
    public List<String> dns_ip_address;
    public VpnConfiguration vpn_configuration;
    public String access_point_hostname;
    public Boolean connected;

    public Builder()
    {
    }

    public Builder(NetworkContext message)
    {
      super(message);
      // A null source leaves every field unset, giving the same state as the no-argument
      // constructor apart from whatever super(message) does.
      if (message == null) return;
      this.network_type = message.network_type;
      this.network_name = message.network_name;
      this.wifi_bssid = message.wifi_bssid;
      this.proxy_config = message.proxy_config;
      this.dns_ip_address = Message.copyOf(message.dns_ip_address);
      this.vpn_configuration = message.vpn_configuration;
      this.access_point_hostname = message.access_point_hostname;
      this.connected = message.connected;
    }

    public Builder access_point_hostname(String accessPointHostname)
    {
      this.access_point_hostname = accessPointHostname;
      return this;
    }

    public Builder connected(Boolean connected)
    {
      this.connected = connected;
      return this;
    }

    public Builder dns_ip_address(List<String> dnsIpAddress)
    {
      // This is the only setter here that screens its argument through checkForNulls; the others
      // store whatever they are given.
      this.dns_ip_address = Message.Builder.checkForNulls(dnsIpAddress);
      return this;
    }

    public Builder network_name(String networkName)
    {
      this.network_name = networkName;
      return this;
    }

    public Builder network_type(NetworkConnectionType networkType)
    {
      this.network_type = networkType;
      return this;
    }

    public Builder proxy_config(ProxyConfiguration proxyConfig)
    {
      this.proxy_config = proxyConfig;
      return this;
    }

    public Builder vpn_configuration(VpnConfiguration vpnConfiguration)
    {
      this.vpn_configuration = vpnConfiguration;
      return this;
    }

    public Builder wifi_bssid(String wifiBssid)
    {
      this.wifi_bssid = wifiBssid;
      return this;
    }

    public NetworkContext build()
    {
      // Only network_type is required, so every other field may remain unset when building.
      checkRequiredFields();
      return new NetworkContext(this);
    }
  }
}
