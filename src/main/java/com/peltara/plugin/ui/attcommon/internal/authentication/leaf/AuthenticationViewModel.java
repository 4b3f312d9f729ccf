package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.peltara.app.membership.GroupMembership;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.policy.FinishPolicyResolver;
import com.peltara.attsn.ui.tracking.EventTracker;
import com.peltara.auth.api.AuthDataWriter;
import com.peltara.attsn.ui.policy.FinishPolicy;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationState;
import com.peltara.plugin.ui.attcommon.internal.authentication.VoltePolicy;
import com.peltara.plugin.ui.common.privacy.PrivacyNotice;
import com.peltara.plugin.ui.common.text.GroupingTextWatcher;
import com.peltara.t.phone.PhoneNumberStripper;
import com.peltara.twilio.auth.VerificationCodeSender;
import com.peltara.verification.auth.PhoneAuthenticationData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Func0;
import rx.subscriptions.Subscriptions;

/**
 * Sends the verification code to the phone number the user entered, then takes the PIN, typed or
 * read from the SMS that brings it, stores the number and PIN as the line's authentication data
 * and hands the result to the finish policy.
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
    private Subscription smsSubscription = Subscriptions.unsubscribed();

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
     * Sends the verification code to the entered number; the number keeps only its digits and
     * must fill the number field's groups.
     */
    public void onPhoneNumberEntered(String enteredNumber) {
        final String phoneNumber = numberStripper.stripSeparators(enteredNumber);
        if (!isCompleteNumber(phoneNumber)) {
            tracker.trackError("Invalid Phone Number");
            view.showInvalidNumber();
            return;
        }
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
                    awaitSmsPin();
                }, error -> {
                    logger.warn("Sending the verification code failed", error);
                    view.hideProgress();
                    tracker.trackError("Send Verification Code");
                    view.showError(error.getMessage());
                });
    }

    /**
     * The number check of the number field's formatter: grouped, the number has all the digits
     * the formatter allows, and none dropped.
     */
    private boolean isCompleteNumber(String phoneNumber) {
        Editable grouped = new SpannableStringBuilder(phoneNumber);
        numberFormatter.applyGrouping(grouped);
        return grouped.length() == numberFormatter.getFormattedLength(grouped.toString())
                && numberStripper.stripSeparators(grouped.toString()).equals(phoneNumber);
    }

    /** Reads the PIN from the next SMS that carries one. */
    private void awaitSmsPin() {
        smsSubscription.unsubscribe();
        smsSubscription = state.getSmsReceivers()
                .map(receiver -> findPin(receiver.getLastIntent()))
                .filter(pin -> pin != null)
                .first()
                .subscribe(pin -> {
                    view.showPin(pin);
                    onPinEntered(pin);
                }, error -> logger.warn("Reading the PIN SMS failed", error));
    }

    private String findPin(Intent sms) {
        SmsMessage[] messages = sms == null ? null : Telephony.Sms.Intents.getMessagesFromIntent(sms);
        if (messages == null) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            if (message != null && message.getMessageBody() != null) {
                body.append(message.getMessageBody());
            }
        }
        Matcher pin = Pattern.compile("(?<!\\d)\\d{" + leafCount.call() + "}(?!\\d)").matcher(body);
        return pin.find() ? pin.group() : null;
    }

    /**
     * A PIN of the expected length authenticates the number the code was sent to: both are stored
     * and the finish policy decides what follows.
     */
    public void onPinEntered(String pin) {
        String phoneNumber = state.getPhoneNumber();
        int length = leafCount.call();
        if (phoneNumber == null || pin.length() != length || !TextUtils.isDigitsOnly(pin)) {
            tracker.trackError("Invalid PIN");
            view.showInvalidPin(length);
            return;
        }
        smsSubscription.unsubscribe();
        authDataWriter.save(new PhoneAuthenticationData(phoneNumber, pin));
        tracker.trackPage("PIN Verified");
        // The code sender reports no plan for the line, so the result is the plain NONE.
        FinishPolicy policy = finishPolicyResolver.resolve(VoltePolicy.AuthType.NONE);
        logger.info("Authentication finished: {}", policy);
    }

    public void onPrivacyNoticeClicked(String url) {
        privacyNotice.show(url);
    }

    public void stop() {
        sendSubscription.unsubscribe();
        smsSubscription.unsubscribe();
    }
}
