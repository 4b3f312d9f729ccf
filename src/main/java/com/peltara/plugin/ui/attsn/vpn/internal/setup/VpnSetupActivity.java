package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.core.ui.vpn.res.id;
import com.peltara.core.ui.vpn.res.string;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;
import com.peltara.plugin.ui.common.permissions.Permission;
import com.peltara.plugin.ui.common.permissions.PermissionsManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

/**
 * Sets the VPN up: asks for the location permission and location services it needs, then connects.
 * The presenter decides every step; this screen shows progress and dialogs.
 */
public class VpnSetupActivity extends Activity implements VpnSetupView, PermissionHandler.PermissionHost {

    DialogPresenter dialogPresenter;
    LeafStack leafPresenter;
    ProgressLeaf leafView;
    PermissionsManager permissions;
    VpnSetupPresenter viewModel;

    private FrameLayout frame;
    private boolean visible;
    private final List<Action0> whenVisible = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frame = new FrameLayout(this);
        frame.setId(id.basic_activity_frame);
        setContentView(frame);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(VpnSetupSubcomponent.Builder.class)
                .module(new VpnSetupModule(this))
                .build()
                .inject(this);
        viewModel.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
        List<Action0> pending = new ArrayList<>(whenVisible);
        whenVisible.clear();
        for (Action0 action : pending) {
            action.call();
        }
    }

    @Override
    protected void onPause() {
        visible = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        viewModel.onCancelButtonClick();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showProgressBar() {
        leafView.show(frame, this);
    }

    @Override
    public void hideProgressBar() {
        leafView.hide(frame, null);
    }

    @Override
    public void showDialog(DialogInfo dialogInfo) {
        dialogPresenter.create(dialogInfo).show();
    }

    /**
     * Explains the permissions first; the action asks for them when the user goes on.
     */
    @Override
    public void requestPermissions(Permission[] permission, Runnable action) {
        StringBuilder message = new StringBuilder();
        for (Permission p : permission) {
            if (message.length() > 0) {
                message.append("\n\n");
            }
            message.append(getString(p.getDescriptionId()));
        }
        showDialog(DialogInfo.builder()
                .setTitleId(permission.length > 0 ? permission[0].getTitleId() : string.ta_location_permission)
                .setMessage(message)
                .setPositiveButtonTextId(android.R.string.ok)
                .setPositiveAction(action::run)
                .setNegativeButtonTextId(android.R.string.cancel)
                .setNegativeAction(viewModel::onPermissionDialogCancelled)
                .setOnCancelAction(viewModel::onPermissionDialogCancelled)
                .build());
    }

    @Override
    public void runWhenVisible(Action0 action) {
        if (visible) {
            action.call();
        } else {
            whenVisible.add(action);
        }
    }

    @Override
    public void showLocationServicesDialog() {
        showSettingsDialog(string.vpn_connection_location_error_dialog_message);
    }

    @Override
    public void showLocationExplainerDialog() {
        showSettingsDialog(string.ta_vpn_location_permission_desc);
    }

    @Override
    public void showLocationPermissionDialog() {
        showSettingsDialog(string.ta_vpn_location_permission_desc);
    }

    @Override
    public void showLocationExplainerAndServicesDialog() {
        showSettingsDialog(string.vpn_connection_location_error_dialog_message);
    }

    private void showSettingsDialog(int messageId) {
        showDialog(DialogInfo.builder()
                .setTitleId(string.ta_location_permission)
                .setMessageId(messageId)
                .setPositiveButtonTextId(android.R.string.ok)
                .setPositiveAction(viewModel::navigateToSettings)
                .setNegativeButtonTextId(android.R.string.cancel)
                .setNegativeAction(viewModel::onPermissionDialogCancelled)
                .setOnCancelAction(viewModel::onPermissionDialogCancelled)
                .build());
    }

    @Override
    public void onLocationPermissionGranted() {
        viewModel.connectVpn();
    }

    @Override
    public void onSettingsAvailable() {
        viewModel.onCreate();
    }
}
