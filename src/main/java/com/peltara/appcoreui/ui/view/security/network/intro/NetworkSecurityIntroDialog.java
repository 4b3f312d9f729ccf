/*
 * Shows the network security intro as an AlertDialog built around an inflated layout whenever
 * execute runs. The positive button hands the user to the coordinator for routing, and the
 * negative button only closes the dialog. The intro is marked as seen as soon as the dialog is
 * shown, before either button is pressed.
 */
package com.peltara.appcoreui.ui.view.security.network.intro;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.peltara.plugin.ui.common.callback.ActionHandler;
import com.peltara.resources.appcore.AppCoreUiStringIds;
import com.peltara.appcoreui.resources.LayoutResources;

public class NetworkSecurityIntroDialog implements ActionHandler {
    private AlertDialog dialog;
    private final Context context;
    private NetworkSecurityIntroCoordinator coordinator;

    public NetworkSecurityIntroDialog(Activity activity, NetworkSecurityIntroCoordinator networkSecurityIntroCoordinator) {
        this.context = activity;
        this.coordinator = networkSecurityIntroCoordinator;
    }

    @Override
    public void execute() {
        View inflate = LayoutInflater.from(this.context).inflate(LayoutResources.network_security_intro_dialog, null);
        ButterKnife.bind(this, inflate);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setView(inflate);
        // Routing starts before dismiss; its result comes later, on the coordinator's scheduler,
        // after the first membership value arrives.
        builder.setPositiveButton(AppCoreUiStringIds.security_wifi_introduction_learn_more_button, (dialogInterface, which) -> {
            this.coordinator.observeWifiState();
            dialogInterface.dismiss();
        });
        builder.setNegativeButton(AppCoreUiStringIds.security_wifi_introduction_close_button, (dialogInterface, which) -> dialogInterface.dismiss());
        this.dialog = builder.create();
        this.dialog.show();
        // Runs right after show, not from a button, so however the dialog is closed the pending
        // flag and intro notification are already cleared.
        this.coordinator.dismissIntro();
    }
}
