/*
 * Hands out one lazily created provider of each kind: the link-properties one when the flag is
 * true, the config one otherwise. Each factory instance holds its own pair, each created at most
 * once through double-checked locking on volatile fields.
 */
package com.peltara.q1.dns;

import com.peltara.vpn.AddressProvider;

public class DnsProviderFactory {
    private volatile DnsPropertiesProvider propertiesProvider;
    private volatile ConfigDnsProvider configProvider;

    public AddressProvider getProvider(final boolean usePropProvider) {
        if(usePropProvider) {
            if (propertiesProvider == null) {
                // Locks on the class object, so all factory instances share one lock even though
                // each keeps its own fields.
                synchronized (DnsProviderFactory.class) {
                    if (propertiesProvider == null) {
                        propertiesProvider = new DnsPropertiesProvider();
                    }
                }
            }
            return propertiesProvider;
        } else {
            if (configProvider == null) {
                synchronized (DnsProviderFactory.class) {
                    if (configProvider == null) {
                        configProvider = new ConfigDnsProvider();
                    }
                }
            }
            return configProvider;
        }
    }
}
