package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import android.view.accessibility.AccessibilityManager;

import com.peltara.app.membership.GroupMembership;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.policy.FinishPolicyResolver;
import com.peltara.attsn.ui.tracking.EventTracker;
import com.peltara.auth.api.AuthDataWriter;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationState;
import com.peltara.plugin.ui.common.privacy.PrivacyNotice;
import com.peltara.plugin.ui.common.text.GroupingTextWatcher;
import com.peltara.t.phone.PhoneNumberStripper;
import com.peltara.twilio.auth.VerificationCodeSender;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Func0;
import rx.subscriptions.Subscriptions;

/**
 * Sends the verification code to the phone number the user entered and tells the view how it went.
 */
public class AuthenticationViewModel {

    private static final Logger logger = LoggerFactory.getLogger(AuthenticationViewModel.class);

    private final AuthenticationView view;
    private final AuthenticationState state;
    private final VerificationCodeSender codeSender;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final Scheduler timerScheduler;
    private final String title;
    private final PhoneNumberStripper numberStripper;
    private final GroupingTextWatcher numberFormatter;
    private final PrivacyNotice privacyNotice;
    private final EventTracker tracker;
    private final AccessibilityManager accessibilityManager;
    private final AuthDataWriter authDataWriter;
    private final GroupMembership primaryGroup;
    private final GroupMembership secondaryGroup;
    private final Func0<Integer> leafCount;
    private final FinishPolicyResolver finishPolicyResolver;
    private final ErrorCodeFormatter errorCodeFormatter;
    private Subscription sendSubscription = Subscriptions.unsubscribed();

    public AuthenticationViewModel(AuthenticationView view, AuthenticationState state,
            VerificationCodeSender codeSender, Scheduler ioScheduler, Scheduler mainScheduler,
            Scheduler timerScheduler, String title, PhoneNumberStripper numberStripper,
            GroupingTextWatcher numberFormatter, PrivacyNotice privacyNotice, EventTracker tracker,
            AccessibilityManager accessibilityManager, AuthDataWriter authDataWriter,
            GroupMembership primaryGroup, GroupMembership secondaryGroup, Func0<Integer> leafCount,
            FinishPolicyResolver finishPolicyResolver, ErrorCodeFormatter errorCodeFormatter) {
        this.view = view;
        this.state = state;
        this.codeSender = codeSender;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.timerScheduler = timerScheduler;
        this.title = title;
        this.numberStripper = numberStripper;
        this.numberFormatter = numberFormatter;
        this.privacyNotice = privacyNotice;
        this.tracker = tracker;
        this.accessibilityManager = accessibilityManager;
        this.authDataWriter = authDataWriter;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.leafCount = leafCount;
        this.finishPolicyResolver = finishPolicyResolver;
        this.errorCodeFormatter = errorCodeFormatter;
    }

    /**
     * Called for each tick of the resend timer, paired with the value that started it.
     */
    static void updateTimer(Void value, Long tick) {
        logger.debug("Verification code timer tick {}", tick);
    }

    public GroupingTextWatcher getNumberFormatter() {
        return numberFormatter;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Sends the verification code to the entered number; the number keeps only its digits.
     */
    public void onPhoneNumberEntered(String enteredNumber) {
        final String phoneNumber = numberStripper.stripSeparators(enteredNumber);
        state.setPhoneNumber(phoneNumber);
        tracker.trackPage("Enter Phone Number");
        view.showProgress();
        sendSubscription.unsubscribe();
        sendSubscription = codeSender.sendCode(phoneNumber)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(ignored -> {
                    view.hideProgress();
                    view.showCodeSent(phoneNumber);
                }, error -> {
                    logger.warn("Sending the verification code failed", error);
                    view.hideProgress();
                    tracker.trackError("Send Verification Code");
                    view.showError(error.getMessage());
                });
    }

    public void onPrivacyNoticeClicked(String url) {
        privacyNotice.show(url);
    }

    public void stop() {
        sendSubscription.unsubscribe();
    }
}
