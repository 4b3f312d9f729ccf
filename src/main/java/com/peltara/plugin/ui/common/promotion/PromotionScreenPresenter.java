/*
 * Drives the promotion screen. load picks the active promotion, shows it, records it as shown with
 * the current app version and tracks a shown event. The two button handlers finish the screen and
 * track an action event named by the promotion, and accept first routes the user onward. Both
 * handlers read the model set by load, so load must run first.
 */
package com.peltara.plugin.ui.common.promotion;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.promotion.screen.PromotionScreen;
import com.peltara.plugin.ui.common.promotion.screen.PromotionScreenModel;

public class PromotionScreenPresenter {

    private final PromotionScreenView view;
    private final AppPackageHelper versionChecker;
    private final Analytics analytics;
    private final ActiveConfigurationSelector<PromotionScreen> promotionProvider;
    private final PromotionPreferences preferences;

    /**
     * Set by load and null until then. Every tracking call and both button handlers dereference
     * it.
     */
    private PromotionScreenModel promotion;

    public interface PromotionScreenView {
        void openStoreListing(String packageName);
        void showPromotion(PromotionScreenModel model);
        void finish();
        void openWebPage(String utmUrl);
    }

    PromotionScreenPresenter(PromotionScreenView view, AppPackageHelper versionChecker,
                             Analytics analytics,
                             ActiveConfigurationSelector<PromotionScreen> promotionProvider,
                             PromotionPreferences preferences) {
        this.view = view;
        this.versionChecker = versionChecker;
        this.analytics = analytics;
        this.promotionProvider = promotionProvider;
        this.preferences = preferences;
    }

    private void routeToPromotion() {
        String promotedAppPackageName = promotion.getPromotedAppPackageName();
        // An uninstalled promoted app sends the user to its store listing.
        if (!versionChecker.isInstalled(promotedAppPackageName)) {
            view.openStoreListing(promotedAppPackageName);
        } else {
            view.openWebPage(promotedAppPackageName);
        }
        // The screen finishes after whichever branch ran.
        view.finish();
    }

    /**
     * Stores the shown flag and the installed version name as two separate preference writes.
     */
    private void markShown() {
        preferences.markShown();
        preferences.saveShownVersion(versionChecker.getVersionName());
    }

    public void onDismiss() {
        view.finish();
        // Tracking runs after finish, using the model the presenter still holds.
        trackAction(promotion.getCloseButtonTrackableName());
    }

    public void onAccept() {
        routeToPromotion();
        trackAction(promotion.getContinueButtonTrackableName());
    }

    public void load() {
        // getActive is asked again on each load, so a repeated load overwrites the held model.
        promotion = promotionProvider.getActive().getModel();
        view.showPromotion(promotion);
        markShown();
        analytics.track(
                AnalyticsEvent.shownEvent().setPageName(promotion.getPageTrackableName()).build()
        );
    }

    private void trackAction(String action) {
        analytics.track(
                AnalyticsEvent.actionEvent().setAction(action).setPageName(promotion.getPageTrackableName()).build()
        );
    }
}
