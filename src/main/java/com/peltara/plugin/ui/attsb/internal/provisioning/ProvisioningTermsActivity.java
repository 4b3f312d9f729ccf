package com.peltara.plugin.ui.attsb.internal.provisioning;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.R;
import com.peltara.attsn.ui.WifiSecurityStrings;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;
import com.peltara.plugin.ui.common.lifecycle.ActivityCallback;
import com.peltara.plugin.ui.common.lifecycle.LifecycleListener;

/**
 * The carrier's terms: the user agrees (which registers the line) or cancels. Launched with
 * "provisioning_state_update_terms_required" when changed terms must be accepted again.
 */
public class ProvisioningTermsActivity extends Activity implements ProvisioningFlow, ProvisioningNavigator {

    LeafStack dialogRouter;
    /** Goes back to onboarding when the user cancels. */
    LifecycleListener navigator;
    /** Opens the main screen once the terms are accepted. */
    ActivityCallback activityCallback;
    TermsState termsState;
    ProgressLeaf errorHandler;
    DialogPresenter dialogFactory;

    private ViewGroup content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (getIntent().getBooleanExtra("provisioning_state_update_terms_required", false)) {
            TextView title = new TextView(this);
            title.setText(WifiSecurityStrings.provisioning_state_update_terms_dialog_title);
            TextView message = new TextView(this);
            message.setText(WifiSecurityStrings.provisioning_state_update_terms_dialog_message);
            layout.addView(title);
            layout.addView(message);
        }
        setContentView(layout);
        content = layout;
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(ProvisioningTermsSubcomponent.Builder.class)
                .withModule(new ProvisioningTermsModule(this))
                .build()
                .inject(this);
        ProvisioningContract presenter = termsState.getPresenter();
        Button terms = new Button(this);
        terms.setText(R.string.provisioning_terms_terms_button);
        terms.setOnClickListener(v -> presenter.onTermsClicked());
        Button privacy = new Button(this);
        privacy.setText(R.string.provisioning_terms_privacy_button);
        privacy.setOnClickListener(v -> presenter.onPrivacyPolicyClicked());
        Button agree = new Button(this);
        agree.setText(R.string.provisioning_terms_agree_button);
        agree.setOnClickListener(v -> {
            errorHandler.show(content, this);
            presenter.onAgreeClicked();
        });
        Button cancel = new Button(this);
        cancel.setText(R.string.provisioning_terms_cancel_button);
        cancel.setOnClickListener(v -> presenter.onCancelClicked());
        layout.addView(terms);
        layout.addView(privacy);
        layout.addView(agree);
        layout.addView(cancel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        termsState.getPresenter().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        termsState.getPresenter().onResume();
        termsState.onTermsShown();
    }

    @Override
    protected void onStop() {
        termsState.getPresenter().onStop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if (!dialogRouter.goBack()) {
            termsState.getPresenter().onCancelClicked();
        }
    }

    @Override
    public void onSuccess() {
        errorHandler.hide(content, null);
    }

    @Override
    public void onFailure() {
        errorHandler.hide(content, null);
    }

    @Override
    public void showDialog(DialogInfo dialogInfo) {
        dialogFactory.create(dialogInfo).show();
    }

    @Override
    public void navigateToMain() {
        activityCallback.onActivity(this);
        finish();
    }

    @Override
    public void showCancelConfirmation() {
        navigator.onAttach(this);
    }
}
