/*
 * Binds one WelcomeToPremiumDialog as the PremiumSetupView a PremiumSetupPresenter talks to, and
 * gives that presenter the string resource ids it should show. The dialog passed to the
 * constructor is the one getDialogView returns.
 */
package com.peltara.appcoreui.ui.view.premium.setup.welcome;

import com.peltara.premium.setup.impl.PremiumSetupPresenter;

public class WelcomeDialogModule {
    private final WelcomeToPremiumDialog dialog;

    public WelcomeDialogModule(WelcomeToPremiumDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Each call builds a new UpgradeStrings that returns fixed StringIds values: a title and
     * description for the plain feature, and separate "plus" ones for the plus feature.
     */
    PremiumSetupPresenter.UpgradeStrings getTextResources() {
        return new PremiumSetupPresenter.UpgradeStrings() {
            @Override
            public int getPlusTitleRes() {
                return com.peltara.appcoreui.resources.StringIds.setup_premium_plus_feature_button_text;
            }

            @Override
            public int getPlusDescriptionRes() {
                return com.peltara.appcoreui.resources.StringIds.pre_plus_congrats_text;
            }

            @Override
            public int getDescriptionRes() {
                return com.peltara.appcoreui.resources.StringIds.pre_congrats_text;
            }

            @Override
            public int getTitleRes() {
                return com.peltara.appcoreui.resources.StringIds.setup_premium_feature_button_text;
            }
        };
    }

    /**
     * Returns the dialog itself, so the presenter's view calls land on the dialog passed to the
     * constructor.
     */
    PremiumSetupPresenter.PremiumSetupView getDialogView() {
        return dialog;
    }
}
