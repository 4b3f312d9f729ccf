/*
 * Dagger members injector that fills five fields of a VpnSetupActivity. injectMembers reads each
 * provider once and assigns each value through a static inject method. Those methods write the
 * activity's fields directly, so the fields cannot be private. Callers can also use the static
 * methods to set a single field without the injector.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;
import com.peltara.plugin.ui.common.permissions.PermissionsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VpnSetupActivity_MembersInjector implements MembersInjector<VpnSetupActivity> {
    private final Provider<DialogPresenter> dialogPresenterProvider;
    private final Provider<LeafStack> leafPresenterProvider;
    private final Provider<ProgressLeaf> leafViewProvider;
    private final Provider<PermissionsManager> permissionsProvider;
    private final Provider<VpnSetupPresenter> viewModelProvider;

    public VpnSetupActivity_MembersInjector(Provider<DialogPresenter> dialogPresenterProvider, Provider<LeafStack> leafPresenterProvider, Provider<ProgressLeaf> leafViewProvider, Provider<PermissionsManager> permissionsProvider, Provider<VpnSetupPresenter> viewModelProvider) {
        this.dialogPresenterProvider = dialogPresenterProvider;
        this.leafPresenterProvider = leafPresenterProvider;
        this.leafViewProvider = leafViewProvider;
        this.permissionsProvider = permissionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(VpnSetupActivity instance) {
        // Fields are set in this order: dialog presenter, leaf presenter, leaf view, permissions,
        // view model. If a provider throws, the fields before it are already set and the rest stay
        // as they were.
        injectDialogPresenter(instance, dialogPresenterProvider.get());
        injectLeafPresenter(instance, leafPresenterProvider.get());
        injectLeafView(instance, leafViewProvider.get());
        injectPermissions(instance, permissionsProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectDialogPresenter(VpnSetupActivity vpnSetupActivity, DialogPresenter dialogPresenter) {
        vpnSetupActivity.dialogPresenter = dialogPresenter;
    }

    public static void injectLeafPresenter(VpnSetupActivity vpnSetupActivity, LeafStack leafPresenter) {
        vpnSetupActivity.leafPresenter = leafPresenter;
    }

    public static void injectLeafView(VpnSetupActivity vpnSetupActivity, ProgressLeaf vpnSetupProgressView) {
        vpnSetupActivity.leafView = vpnSetupProgressView;
    }

    public static void injectPermissions(VpnSetupActivity vpnSetupActivity, PermissionsManager permissions) {
        vpnSetupActivity.permissions = permissions;
    }

    /**
     * Takes Object and casts, so a value that is not a VpnSetupPresenter fails here with a
     * ClassCastException rather than at compile time. A null passes the cast and is stored as is.
     */
    public static void injectViewModel(VpnSetupActivity vpnSetupActivity, Object vpnSetupPresenter) {
        vpnSetupActivity.viewModel = (VpnSetupPresenter) vpnSetupPresenter;
    }
}
