package com.peltara.net.proxy;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates AutoValue_ProxyProviderImpl with the getters of ProxyProvider as its
 * properties.
 */
@AutoValue
abstract public class ProxyProviderImpl implements ProxyProvider
{

    /**
     * Creates {@link ProxyProviderImpl} instance with proxies
     * @return {@link ProxyProvider} instance
     */
    public static ProxyProviderImpl create()
    {

        Builder builder = builder();
        builder.setArpSpoofDetectionListenerProxy(new ArpSpoofDetectionListenerProxy());
        builder.setPortScanDetectionListenerProxy(new PortScanDetectionListenerProxy());
        builder.setUrlListenerProxy(new UrlListenerProxy());
        builder.setNetworkErrorListenerProxy(new NetworkErrorListenerProxy());
        builder.setDnsPacketListenerProxy(new DnsPacketListenerProxy());
        builder.setVpnPermissionRevokeListenerProxy(new VpnPermissionRevokeListenerProxy());

        // AutoValue's build() throws if any property was left unset, so every setter above is
        // required.
        return builder.build();
    }

    /**
     * Returns {@link Builder} instance
     * @return {@link Builder} instance
     */
    public static Builder builder()
    {
        // The builder starts empty; callers using it directly must set all six proxies before
        // build().
        return new AutoValue_ProxyProviderImpl.Builder();
    }

    /**
     * Builder for {@link ProxyProviderImpl}
     */
    @AutoValue.Builder abstract static public class Builder
    {
        /**
         * Builds {@link ProxyProviderImpl}
         * @return {@link ProxyProviderImpl}
         */
        abstract public ProxyProviderImpl build();

        /**
         * @param proxy {@link ArpSpoofDetectionListenerProxy}
         * @return {@link Builder} instance
         */
        abstract public Builder setArpSpoofDetectionListenerProxy(ArpSpoofDetectionListenerProxy proxy);

        /**
         * @param proxy {@link PortScanDetectionListenerProxy}
         * @return {@link Builder} instance
         */
        abstract public Builder setPortScanDetectionListenerProxy(PortScanDetectionListenerProxy proxy);

        /**
         * @param proxy {@link UrlListenerProxy}
         * @return {@link Builder} instance
         */
        abstract public Builder setUrlListenerProxy(UrlListenerProxy proxy);

        /**
         * @param proxy {@link NetworkErrorListenerProxy}
         * @return {@link Builder} instance
         */
        abstract public Builder setNetworkErrorListenerProxy(NetworkErrorListenerProxy proxy);

        /**
         * @param proxy {@link DnsPacketListenerProxy}
         * @return {@link Builder} instance
         */
        abstract public Builder setDnsPacketListenerProxy(DnsPacketListenerProxy proxy);

        /**
         * @param proxy {@link VpnPermissionRevokeListenerProxy}
         * @return {@link Builder} instance
         */
        abstract public Builder setVpnPermissionRevokeListenerProxy(VpnPermissionRevokeListenerProxy proxy);
    }
}
