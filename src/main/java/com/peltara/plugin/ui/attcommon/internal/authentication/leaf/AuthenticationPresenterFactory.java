/*
 * Builds AuthenticationViewModel objects for Dagger from eighteen providers. The constructor and
 * create only store the providers, in one fixed order. Nothing is resolved until get(), which asks
 * each provider for one value and passes the values, in that same order, to the view model's
 * constructor. Every get() therefore creates a new view model and calls every provider again. A
 * provider that throws stops construction before the view model exists.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import android.view.accessibility.AccessibilityManager;

import com.peltara.auth.api.AuthDataWriter;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.policy.FinishPolicyResolver;
import com.peltara.attsn.ui.tracking.EventTracker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.t.phone.PhoneNumberStripper;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationState;
import com.peltara.plugin.ui.common.privacy.PrivacyNotice;
import com.peltara.plugin.ui.common.text.GroupingTextWatcher;
import com.peltara.twilio.auth.VerificationCodeSender;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func0;

/**
 * Produces AuthenticationViewModel rather than a presenter; the Factory type argument is what its
 * callers depend on.
 */
public final class AuthenticationPresenterFactory implements Factory<AuthenticationViewModel> {

    private final Provider<AuthenticationView> viewProvider;
    private final Provider<AuthenticationState> stateProvider;
    private final Provider<VerificationCodeSender> codeSenderProvider;
    /**
     * These three fields share the type Scheduler; only their position tells them apart.
     */
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<Scheduler> timerSchedulerProvider;
    /**
     * Only its type, String, identifies this slot, so whichever String binding is wired in becomes
     * the view model's seventh constructor argument.
     */
    private final Provider<String> titleProvider;
    private final Provider<PhoneNumberStripper> numberStripperProvider;
    private final Provider<GroupingTextWatcher> groupingTextWatcherProvider;
    private final Provider<PrivacyNotice> privacyNoticeProvider;
    private final Provider<EventTracker> trackerProvider;
    /**
     * Holds the Android AccessibilityManager; this factory only forwards it.
     */
    private final Provider<AccessibilityManager> accessibilityManagerProvider;
    private final Provider<AuthDataWriter> authDataWriterProvider;
    private final Provider<GroupMembership> primaryProvider;
    private final Provider<GroupMembership> secondaryProvider;
    /**
     * The view model receives the Func0 itself rather than an evaluated Integer, so the number is
     * computed each time the function is invoked. For example, the function from
     * AuthenticationLeafModule.provideLeafCount returns 4 or 6, depending on membership at that
     * moment.
     */
    private final Provider<Func0<Integer>> countProvider;
    /**
     * A FinishPolicyResolver; AuthenticationLeafModule.provideSettings supplies one by returning
     * an AuthenticationResultNavigator unchanged.
     */
    private final Provider<FinishPolicyResolver> finishPolicyResolverProvider;
    private final Provider<ErrorCodeFormatter> errorCodeFormatterProvider;

    /**
     * Several parameters share a type: three Provider<Scheduler> and two Provider<GroupMembership>.
     * Swapping any such pair still compiles, so keep this order in step with create() and with the
     * view model's constructor.
     */
    public AuthenticationPresenterFactory(
            Provider<AuthenticationView> viewProvider,
            Provider<AuthenticationState> stateProvider,
            Provider<VerificationCodeSender> codeSenderProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Scheduler> timerSchedulerProvider,
            Provider<String> titleProvider,
            Provider<PhoneNumberStripper> numberStripperProvider,
            Provider<GroupingTextWatcher> groupingTextWatcherProvider,
            Provider<PrivacyNotice> privacyNoticeProvider,
            Provider<EventTracker> trackerProvider,
            Provider<AccessibilityManager> accessibilityManagerProvider,
            Provider<AuthDataWriter> authDataWriterProvider, Provider<GroupMembership> primaryProvider,
            Provider<GroupMembership> secondaryProvider, Provider<Func0<Integer>> countProvider,
            Provider<FinishPolicyResolver> finishPolicyResolverProvider,
            Provider<ErrorCodeFormatter> errorCodeFormatterProvider) {
        // Stores the providers only; no value is fetched here, so building the factory touches
        // none of the bound objects.
        this.viewProvider = viewProvider;
        this.stateProvider = stateProvider;
        this.codeSenderProvider = codeSenderProvider;
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.timerSchedulerProvider = timerSchedulerProvider;
        this.titleProvider = titleProvider;
        this.numberStripperProvider = numberStripperProvider;
        this.groupingTextWatcherProvider = groupingTextWatcherProvider;
        this.privacyNoticeProvider = privacyNoticeProvider;
        this.trackerProvider = trackerProvider;
        this.accessibilityManagerProvider = accessibilityManagerProvider;
        this.authDataWriterProvider = authDataWriterProvider;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.countProvider = countProvider;
        this.finishPolicyResolverProvider = finishPolicyResolverProvider;
        this.errorCodeFormatterProvider = errorCodeFormatterProvider;
    }

    /**
     * Returns a new AuthenticationViewModel on every call and caches nothing. Java evaluates the
     * arguments left to right, so the providers are called in exactly the order listed.
     */
    @Override
    public AuthenticationViewModel get() {
        // The view model takes these arguments by position; the three Scheduler values and the two
        // GroupMembership values land correctly only because of their place in this list.
        return new AuthenticationViewModel(viewProvider.get(), stateProvider.get(),
                codeSenderProvider.get(), schedulerProvider.get(), mainSchedulerProvider.get(),
                timerSchedulerProvider.get(), titleProvider.get(), numberStripperProvider.get(),
                groupingTextWatcherProvider.get(), privacyNoticeProvider.get(), trackerProvider.get(), accessibilityManagerProvider.get(), authDataWriterProvider.get(),
                primaryProvider.get(), secondaryProvider.get(), countProvider.get(), 
                finishPolicyResolverProvider.get(), errorCodeFormatterProvider.get());
    }

    /**
     * Static entry point that takes the same eighteen providers in the same order as the
     * constructor.
     */
    public static AuthenticationPresenterFactory create(
            Provider<AuthenticationView> viewProvider,
            Provider<AuthenticationState> stateProvider,
            Provider<VerificationCodeSender> codeSenderProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Scheduler> timerSchedulerProvider, Provider<String> titleProvider,
            Provider<PhoneNumberStripper> numberStripperProvider,
            Provider<GroupingTextWatcher> groupingTextWatcherProvider,
            Provider<PrivacyNotice> privacyNoticeProvider, Provider<EventTracker> trackerProvider,
            Provider<AccessibilityManager> accessibilityManagerProvider,
            Provider<AuthDataWriter> authDataWriterProvider, Provider<GroupMembership> primaryProvider,
            Provider<GroupMembership> secondaryProvider,
            Provider<Func0<Integer>> countProvider,
            Provider<FinishPolicyResolver> finishPolicyResolverProvider,
            Provider<ErrorCodeFormatter> errorCodeFormatterProvider) {
        // As an example of the risk, swapping schedulerProvider and timerSchedulerProvider here
        // still compiles, and the view model's fourth and sixth arguments would trade places.
        return new AuthenticationPresenterFactory(viewProvider, stateProvider, codeSenderProvider, schedulerProvider, mainSchedulerProvider, timerSchedulerProvider, titleProvider, numberStripperProvider, groupingTextWatcherProvider, privacyNoticeProvider, trackerProvider, accessibilityManagerProvider, authDataWriterProvider, primaryProvider, secondaryProvider, countProvider, finishPolicyResolverProvider, errorCodeFormatterProvider);
    }
}
