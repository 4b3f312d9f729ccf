package com.peltara.vpn.core;

import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.di.internal.VpnConnectionImpl;
import com.peltara.vpn.di.internal.VpnProfileRepository;
import com.peltara.y0.n.providers.ValueLookup;

/**
 * Dagger module for the VPN service.
 */
public class VpnModule {

    /**
     * Both tunnel providers return their argument unchanged, exposing it as a startup listener.
     */
    ApplicationOnCreateListener provideTunnelFromNetwork(
            VpnProfileRepository tunnelPrefs) {
        return tunnelPrefs;
    }

    public ApplicationOnCreateListener provideTunnelFromGateway(
            VpnConnectionImpl tunnelLocation) {
        return tunnelLocation;
    }

    /**
     * Settings are read under the fixed key "vpn".
     */
    GroupMembership provideSettings(ValueLookup lookup) {
        return lookup.get("vpn");
    }
}
