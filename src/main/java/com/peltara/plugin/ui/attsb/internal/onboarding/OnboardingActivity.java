package com.peltara.plugin.ui.attsb.internal.onboarding;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.modules.business.common.launcher.ActivityLauncher;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationActivity;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationCallbacks;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationView;
import com.peltara.plugin.ui.attcommon.internal.authentication.VoltePolicy;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;
import com.peltara.plugin.ui.common.lifecycle.ActivityListener;

/**
 * The first screen: runs the anonymous registration and the line authentication, then opens the
 * next screen.
 */
public class OnboardingActivity extends Activity implements OnboardingView, AuthenticationCallbacks, AuthenticationView {

    OnboardingPresenter presenter;
    ActivityManager activityManager;
    DialogPresenter navigator;
    LeafStack leafPresenter;
    ProgressLeaf leafView;
    /** Launches the screen that follows onboarding. */
    ActivityLauncher authGroup;
    ActivityListener activityListener;

    private FrameLayout frame;
    private TextView message;
    private Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frame = new FrameLayout(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(this);
        continueButton = new Button(this);
        continueButton.setText(android.R.string.ok);
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(v -> presenter.onContinueClicked());
        layout.addView(message);
        layout.addView(continueButton);
        frame.addView(layout);
        setContentView(frame);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(OnboardingComponent.Builder.class)
                .onboardingModule(new OnboardingModule(this))
                .build()
                .inject(this);
        presenter.start(getIntent());
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!leafPresenter.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void showSuccess() {
        continueButton.setEnabled(true);
    }

    @Override
    public void showError(String title) {
        message.setText(title);
    }

    /**
     * The line is authenticated by hand (number and PIN).
     */
    @Override
    public void showSnapEnrollment() {
        startActivity(new Intent(this, AuthenticationActivity.class));
    }

    @Override
    public void showProgress() {
        leafView.show(frame, this);
    }

    @Override
    public void hideProgress() {
        leafView.hide(frame, null);
    }

    @Override
    public void dismiss() {
        finish();
    }

    /**
     * Onboarding is left for good: the listener's screen replaces the task (so back does not
     * return here), then the next screen opens on top of it.
     */
    @Override
    public void navigateNext() {
        activityListener.onActivityEvent(this);
        authGroup.launch(this, getIntent().getExtras());
    }

    @Override
    public void showRetry() {
        navigator.create(DialogInfo.builder()
                .setMessage(message.getText())
                .setPositiveButtonTextId(android.R.string.ok)
                .setPositiveAction(presenter::onRetryClicked)
                .setNegativeButtonTextId(android.R.string.cancel)
                .setNegativeAction(this::finish)
                .build()).show();
    }

    @Override
    public void showMessage(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationResult(VoltePolicy.AuthType authType) {
        presenter.onAuthenticationResult(authType);
    }

    @Override
    public void showNextStep() {
        presenter.onOnboardingFinished();
    }
}
