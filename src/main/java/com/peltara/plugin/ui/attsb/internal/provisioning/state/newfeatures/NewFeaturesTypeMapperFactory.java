package com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures;

import com.peltara.vpn.core.VpnConnectionSource;

import d.c.e_2;

import g.a.a_2;

/**
 * Each get() returns a new mapper holding the VpnConnectionSource obtained at that call.
 */
public final class NewFeaturesTypeMapperFactory implements e_2<NewFeaturesTypeMapper> {
    private final a_2<VpnConnectionSource> connectionSource;

    public NewFeaturesTypeMapperFactory(a_2<VpnConnectionSource> connectionSource) {
        this.connectionSource = connectionSource;
    }

    public static NewFeaturesTypeMapperFactory create(a_2<VpnConnectionSource> connectionSource) {
        return new NewFeaturesTypeMapperFactory(connectionSource);
    }

    @Override
    public NewFeaturesTypeMapper get() {
        return new NewFeaturesTypeMapper(connectionSource.get());
    }
}
