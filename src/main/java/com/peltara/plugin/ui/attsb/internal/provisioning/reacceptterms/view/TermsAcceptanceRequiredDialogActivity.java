package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;

import android.app.Activity;
import android.os.Bundle;

import com.peltara.attsb.provisioning.callback.ProvisioningView;
import com.peltara.attsn.ui.WifiSecurityStrings;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;

import rx.functions.Action0;

/**
 * Tells the user that the terms changed with the new app version and opens the terms screen; it
 * stays until the terms of the current version are accepted.
 */
public class TermsAcceptanceRequiredDialogActivity extends Activity implements TermsDialogView, UiThreadPoster {

    TermsDialogPresenter presenter;
    DialogPresenter termsViewModel;
    /** Opens the terms screen. */
    ProvisioningView analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(TermsDialogComponent.Builder.class)
                .module(new TermsDialogActivityHolder(this))
                .build()
                .inject(this);
        presenter.scheduleDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeAfterAccept();
    }

    @Override
    public void showTermsDialog() {
        termsViewModel.create(DialogInfo.builder()
                .setTitleId(WifiSecurityStrings.provisioning_state_update_terms_dialog_title)
                .setMessageId(WifiSecurityStrings.provisioning_state_update_terms_dialog_message)
                .setPositiveButtonTextId(android.R.string.ok)
                .setPositiveAction(this::openTerms)
                .setCancelable(false)
                .setCancelOnTouchOutside(false)
                .build()).show();
    }

    private void openTerms() {
        Bundle data = new Bundle();
        data.putBoolean("provisioning_state_update_terms_required", true);
        analytics.launch(this, data);
    }

    @Override
    public void post(Action0 r) {
        runOnUiThread(r::call);
    }
}
