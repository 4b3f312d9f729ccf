package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.vpn.VpnState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pairs the VPN state with the setup activity's lifecycle; the state itself is passed on unchanged.
 */
final class VpnStateLifecycleHandler {

    private static final Logger LOG = LoggerFactory.getLogger(VpnStateLifecycleHandler.class);

    private VpnStateLifecycleHandler() {
    }

    static void keepVpnState(VpnState state, ActivityLifecycleEvent.Type event) {
        LOG.debug("VPN state {} kept at lifecycle event {}", state, event);
    }
}
