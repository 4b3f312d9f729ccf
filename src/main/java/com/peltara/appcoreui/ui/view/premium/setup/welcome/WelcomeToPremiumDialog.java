package com.peltara.appcoreui.ui.view.premium.setup.welcome;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.peltara.appcoreui.resources.StringIds;
import com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupActivity;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.premium.setup.impl.PremiumSetupPresenter;

/**
 * The welcome to premium dialog shown after an upgrade: it leads to the premium setup.
 */
public class WelcomeToPremiumDialog implements PremiumSetupPresenter.PremiumSetupView {

    PremiumSetupPresenter presenter;

    private final Activity activity;
    private final AlertDialog dialog;

    public WelcomeToPremiumDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new AlertDialog.Builder(activity)
                .setPositiveButton(StringIds.setup_premium_feature_button_text,
                        (d, which) -> presenter.onSetUpPremiumClicked())
                .setNegativeButton(android.R.string.cancel, (d, which) -> presenter.onNotNowClicked())
                .setCancelable(false)
                .create();
        WelcomeToPremiumDialogComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(WelcomeToPremiumDialogComponent.Builder.class);
        builder.module(new WelcomeDialogModule(this));
        builder.build().inject(this);
    }

    public void show() {
        presenter.bindPremiumState();
        dialog.show();
    }

    @Override
    public void showDefaultContent() {
        dialog.setMessage(activity.getString(StringIds.pre_congrats_text));
    }

    @Override
    public void setDescriptionRes(int descriptionRes) {
        dialog.setMessage(activity.getString(descriptionRes));
    }

    @Override
    public void showPremiumSetup() {
        activity.startActivity(new Intent(activity, PremiumSetupActivity.class));
    }

    @Override
    public void showSetupCompleted() {
        // The setup was done before: the dialog only closes (dismiss comes first).
    }

    @Override
    public void setIconRes(int iconRes) {
        dialog.setIcon(iconRes);
    }

    @Override
    public void hideBrandDescription() {
        dialog.setIcon(null);
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void setTitleRes(int titleRes) {
        dialog.setTitle(titleRes);
    }
}
