/*
 * Presenter for the new-features step of provisioning. On each start it opens the main screen and
 * then either starts the announcer or reports the current account type to it. On each resume it
 * opens the main screen again for a PRO account. Most collaborators go straight to
 * BaseProvisioningPresenter; only the announcer, the account settings provider and the
 * new-features tracker are kept here. The account type is read from that provider at the moment of
 * use and is never cached in a field.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning;

import android.app.ActivityManager;

import com.peltara.analytics2.Analytics;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.snap.retrieval.SnapAccessTokenRetriever;
import com.peltara.evsaza.di.CommandCallback;
import com.peltara.pcp.feature.RegistrationParametersSource;
import com.peltara.y0.v.service.DeviceCheckService;
import com.peltara.provisioning.state.ProvisioningResult;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.dialogs.DialogFactory;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.NewFeaturesTracker;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures.NewFeaturesAnnouncer;
import com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.TermsVersionChecker;
import com.peltara.plugin.ui.common.notice.PrivacyNotice;
import com.peltara.plugin.ui.common.presentation.ServiceUrlResolver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.functions.Func2;

/**
 * New features presenter.
 */
class NewFeaturesPresenter extends BaseProvisioningPresenter {

    /**
     * Decides whether new features are announced. Each showNewFeatures call gives it exactly one
     * of start() or onActivationComplete(...).
     */
    private final NewFeaturesAnnouncer announcer;
    /**
     * Holds the licenseState constructor argument. onResume and the no-announcement branch of
     * showNewFeatures read the current AccountSettings.AccountType from it.
     */
    private final AccountSettingsProvider plan;
    /**
     * Set from the newFeaturesTracker argument. The constructor parameter named tracker is a
     * SnapAccessTokenRetriever passed to the superclass, not this field.
     */
    private final NewFeaturesTracker tracker;
    private final Logger log = LoggerFactory.getLogger(NewFeaturesPresenter.class);

    NewFeaturesPresenter(ProvisioningFlow flow,
                         ProvisioningNavigator navigator,
                         PrivacyNotice dialogDelegateFactory,
                         ServiceUrlResolver stateProvider,
                         RegistrationParametersSource accountProvider,
                         DeviceCheckService licenseProvider,
                         Scheduler ioScheduler,
                         Scheduler uiScheduler,
                         Analytics settingsProvider,
                         CommandCallback eventBus,
                         Func2<String, EntitlementCache, ProvisioningResult> loginResultProvider,
                         TermsVersionChecker termsState,
                         AccountSettingsProvider licenseState,
                         NewFeaturesTracker newFeaturesTracker,
                         DialogFactory navigationProvider,
                         NewFeaturesAnnouncer announcer,
                         EntitlementCache cachedDeviceData, ActivityManager activityManager,
                          ErrorCodeFormatter subscription,
                          SnapAccessTokenRetriever tracker) {
        // Arguments are positional and must follow the BaseProvisioningPresenter constructor
        // order. licenseState, newFeaturesTracker and announcer are not passed up, and tracker
        // here is the constructor parameter, not the field.
        super(flow,
                navigator,
                dialogDelegateFactory,
                stateProvider,
                accountProvider,
                licenseProvider,
                ioScheduler,
                uiScheduler,
                settingsProvider,
                eventBus,
                loginResultProvider,
                termsState,
                navigationProvider,
                cachedDeviceData,
                activityManager,
                subscription,
                tracker);
        this.announcer = announcer;
        plan = licenseState;
        this.tracker = newFeaturesTracker;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account type is read again on every resume, so a change to PRO takes effect at the
        // next resume. For a PRO account the main screen is opened every time.
        if (plan.getSettings().getAccountType() == AccountSettings.AccountType.PRO) {
            navigator.navigateToMain();
        }
    }

    @Override
    public void onStart() {
        // super.onStart() runs before showNewFeatures, so the base start work is done before the
        // navigation and the announcement check.
        super.onStart();
        this.showNewFeatures();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Navigates to the dashboard (the main screen)
     * Then asks the {@link NewFeaturesAnnouncer} if it should display any new features
     */
    private void showNewFeatures() {
        log.debug("NewFeatures: Navigating to dashboard");

        // The main screen is requested before the announcement check. With a PRO account, onResume
        // asks for it again, so a start followed by a resume requests it twice.
        navigator.navigateToMain();

        log.debug("NewFeatures: Checking to see if we should announce new features");

        // The check is recorded on every call, before the decision, so the tracker counts checks
        // whether or not features end up announced.
        tracker.trackNewFeaturesCheck();
        if (announcer.shouldAnnounceNewFeatures()) {
            log.debug("NewFeatures: asking announcer to announce new features");
            announcer.start();
        } else {
            log.debug("NewFeatures: No need to announce new features");

            // Read here at the moment no announcement is needed, so the announcer gets the current
            // type rather than one captured at construction.
            AccountSettings.AccountType accountType = plan.getSettings().getAccountType();
            announcer.onActivationComplete(accountType);
        }
    }
}
