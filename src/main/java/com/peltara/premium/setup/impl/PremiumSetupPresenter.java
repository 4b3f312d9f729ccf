/*
 * Drives a premium setup dialog from two streams and two buttons. bindPremiumState subscribes to
 * membership and toolbar configuration; each distinct membership value sets plusEnabled, picks the
 * plus or basic title and description, and logs an analytics event. Either button logs a click,
 * dismisses the view, saves the welcome flags to SharedPreferences according to plusEnabled and
 * clears the subscriptions, so plusEnabled stays false unless a membership value arrived first.
 */
package com.peltara.premium.setup.impl;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.configuration.ResourceIds;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * This class is responsible for operating the Premium Setup View and storing the status of Premium Setup Flow
 */
public class PremiumSetupPresenter {
    private final PremiumSetupView view;
    private final UpgradeStrings strings;

    private final Analytics analytics;
    private final ActiveConfigurationSelector<ToolbarConfiguration> planStatusProvider;
    private final Scheduler scheduler;
    /**
     * Written only by applyPremiumState on the scheduler and read by both click handlers; it stays
     * false until the first membership value arrives.
     */
    private boolean plusEnabled;
    private final CompositeSubscription subscriptions = Subscriptions.from();
    private final GroupMembership premiumStatus;
    private final SharedPreferences preferences;

    public PremiumSetupPresenter(PremiumSetupView view, UpgradeStrings strings, Analytics analytics, ActiveConfigurationSelector<ToolbarConfiguration> planStatusProvider, Scheduler scheduler, GroupMembership premiumStatus, SharedPreferences preferenceManager) {
        this.view = view;
        this.strings = strings;
        this.analytics = analytics;
        this.planStatusProvider = planStatusProvider;
        this.scheduler = scheduler;
        this.premiumStatus = premiumStatus;
        preferences = preferenceManager;
    }

    private boolean isPremiumSetupCompleted() {
        // Defaults to false when the key is absent; this class reads the key but never writes it.
        return preferences.getBoolean("userHasCompletedPremiumSetup", false);
    }

    private void savePremiumSetupState() {
        // Plus marks both welcome flags as shown; otherwise only the base flag is set and the plus
        // flag is removed.
        if (plusEnabled) {
            preferences.edit().putBoolean("WelcomeToPremiumPlusShown", true).putBoolean("WelcomeToPremiumShown", true).apply();
        } else {
            preferences.edit().putBoolean("WelcomeToPremiumShown", true).remove("WelcomeToPremiumPlusShown").apply();
        }
    }

    public void onSetUpPremiumClicked() {
        trackButtonClick("Set Up Premium Features");
        view.dismiss();
        // Example: plusEnabled true with setup completed gives showSetupCompleted; plusEnabled
        // false always gives showPremiumSetup, whatever the stored flag says.
        if (plusEnabled && isPremiumSetupCompleted()) {
            view.showSetupCompleted();
        } else {
            view.showPremiumSetup();
        }
        savePremiumSetupState();
        subscriptions.clear();
    }

    /**
     * Subscribe to the state of premium subscription, and return the appropriate content to be displayed through the view.
     */
    public void bindPremiumState() {
        // distinctUntilChanged keeps a repeated membership value from re-running applyPremiumState
        // and logging another upgrade event; observeOn delivers each change to the view on the
        // given scheduler.
        subscriptions.add(premiumStatus.getMembership().distinctUntilChanged().observeOn(scheduler).subscribe(this::applyPremiumState));
        // Configurations with null resource ids are filtered out before getIconRes is mapped, and
        // each icon id then reaches the view on the scheduler.
        subscriptions.add(planStatusProvider.observeActive()
                                          .filter(config -> config.getResIds() != null)
                                          .map(ToolbarConfiguration::getResIds)
                                          .map(ResourceIds::getIconRes)
                                          .observeOn(scheduler).subscribe(view::setIconRes));
        // Checked once against the currently active configuration rather than the stream, so a
        // later change in logo types neither shows nor hides the description.
        if (!planStatusProvider.getActive().getLogoTypes().contains(ToolbarConfiguration.LogoType.BRAND_DESC)) {
            view.hideBrandDescription();
        }
        // Runs synchronously, so the default content can appear before the title, description and
        // icon that are delivered through the scheduler.
        view.showDefaultContent();
    }

    public void onNotNowClicked() {
        trackButtonClick("Not Now");
        view.dismiss();
        savePremiumSetupState();
        subscriptions.clear();
    }

    private void applyPremiumState(boolean isPlusEnabled) {
        plusEnabled = isPlusEnabled;
        if (isPlusEnabled) {
            view.setTitleRes(strings.getPlusTitleRes());
            view.setDescriptionRes(strings.getPlusDescriptionRes());
            trackUpgradeSuccess("Premium Plus");
        } else {
            view.setTitleRes(strings.getTitleRes());
            view.setDescriptionRes(strings.getDescriptionRes());
            trackUpgradeSuccess("Premium");
        }
    }

    private void trackUpgradeSuccess(String premiumState) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setSeverity(AnalyticsEvent.EventSeverity.VIEW);
        builder.setName("Successfully Upgraded to Premium");
        builder.addProperty("State", premiumState);
        analytics.track(builder.build());
    }

    private void trackButtonClick(String buttonText) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setSeverity(AnalyticsEvent.EventSeverity.USER_ACTION);
        builder.setActionType(AnalyticsEvent.ActionType.BUTTON);
        // Shares its event name with trackUpgradeSuccess; the two events differ in severity, and
        // this one adds an action type and action text where the other adds the State property.
        builder.setName("Successfully Upgraded to Premium");
        builder.setAction(buttonText);
        analytics.track(builder.build());
    }

    public interface PremiumSetupView {

        void showDefaultContent();

        void setDescriptionRes(int descriptionRes);

        void showPremiumSetup();

        void showSetupCompleted();

        void setIconRes(int iconRes);

        void hideBrandDescription();

        void dismiss();

        void setTitleRes(int titleRes);
    }

    public interface UpgradeStrings {

        int getPlusTitleRes();

        int getPlusDescriptionRes();

        int getTitleRes();

        int getDescriptionRes();
    }

}
