package com.peltara.networksecurity.network;

import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * Picks the proxy a probe connects through: the HTTP proxy of the network context, if one is set.
 */
public class ProxyResolver {

    /**
     * Null (a direct connection) when there is no context or its proxy has no host or no port.
     */
    public Proxy resolve(NetworkContext networkContext) {
        if (networkContext == null || !NetworkTypeResolver.hasProxy(networkContext.proxy_config)) {
            return null;
        }
        ProxyConfiguration proxy = networkContext.proxy_config;
        return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxy.address, proxy.port));
    }
}
