/*
 * Dagger factory that builds a new NewFeaturesTypeMapper on each get call, passing it the
 * VpnConnectionSource pulled from its provider at that time.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures;

import com.peltara.vpn.core.VpnConnectionSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFeaturesTypeMapperFactory implements Factory<NewFeaturesTypeMapper> {
    private final Provider<VpnConnectionSource> connectionSource;

    public NewFeaturesTypeMapperFactory(Provider<VpnConnectionSource> connectionSource) {
        this.connectionSource = connectionSource;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static NewFeaturesTypeMapperFactory create(Provider<VpnConnectionSource> connectionSource) {
        return new NewFeaturesTypeMapperFactory(connectionSource);
    }

    @Override
    public NewFeaturesTypeMapper get() {
        return new NewFeaturesTypeMapper(connectionSource.get());
    }
}
