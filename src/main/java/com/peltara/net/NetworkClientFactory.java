package com.peltara.net;

import com.peltara.net.proxy.ProxyProviderImpl;

/**
 * Holds the process-wide VpnController: one packet engine interface per process, fed by the
 * default state listener and a fresh set of listener proxies. The app registers itself as the
 * VpnSession the controller works for.
 */
public final class NetworkClientFactory {

    private static final NetworkClientFactory INSTANCE = new NetworkClientFactory();

    private final VpnController vpnController;

    private NetworkClientFactory() {
        vpnController = new LuciInterfaceImpl(new DefaultVpnStateListener(), new TunnelMarker() {
        }, ProxyProviderImpl.create());
    }

    public static NetworkClientFactory getInstance() {
        return INSTANCE;
    }

    /** The shared controller. */
    public static VpnController getVpnController() {
        return INSTANCE.vpnController;
    }

    /** The shared controller, for callers that build their collaborators themselves. */
    public static VpnController create() {
        return getVpnController();
    }

    /** Makes the given session the one the controller serves. */
    public void register(VpnSession session) {
        vpnController.setSession(session);
    }
}
