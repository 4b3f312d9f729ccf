package com.peltara.app.feature.trial.setup.model.core;

import android.app.Activity;
import android.util.Pair;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.feature.ui.premium.setup.dialog.launch.TrialSuccessDisplay;
import com.peltara.feature.ui.premium.setup.dialog.launch.WelcomeLauncher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;

/**
 * Leads the user into the premium setup once the activation they started (BillingPresenter marks
 * it with the has-started-activating flags) has made the account paid: on the next resumed
 * activity the trial-started dialog is shown when the account reports a TRIAL, the welcome to
 * premium otherwise. The flags are cleared when the dialog is shown, so it is shown once. The
 * account type comes from the account settings only; nothing here grants or extends a trial.
 */
public class PremiumSetupModel implements ApplicationOnCreateListener {
    private static final Logger LOG = LoggerFactory.getLogger(PremiumSetupModel.class);

    private final AccountSettingsProvider accountSettings;
    private final Observable<ActivityLifecycleEvent> activityEvents;
    private final TrialSuccessDisplay trialSuccessDisplay;
    private final WelcomeLauncher welcomeLauncher;
    private final Scheduler mainScheduler;

    public PremiumSetupModel(AccountSettingsProvider accountSettings,
                             Observable<ActivityLifecycleEvent> activityEvents,
                             TrialSuccessDisplay trialSuccessDisplay, WelcomeLauncher welcomeLauncher,
                             Scheduler mainScheduler) {
        this.accountSettings = accountSettings;
        this.activityEvents = activityEvents;
        this.trialSuccessDisplay = trialSuccessDisplay;
        this.welcomeLauncher = welcomeLauncher;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public void onCreate() {
        activityEvents
                .filter(event -> event.getType() == ActivityLifecycleEvent.Type.RESUMED
                        || event.getType() == ActivityLifecycleEvent.Type.PAUSED)
                // Settings are followed only while an activity is resumed, so an activation that
                // completes on screen is shown right away.
                .switchMap(event -> event.getType() == ActivityLifecycleEvent.Type.RESUMED
                        ? accountSettings.observeSettings()
                                .filter(PremiumSetupModel::isActivationCompleted)
                                .map(settings -> Pair.create(event.getActivity(), settings))
                        : Observable.<Pair<Activity, AccountSettings>>never())
                .observeOn(mainScheduler)
                .subscribe(shown -> showSetup(shown.first, shown.second),
                        error -> LOG.error("Unable to follow the premium activation", error));
    }

    /**
     * The user started an activation and the account now counts as paid.
     */
    static boolean isActivationCompleted(AccountSettings settings) {
        boolean started = Boolean.TRUE.equals(settings.getHasStartedActivatingPremium())
                || Boolean.TRUE.equals(settings.getHasStartedActivatingPremiumPlus());
        return started && settings.isPaid();
    }

    private void showSetup(Activity activity, AccountSettings settings) {
        // Cleared before showing, so the next settings emission no longer passes the filter.
        accountSettings.updateSettings(AccountSettings.builder()
                .setHasStartedActivatingPremium(false)
                .setHasStartedActivatingPremiumPlus(false)
                .build());
        if (settings.getAccountType() == AccountSettings.AccountType.TRIAL) {
            trialSuccessDisplay.show(activity, () -> LOG.debug("trial success dialog closed"));
        } else {
            welcomeLauncher.launch(activity);
        }
    }
}
