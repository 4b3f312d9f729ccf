/*
 * Dagger factory that supplies the VPN permission view from its module and refuses a null result.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnPermissionModule_ProvideViewFactory implements Factory<VpnPermissionView> {
    private final VpnPermissionModule module;

    public VpnPermissionModule_ProvideViewFactory(VpnPermissionModule vpnPermissionModule) {
        this.module = vpnPermissionModule;
    }

    public static VpnPermissionModule_ProvideViewFactory create(VpnPermissionModule vpnPermissionModule) {
        return new VpnPermissionModule_ProvideViewFactory(vpnPermissionModule);
    }

    /**
     * Called both from get() and directly. A null from the module's provideView makes checkNotNull
     * throw a NullPointerException with the message shown, so consumers never receive a null view.
     */
    public static VpnPermissionView provideView(VpnPermissionModule vpnPermissionModule) {
        VpnPermissionView view = vpnPermissionModule.provideView();
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override
    public VpnPermissionView get() {
        return provideView(this.module);
    }
}
