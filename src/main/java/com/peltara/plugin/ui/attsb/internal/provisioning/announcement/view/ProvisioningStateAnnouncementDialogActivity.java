package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.features.network.vpn.state.VpnStateListener;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.lifecycle.ActivityCallback;
import com.peltara.plugin.ui.common.routing.RouteIntents;

/**
 * Shows the announcement named by the "announcement_type" extra (an enrollment result or the new
 * features) as a dialog over a transparent screen.
 */
public class ProvisioningStateAnnouncementDialogActivity extends Activity
        implements AnnouncementView, AnnouncementDialogView {

    AnnouncementPresenter presenter;
    DialogPresenter dialogFactory;
    /** Opens the dashboard. */
    ActivityCallback navigator;
    RouteIntents announcementTracker;
    VpnStateListener vpnStateListener;

    private DialogPresenter.DialogHolder shownDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(ProvisioningStateAnnouncementSubcomponent.Builder.class)
                .withModule(new ProvisioningStateAnnouncementModule(this))
                .build()
                .inject(this);
        Bundle params = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (savedInstanceState == null) {
            presenter.showAnnouncement(params);
        } else {
            presenter.restoreAnnouncement(params);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        prepare();
        presenter.showAnnouncement(intent.getExtras() != null ? intent.getExtras() : new Bundle());
    }

    @Override
    protected void onDestroy() {
        prepare();
        super.onDestroy();
    }

    /** Opens the premium features. */
    @Override
    public void showDialog() {
        startActivity(announcementTracker.getDefaultIntent());
    }

    /** The new features need setting up: opens the VPN setup. */
    @Override
    public void showProgress() {
        vpnStateListener.onStateChanged(null);
    }

    /** Back to the dashboard after switching to the basic plan. */
    @Override
    public void hideProgress() {
        navigator.onActivity(this);
    }

    /** Premium still needs setting up: opens the setup. */
    @Override
    public void showError() {
        startActivity(announcementTracker.getActivationIntent());
    }

    /** Dismisses the dialog on screen, if any. */
    @Override
    public void prepare() {
        if (shownDialog != null) {
            shownDialog.dismiss();
            shownDialog = null;
        }
    }

    @Override
    public void showDialog(DialogInfo dialog) {
        prepare();
        shownDialog = dialogFactory.create(dialog);
        shownDialog.show();
    }

    @Override
    public void showSecondaryDialog(DialogInfo dialog) {
        showDialog(dialog);
    }
}
