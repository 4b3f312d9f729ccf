package com.peltara.safebrowsingcore.internal.securedns;

import com.peltara.q1.callback.LifecycleListener;
import com.peltara.securedns.SecureDnsSession;
import com.peltara.securedns.SecureDnsSessionHolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DNS handling when secure DNS is on: the packet engine encrypts DNS itself with the secure DNS
 * session, so this handler only keeps that session fresh while the VPN is up and stops it when
 * the VPN goes down.
 */
public class SecureDnsHandler implements LifecycleListener {
    private static final Logger LOG = LoggerFactory.getLogger(SecureDnsHandler.class);
    private static SecureDnsHandler instance;

    private final SecureDnsSession session;

    SecureDnsHandler(SecureDnsSession session) {
        this.session = session;
    }

    public static synchronized SecureDnsHandler getInstance() {
        if (instance == null) {
            instance = new SecureDnsHandler(SecureDnsSessionHolder.SessionLazy.get());
        }
        return instance;
    }

    @Override
    public void onConnected() {
        LOG.debug("[SecureDnsHandler] VPN connected, refreshing the secure DNS session");
        session.refreshSession();
    }

    @Override
    public void onDisconnected() {
        LOG.debug("[SecureDnsHandler] VPN disconnected, stopping the secure DNS session");
        session.stop();
    }
}
