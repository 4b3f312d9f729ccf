package com.peltara.appcoreui.ui.view.promotion;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.activity.ActivityCallback;
import com.peltara.plugin.ui.common.promotion.PromotionScreenPresenter;
import com.peltara.plugin.ui.common.promotion.screen.PromotionScreenModel;

/**
 * Shows the active promotion; accepting it opens the store listing or the promotion's page.
 */
public class PromotionActivity extends AppCompatActivity implements PromotionScreenPresenter.PromotionScreenView {

    PromotionScreenPresenter navigator;
    ActivityCallback presenter;

    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PromotionComponent.PromotionComponentBuilder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(PromotionComponent.PromotionComponentBuilder.class);
        builder.module(new PromotionActivityModule(this));
        builder.build().inject(this);
        presenter.onActivityReady(this);
        navigator.load();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showPromotion(PromotionScreenModel model) {
        dialog = new AlertDialog.Builder(this)
                .setIcon(model.getPromotedAppLogoId())
                .setTitle(model.getInviteTextTitleId())
                .setMessage(getString(model.getInviteTextTitleDescId()) + "\n\n" + getString(model.getInviteDescTextId()))
                .setPositiveButton(android.R.string.ok, (d, which) -> navigator.onAccept())
                .setNegativeButton(android.R.string.cancel, (d, which) -> navigator.onDismiss())
                .setOnCancelListener(d -> navigator.onDismiss())
                .show();
    }

    @Override
    public void openStoreListing(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openWebPage("https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    @Override
    public void openWebPage(String utmUrl) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(utmUrl)));
    }
}
