package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;
import com.peltara.plugin.ui.common.permissions.PermissionsManager;

import dagger.MembersInjector;

/**
 * Each method writes one field directly on the activity. Those fields must stay non-private and
 * non-final for this package to assign them.
 */
public final class VpnSetupActivity_MembersInjector implements MembersInjector<VpnSetupActivity> {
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
     * The parameter is typed Object and cast here, so passing anything other than a
     * VpnSetupPresenter throws a ClassCastException.
     */
    public static void injectViewModel(VpnSetupActivity vpnSetupActivity, Object vpnSetupPresenter) {
        vpnSetupActivity.viewModel = (VpnSetupPresenter) vpnSetupPresenter;
    }
}
