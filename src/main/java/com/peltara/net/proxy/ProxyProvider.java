package com.peltara.net.proxy;

/**
 * Gives access to the listener proxies; LuciInterfaceImpl registers listeners on them and passes
 * the provider to Luci.
 */
public interface ProxyProvider
{

    /**
     * @return {@link UrlListenerProxy} instance
     */
    UrlListenerProxy getUrlListenerProxy();

    /**
     * @return {@link ArpSpoofDetectionListenerProxy} instance
     */
    ArpSpoofDetectionListenerProxy getArpSpoofDetectionListenerProxy();

    /**
     * @return {@link PortScanDetectionListenerProxy} instance
     */
    PortScanDetectionListenerProxy getPortScanDetectionListenerProxy();

    /**
     * @return {@link DnsPacketListenerProxy} instance
     */
    DnsPacketListenerProxy getDnsPacketListenerProxy();

    /**
     * @return {@link VpnPermissionRevokeListenerProxy} instance
     */
    VpnPermissionRevokeListenerProxy getVpnPermissionRevokeListenerProxy();

    /**
     * @return {@link NetworkErrorListenerProxy} instance
     */
    NetworkErrorListenerProxy getNetworkErrorListenerProxy();
}
