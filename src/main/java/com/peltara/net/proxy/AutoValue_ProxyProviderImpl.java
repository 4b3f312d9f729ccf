package com.peltara.net.proxy;

/**
 * Immutable ProxyProviderImpl holding the six listener proxies. Instances come only from
 * Builder.build(), which refuses a missing proxy.
 */
final class AutoValue_ProxyProviderImpl extends ProxyProviderImpl {

  private final UrlListenerProxy urlListenerProxy;
  private final ArpSpoofDetectionListenerProxy arpSpoofDetectionListenerProxy;
  private final PortScanDetectionListenerProxy portScanDetectionListenerProxy;
  private final DnsPacketListenerProxy dnsPacketListenerProxy;
  private final VpnPermissionRevokeListenerProxy vpnPermissionRevokeListenerProxy;
  private final NetworkErrorListenerProxy networkErrorListenerProxy;

  private AutoValue_ProxyProviderImpl(UrlListenerProxy urlListenerProxy, ArpSpoofDetectionListenerProxy arpSpoofDetectionListenerProxy, PortScanDetectionListenerProxy portScanDetectionListenerProxy, DnsPacketListenerProxy dnsPacketListenerProxy, VpnPermissionRevokeListenerProxy vpnPermissionRevokeListenerProxy, NetworkErrorListenerProxy networkErrorListenerProxy) {
    this.urlListenerProxy = urlListenerProxy;
    this.arpSpoofDetectionListenerProxy = arpSpoofDetectionListenerProxy;
    this.portScanDetectionListenerProxy = portScanDetectionListenerProxy;
    this.dnsPacketListenerProxy = dnsPacketListenerProxy;
    this.vpnPermissionRevokeListenerProxy = vpnPermissionRevokeListenerProxy;
    this.networkErrorListenerProxy = networkErrorListenerProxy;
  }

  @Override
  public UrlListenerProxy getUrlListenerProxy() {
    return urlListenerProxy;
  }

  @Override
  public ArpSpoofDetectionListenerProxy getArpSpoofDetectionListenerProxy() {
    return arpSpoofDetectionListenerProxy;
  }

  @Override
  public PortScanDetectionListenerProxy getPortScanDetectionListenerProxy() {
    return portScanDetectionListenerProxy;
  }

  @Override
  public DnsPacketListenerProxy getDnsPacketListenerProxy() {
    return dnsPacketListenerProxy;
  }

  @Override
  public VpnPermissionRevokeListenerProxy getVpnPermissionRevokeListenerProxy() {
    return vpnPermissionRevokeListenerProxy;
  }

  @Override
  public NetworkErrorListenerProxy getNetworkErrorListenerProxy() {
    return networkErrorListenerProxy;
  }

