/*
 * Dagger factory for WifiSecurityStatusResolver. It can call the resolver's package-private
 * constructor because both classes share a package. It stores five providers, resolves them all on
 * each get() and returns a new resolver each time.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.resolver;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.permission.inject.PermissionRecord;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import dagger.internal.Factory;

import rx.Observable;

import javax.inject.Provider;

public final class WifiSecurityStatusResolverFactory implements Factory<WifiSecurityStatusResolver> {
    private final Provider<VpnConnectionSource> vpnStateStream;

    private final Provider<PermissionChecker> permissionsHelper;

    /**
     * Provides an Observable, so the resolver receives the whole record stream and filters it
     * inside each getStatus chain.
     */
    private final Provider<Observable<PermissionRecord>> permissionStream;

    private final Provider<GroupMembership> unlockStateSource;

    private final Provider<VpnSettingsStore> vpnFlagSource;

    public WifiSecurityStatusResolverFactory(Provider<VpnConnectionSource> vpnStateStream,
            Provider<PermissionChecker> permissionsHelper,
            Provider<Observable<PermissionRecord>> permissionStream,
            Provider<GroupMembership> unlockStateSource,
            Provider<VpnSettingsStore> vpnFlagSource) {
        this.vpnStateStream = vpnStateStream;
        this.permissionsHelper = permissionsHelper;
        this.permissionStream = permissionStream;
        this.unlockStateSource = unlockStateSource;
        this.vpnFlagSource = vpnFlagSource;
    }

    public static WifiSecurityStatusResolverFactory create(Provider<VpnConnectionSource> vpnStateStream,
            Provider<PermissionChecker> permissionsHelper,
            Provider<Observable<PermissionRecord>> permissionStream,
            Provider<GroupMembership> unlockStateSource,
            Provider<VpnSettingsStore> vpnFlagSource) {
        // Static equivalent of the constructor, with the providers in the same order.
        return new WifiSecurityStatusResolverFactory(vpnStateStream, permissionsHelper, permissionStream, unlockStateSource, vpnFlagSource);
    }

    @Override
    public WifiSecurityStatusResolver get() {
        // Arguments follow the resolver's constructor order: connection source, permission
        // checker, permission stream, membership, settings store. Swapping same-typed ones would
        // not compile here, because all five types differ.
        return new WifiSecurityStatusResolver(vpnStateStream.get(), permissionsHelper.get(), permissionStream.get(), unlockStateSource.get(), vpnFlagSource.get());
    }
}
