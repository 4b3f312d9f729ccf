/*
 * Turns an announcement type stored in a Bundle into a dialog and shows it, or finishes the
 * navigator when no dialog matches. showAnnouncement reads the serialized type, and
 * resolveAnnouncement sends provisioning-state types to buildEnrollmentAnnouncement and
 * new-features types to buildNewFeaturesAnnouncement. Each result pairs the DialogInfo built by
 * the factory with the view method that will show it, either showDialog or showSecondaryDialog.
 * The button callbacks given to the factory lead back to presenter methods that record analytics
 * and then call the navigator to finish, show progress or show an error. restoreAnnouncement runs
 * the same path after calling prepare on the view.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;

import android.os.Bundle;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningStateAnnouncementType;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures.NewFeaturesAnnouncementType;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Serializable;

public class AnnouncementPresenter {

    /**
     * Holds a dialog together with the view method that will show it, so resolution can pick the
     * primary or secondary slot and showAnnouncement only has to call it.
     */
    private static final class AnnouncementDialog {
        private final DialogInfo dialogInfo;
        private final rx.functions.Action1<DialogInfo> action;

        AnnouncementDialog(DialogInfo dialogInfo, rx.functions.Action1<DialogInfo> action) {
            this.dialogInfo = dialogInfo;
            this.action = action;
        }
    }

    private final Logger logger = LoggerFactory.getLogger(AnnouncementPresenter.class);
    private final AnnouncementView navigator;
    private final AnnouncementDialogView view;
    private final AnnouncementDialogFactory dialogFactory;
    private final Analytics analytics;

    AnnouncementPresenter(AnnouncementDialogView view,
                          AnnouncementView navigator,
                          AnnouncementDialogFactory dialogFactory,
                          Analytics analytics) {
        this.view = view;
        this.navigator = navigator;
        this.dialogFactory = dialogFactory;
        this.analytics = analytics;
    }

    /**
     * Records an event only when the bundle has a "notification_analytics" string, and that string
     * becomes the event label; if the key is absent, nothing is tracked.
     */
    private void trackNotificationAnalytics(Bundle params) {
        String notificationAnalytics = params.getString("notification_analytics");
        if (notificationAnalytics != null) {
            analytics.track(AnalyticsEvent.builder()
                                          .severity(AnalyticsEvent.Severity.USER_ACTION)
                                          .category(AnalyticsEvent.Category.NOTIFICATION)
                                          .label(notificationAnalytics).build());
        }
    }

    /**
     * Shared by BASIC_ENROLLMENT_SUCCESS and BASIC_FEATURES: the first callback opens the retry
     * dialog through showRetryDialog, and the second finishes the navigator.
     */
    private DialogInfo createBasicSuccessDialog() {
        return dialogFactory.buildBasicOnboardingDialog(this::showRetryDialog, navigator::finish);
    }

    /**
     * Callback for the premium explore dialog: shows the navigator's dialog and then finishes it.
     */
    private void openPremiumFeatures() {
        navigator.showDialog();
        navigator.finish();
    }

    private void dismissEnrollmentFail() {
        navigator.finish();
    }

    private void onSetUpPremium() {
        navigator.showProgress();
        navigator.finish();
    }

    private void onPremiumSetupNeeded() {
        navigator.showError();
        navigator.finish();
    }

    /**
     * Analytics are tracked only after a dialog resolves, and before it is shown; an unresolved
     * type records nothing and just finishes the navigator.
     */
    void showAnnouncement(Bundle params) {
        // If the key is missing, getSerializable yields null, which fails both instanceof checks,
        // so resolveAnnouncement logs an error and returns null.
        AnnouncementDialog dialog = resolveAnnouncement(params.getSerializable("announcement_type"));
        if (dialog != null) {
            trackNotificationAnalytics(params);
            dialog.action.call(dialog.dialogInfo);
        } else {
            navigator.finish();
        }
    }

    void close() {
        navigator.finish();
    }

    void onSwitchToBasic() {
        navigator.hideProgress();
        navigator.finish();
    }

    /**
     * Both callbacks of the new-features dialog finish the navigator, one directly and one through
     * dismissEnrollmentFail; the dialog always goes to the primary slot.
     */
    void showRetryDialog() {
        DialogInfo dialogInfo = dialogFactory.buildBasicNewFeaturesDialog(this::dismissEnrollmentFail,
                navigator::finish);
        view.showDialog(dialogInfo);
    }

    /**
     * Calls prepare on the view before it re-runs the full showAnnouncement path, analytics
     * included.
     */
    void restoreAnnouncement(Bundle params) {
        view.prepare();

        showAnnouncement(params);
    }

    /**
     * Chooses a builder by the runtime class of the value; any other class, or null, leads to a
     * null result.
     */
    private AnnouncementDialog resolveAnnouncement(Serializable announcementType) {
        AnnouncementDialog announcement = null;

        if (announcementType instanceof ProvisioningStateAnnouncementType) {
            ProvisioningStateAnnouncementType enrollmentAnnouncemement = (ProvisioningStateAnnouncementType) announcementType;
            announcement = buildEnrollmentAnnouncement(enrollmentAnnouncemement);
        } else if (announcementType instanceof NewFeaturesAnnouncementType) {
            NewFeaturesAnnouncementType newFeatureAnnouncement = (NewFeaturesAnnouncementType) announcementType;
            announcement = buildNewFeaturesAnnouncement(newFeatureAnnouncement);
        } else {
            logger.error("unexpected announcement type");
        }

        return announcement;
    }

    /**
     * Set-up button of the premium announcement dialog: records a "Set Up" action, then shows an
     * error and finishes through onPremiumSetupNeeded.
     */
    void onSetUp() {
        trackDialogAction("Set Up", "Plus Set Up dialog");

        onPremiumSetupNeeded();
    }

    private AnnouncementDialog buildEnrollmentAnnouncement(ProvisioningStateAnnouncementType type) {
        type.getName();
        DialogInfo dialog = null;
        rx.functions.Action0 close = this::close;
        // Stays null for every case except BASIC_ENROLLMENT_SUCCESS, and is replaced by
        // showSecondaryDialog further down.
        rx.functions.Action1<DialogInfo> action = null;

        // For example, BASIC_ENROLLMENT_FAIL builds an activation-failed dialog that closes on
        // dismiss and is shown in the secondary slot. BASIC_ENROLLMENT_SUCCESS is the only case
        // shown in the primary slot.
        switch (type) {
            case BASIC_ENROLLMENT_IN_PROGRESS:
                dialog = dialogFactory.buildActivatingBannerDialog(close);
                break;
            case BASIC_ENROLLMENT_SUCCESS:
                dialog = createBasicSuccessDialog();
                action = view::showDialog;
                break;
            case BASIC_ENROLLMENT_FAIL:
                dialog = dialogFactory.buildActivationFailedDialog(close);
                break;
            case PREMIUM_ENROLLMENT_FAIL:
                dialog = dialogFactory.buildUnlockingFailedDialog(close);
                // The screen view is recorded while the dialog is built, before showAnnouncement
                // tracks notification analytics or shows anything.
                trackScreenView("Hit a snag dialog");
                break;
            case PREMIUM_ENROLLMENT_SUCCESS:
                dialog = dialogFactory.buildPremiumAnnouncementDialog(this::onSetUp, this::onNotNow);
                trackScreenView("Plus Set Up dialog");
                break;
            case LOCKING_PREMIUM_FAIL:
                dialog = dialogFactory.buildLockingFailedDialog(close);
                break;
            case LOCKING_PREMIUM_SUCCESS:
                dialog = dialogFactory.buildLockingSucceededDialog(this::onSwitchToBasic);
                trackScreenView("Switched to Basic");
                break;
            case REMOVAL_FAIL:
                dialog = dialogFactory.buildRemovalFailedDialog(close);
                break;
            // An unlisted constant leaves dialog null, so null is returned and showAnnouncement
            // finishes the navigator.
            default:
                logger.error("unexpected value of ProvisioningStateAnnouncementType.{} initialization of announcement dialog",
                        "*unknown*");
        }

        AnnouncementDialog announcement = null;
        // A dialog is wrapped only when one was built; a null return tells the caller there is
        // nothing to show.
        if (dialog != null) {
            if (action == null) {
                action = view::showSecondaryDialog;
            }
            announcement = new AnnouncementDialog(dialog, action);
        }

        return announcement;
    }

    /**
     * Every new-features dialog is shown through the primary showDialog slot; an unlisted constant
     * returns null.
     */
    private AnnouncementDialog buildNewFeaturesAnnouncement(NewFeaturesAnnouncementType type) {
        DialogInfo dialog = null;

        switch (type) {
            case BASIC_FEATURES:
                dialog = createBasicSuccessDialog();
                break;
            case PREMIUM_FEATURES:
                dialog = dialogFactory.buildPlusExploreDialog(this::openPremiumFeatures, navigator::finish);
                break;
            case PREMIUM_FEATURES_SETUP_NEEDED:
                dialog = dialogFactory.buildPlusSetUpDialog(this::onSetUpPremium, navigator::finish);
                break;
            default:
                logger.error("unexpected value of NewFeaturesAnnouncementType.{} initialization of announcement dialog",
                        type.getName());
        }

        AnnouncementDialog announcement = null;
        if (dialog != null) {
            announcement = new AnnouncementDialog(dialog, view::showDialog);
        }
        return announcement;
    }

    /**
     * Not-now button of the premium announcement dialog: records a "Not Now" action against the
     * same dialog name as onSetUp, then finishes.
     */
    void onNotNow() {
        trackDialogAction("Not Now", "Plus Set Up dialog");

        navigator.finish();
    }

    private void trackScreenView(String screenName) {
        analytics.track(AnalyticsEvent
                .screenView()
                .name(screenName)
                .build());
    }

    /**
     * The dialog name and the button label are tracked as separate fields of one dialogAction
     * event.
     */
    private void trackDialogAction(String action, String name) {
        analytics.track(AnalyticsEvent
                .dialogAction()
                .name(name)
                .action(action)
                .build());
    }
}