  @Override
  public String toString() {
    return "ProxyProviderImpl{"
        + "urlListenerProxy=" + urlListenerProxy
        + ", " + "arpSpoofDetectionListenerProxy=" + arpSpoofDetectionListenerProxy
        + ", " + "portScanDetectionListenerProxy=" + portScanDetectionListenerProxy
        + ", " + "dnsPacketListenerProxy=" + dnsPacketListenerProxy
        + ", " + "vpnPermissionRevokeListenerProxy=" + vpnPermissionRevokeListenerProxy
        + ", " + "networkErrorListenerProxy=" + networkErrorListenerProxy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProxyProviderImpl) {
      ProxyProviderImpl that = (ProxyProviderImpl) o;
      return this.urlListenerProxy.equals(that.getUrlListenerProxy())
          && this.arpSpoofDetectionListenerProxy.equals(that.getArpSpoofDetectionListenerProxy())
          && this.portScanDetectionListenerProxy.equals(that.getPortScanDetectionListenerProxy())
          && this.dnsPacketListenerProxy.equals(that.getDnsPacketListenerProxy())
          && this.vpnPermissionRevokeListenerProxy.equals(that.getVpnPermissionRevokeListenerProxy())
          && this.networkErrorListenerProxy.equals(that.getNetworkErrorListenerProxy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= urlListenerProxy.hashCode();
    h$ *= 1000003;
    h$ ^= arpSpoofDetectionListenerProxy.hashCode();
    h$ *= 1000003;
    h$ ^= portScanDetectionListenerProxy.hashCode();
    h$ *= 1000003;
    h$ ^= dnsPacketListenerProxy.hashCode();
    h$ *= 1000003;
    h$ ^= vpnPermissionRevokeListenerProxy.hashCode();
    h$ *= 1000003;
    h$ ^= networkErrorListenerProxy.hashCode();
    return h$;
  }

  static final class Builder extends ProxyProviderImpl.Builder {
    private UrlListenerProxy urlListenerProxy;
    private ArpSpoofDetectionListenerProxy arpSpoofDetectionListenerProxy;
    private PortScanDetectionListenerProxy portScanDetectionListenerProxy;
    private DnsPacketListenerProxy dnsPacketListenerProxy;
    private VpnPermissionRevokeListenerProxy vpnPermissionRevokeListenerProxy;
    private NetworkErrorListenerProxy networkErrorListenerProxy;

    Builder() {
    }

    @Override
    public ProxyProviderImpl.Builder setUrlListenerProxy(UrlListenerProxy urlListenerProxy) {
      if (urlListenerProxy == null) {
        throw new NullPointerException("Null urlListenerProxy");
      }
      this.urlListenerProxy = urlListenerProxy;
      return this;
    }

    @Override
    public ProxyProviderImpl.Builder setArpSpoofDetectionListenerProxy(ArpSpoofDetectionListenerProxy arpSpoofDetectionListenerProxy) {
      if (arpSpoofDetectionListenerProxy == null) {
        throw new NullPointerException("Null arpSpoofDetectionListenerProxy");
      }
      this.arpSpoofDetectionListenerProxy = arpSpoofDetectionListenerProxy;
      return this;
    }

    @Override
    public ProxyProviderImpl.Builder setPortScanDetectionListenerProxy(PortScanDetectionListenerProxy portScanDetectionListenerProxy) {
      if (portScanDetectionListenerProxy == null) {
        throw new NullPointerException("Null portScanDetectionListenerProxy");
      }
      this.portScanDetectionListenerProxy = portScanDetectionListenerProxy;
      return this;
    }

    @Override
    public ProxyProviderImpl.Builder setDnsPacketListenerProxy(DnsPacketListenerProxy dnsPacketListenerProxy) {
      if (dnsPacketListenerProxy == null) {
        throw new NullPointerException("Null dnsPacketListenerProxy");
      }
      this.dnsPacketListenerProxy = dnsPacketListenerProxy;
      return this;
    }

    @Override
    public ProxyProviderImpl.Builder setVpnPermissionRevokeListenerProxy(VpnPermissionRevokeListenerProxy vpnPermissionRevokeListenerProxy) {
      if (vpnPermissionRevokeListenerProxy == null) {
        throw new NullPointerException("Null vpnPermissionRevokeListenerProxy");
      }
      this.vpnPermissionRevokeListenerProxy = vpnPermissionRevokeListenerProxy;
      return this;
    }

    @Override
    public ProxyProviderImpl.Builder setNetworkErrorListenerProxy(NetworkErrorListenerProxy networkErrorListenerProxy) {
      if (networkErrorListenerProxy == null) {
        throw new NullPointerException("Null networkErrorListenerProxy");
      }
      this.networkErrorListenerProxy = networkErrorListenerProxy;
      return this;
    }

    @Override
    public ProxyProviderImpl build() {
      String missing = "";
      if (this.urlListenerProxy == null) {
        missing += " urlListenerProxy";
      }
      if (this.arpSpoofDetectionListenerProxy == null) {
        missing += " arpSpoofDetectionListenerProxy";
      }
      if (this.portScanDetectionListenerProxy == null) {
        missing += " portScanDetectionListenerProxy";
      }
      if (this.dnsPacketListenerProxy == null) {
        missing += " dnsPacketListenerProxy";
      }
      if (this.vpnPermissionRevokeListenerProxy == null) {
        missing += " vpnPermissionRevokeListenerProxy";
      }
      if (this.networkErrorListenerProxy == null) {
        missing += " networkErrorListenerProxy";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProxyProviderImpl(this.urlListenerProxy, this.arpSpoofDetectionListenerProxy, this.portScanDetectionListenerProxy, this.dnsPacketListenerProxy, this.vpnPermissionRevokeListenerProxy, this.networkErrorListenerProxy);
    }
  }
}
