/*
 * On application start, decides whether to watch for activity resumes and fire the re-accept
 * callback, based on the account's activation flag and whether the saved app version differs from
 * the current one. For an activated account with a changed version, it subscribes once to the
 * activity lifecycle stream. Each event is then filtered by activity type, by RESUMED, and by a
 * fresh version check before onComplete is called on the injected CompletionCallback. For a
 * non-activated account, the current version is saved instead, so a later start compares against
 * it.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reaccept;

import android.app.Activity;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.attsb.provisioning.callback.CompletionCallback;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningAnnouncer;
import com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementDialogActivity;
import com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsAcceptanceRequiredDialogActivity;
import com.peltara.plugin.ui.common.offer.tag.OfferBanner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Asks the user to re-accept terms once the app version has changed.
 */
public class ReacceptTermsTrigger implements ApplicationOnCreateListener {

    private final Logger logger = LoggerFactory.getLogger(ReacceptTermsTrigger.class);

    private final AccountSettingsProvider account;
    private final TermsVersionChecker versionChecker;
    private final rx.Observable<ActivityLifecycleEvent> activityEvents;
    private final CompletionCallback dialogLauncher;
    private final ProvisioningAnnouncer upgradeAnnouncements;

    ReacceptTermsTrigger(AccountSettingsProvider account,
                         TermsVersionChecker versionChecker,
                         rx.Observable<ActivityLifecycleEvent> activityEvents,
                         CompletionCallback dialogLauncher, ProvisioningAnnouncer upgradeAnnouncements) {
        this.account = account;
        this.versionChecker = versionChecker;
        this.activityEvents = activityEvents;
        this.dialogLauncher = dialogLauncher;
        this.upgradeAnnouncements = upgradeAnnouncements;
    }

    /**
     * The version check happens twice: once here, to decide whether to subscribe at all, and again
     * per event inside the stream.
     */
    private void promptIfVersionChanged() {
        if (versionChecker.hasVersionChanged()) {
            logger.debug("app version change is detected, need to ask user to re-accept terms");
            activityEvents
                    .filter(event -> isEligibleForDialog(event))
                    .filter(event -> isActivityResumed(event))
                    .filter(event -> versionChecker.hasVersionChanged())
                    .subscribe(event -> {
                        // A pending provisioning announcement wins: this event is logged and
                        // dropped. The callback runs only on a later eligible resume, once
                        // shouldAnnounce() returns false.
                        if (upgradeAnnouncements.shouldAnnounce()) {
                            logger.info("Would launch re-accept terms dialog for new version," +
                                    "but upgrade or downgrade announcement is pending, ignoring");
                        } else {
                            dialogLauncher.onComplete();
                        }
                    });
        }
    }

    /**
     * Rejects OfferBanner, TermsAcceptanceRequiredDialogActivity and
     * ProvisioningStateAnnouncementDialogActivity instances, so resuming one of these does not
     * fire the callback.
     */
    private boolean isEligibleForDialog(ActivityLifecycleEvent event) {
        Activity activity = event.getActivity();
        return !(activity instanceof OfferBanner)
                && !(activity instanceof TermsAcceptanceRequiredDialogActivity)
                && !(activity instanceof ProvisioningStateAnnouncementDialogActivity);
    }

    @Override
    public void onCreate() {
        // getActivated() is a Boolean, and Boolean.TRUE.equals treats null as not activated without
        // unboxing.
        Boolean activated = account.getSettings().getActivated();
        if (Boolean.TRUE.equals(activated)) {
            promptIfVersionChanged();
        } else {
            logger.debug("account is not activated, no need to ask user to re-accept terms");
            // A non-activated account records the current version, so it is not treated as changed
            // on a later start.
            versionChecker.saveCurrentVersion();
        }
    }


    /**
     * Only RESUMED events pass; every other lifecycle type is filtered out.
     */
    private boolean isActivityResumed(ActivityLifecycleEvent event) {
        return event.getType() == ActivityLifecycleEvent.Type.RESUMED;
    }
}
