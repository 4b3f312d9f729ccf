package com.peltara.plugin.ui.attsn.vpn.internal.permission;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter of a VpnPermissionInfoActivity; a new one is taken from the provider on
 * each injection.
 */
public final class VpnPermissionInfoActivity_MembersInjector implements MembersInjector<VpnPermissionInfoActivity> {
    private final Provider<VpnPermissionPresenter> presenterProvider;

    public VpnPermissionInfoActivity_MembersInjector(Provider<VpnPermissionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static VpnPermissionInfoActivity_MembersInjector create(Provider<VpnPermissionPresenter> presenterProvider) {
        return new VpnPermissionInfoActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VpnPermissionInfoActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so it must stay visible from this package.
     */
    public static void injectPresenter(VpnPermissionInfoActivity instance, VpnPermissionPresenter presenter) {
        instance.presenter = presenter;
    }
}
