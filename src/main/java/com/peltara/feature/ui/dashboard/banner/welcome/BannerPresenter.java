package com.peltara.feature.ui.dashboard.banner.welcome;

import android.content.Context;

import com.peltara.banner.ui.BannerView;

/**
 * The dashboard's welcome banner: shown with the upgrade title and button when the dashboard was
 * opened from onboarding; its button dismisses it.
 */
public class BannerPresenter {
    private final BannerView view;
    private final Context context;
    private final int titleId;
    private final int textId;
    private final int buttonLabelId;
    private final boolean launchedFromOnboarding;

    public BannerPresenter(BannerView view, Context context, int titleId, int textId, int buttonLabelId,
            boolean launchedFromOnboarding) {
        this.view = view;
        this.context = context;
        this.titleId = titleId;
        this.textId = textId;
        this.buttonLabelId = buttonLabelId;
        this.launchedFromOnboarding = launchedFromOnboarding;
    }

    public void start() {
        if (!launchedFromOnboarding) {
            view.dismiss();
            return;
        }
        view.setTitle(context.getString(titleId) + "\n" + context.getString(textId));
        view.setButtonText(context.getString(buttonLabelId));
        view.setOpacity(1f);
        view.show();
    }

    public void onButtonClicked() {
        view.dismiss();
    }
}
