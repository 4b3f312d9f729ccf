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
 * Builds a new AuthenticationViewModel on every get(); nothing is cached, so each call asks all
 * eighteen providers again.
 */
public final class AuthenticationPresenterFactory implements Factory<AuthenticationViewModel> {

    private final Provider<AuthenticationView> presenterProvider;
    private final Provider<AuthenticationState> stateProvider;
    private final Provider<VerificationCodeSender> rendererProvider;
    /**
     * These three fields share the type Scheduler; only their position tells them apart.
     */
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<Scheduler> timerSchedulerProvider;
    private final Provider<String> titleProvider;
    private final Provider<PhoneNumberStripper> clockProvider;
    private final Provider<GroupingTextWatcher> leafTitleProvider;
    private final Provider<PrivacyNotice> navigatorProvider;
    private final Provider<EventTracker> analyticsProvider;
    private final Provider<AccessibilityManager> accessibilityManagerProvider;
    private final Provider<AuthDataWriter> settingsProvider;
    /**
     * Two GroupMembership providers of one type follow; their order alone decides which is primary
     * and which is secondary.
     */
    private final Provider<GroupMembership> primaryProvider;
    private final Provider<GroupMembership> secondaryProvider;
    private final Provider<Func0<Integer>> countProvider;
    private final Provider<FinishPolicyResolver> settingsHolderProvider;
    private final Provider<ErrorCodeFormatter> eventProvider;

    /**
     * Several parameters share a type: three Provider<Scheduler> and two Provider<GroupMembership>.
     * Swapping any such pair still compiles, so keep this order in step with create() and with the
     * view model's constructor.
     */
    public AuthenticationPresenterFactory(
            Provider<AuthenticationView> presenterProvider,
            Provider<AuthenticationState> stateProvider,
            Provider<VerificationCodeSender> rendererProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Scheduler> timerSchedulerProvider,
            Provider<String> titleProvider,
            Provider<PhoneNumberStripper> clockProvider,
            Provider<GroupingTextWatcher> leafTitleProvider,
            Provider<PrivacyNotice> navigatorProvider,
            Provider<EventTracker> analyticsProvider,
            Provider<AccessibilityManager> accessibilityManagerProvider,
            Provider<AuthDataWriter> settingsProvider, Provider<GroupMembership> primaryProvider,
            Provider<GroupMembership> secondaryProvider, Provider<Func0<Integer>> countProvider,
            Provider<FinishPolicyResolver> settingsHolderProvider,
            Provider<ErrorCodeFormatter> eventProvider) {
        this.presenterProvider = presenterProvider;
        this.stateProvider = stateProvider;
        this.rendererProvider = rendererProvider;
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.timerSchedulerProvider = timerSchedulerProvider;
        this.titleProvider = titleProvider;
        this.clockProvider = clockProvider;
        this.leafTitleProvider = leafTitleProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.accessibilityManagerProvider = accessibilityManagerProvider;
        this.settingsProvider = settingsProvider;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.countProvider = countProvider;
        this.settingsHolderProvider = settingsHolderProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public AuthenticationViewModel get() {
        // The view model takes these arguments by position; the three Scheduler values and the two
        // GroupMembership values land correctly only because of their place in this list.
        return new AuthenticationViewModel(presenterProvider.get(), stateProvider.get(),
                rendererProvider.get(), schedulerProvider.get(), mainSchedulerProvider.get(),
                timerSchedulerProvider.get(), titleProvider.get(), clockProvider.get(),
                leafTitleProvider.get(), navigatorProvider.get(), analyticsProvider.get(), accessibilityManagerProvider.get(), settingsProvider.get(),
                primaryProvider.get(), secondaryProvider.get(), countProvider.get(), 
                settingsHolderProvider.get(), eventProvider.get());
    }

    /**
     * Static entry point; it passes its eighteen providers to the constructor in exactly this
     * order.
     */
    public static AuthenticationPresenterFactory create(
            Provider<AuthenticationView> presenterProvider,
            Provider<AuthenticationState> stateProvider,
            Provider<VerificationCodeSender> rendererProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Scheduler> timerSchedulerProvider, Provider<String> titleProvider,
            Provider<PhoneNumberStripper> clockProvider,
            Provider<GroupingTextWatcher> leafTitleProvider,
            Provider<PrivacyNotice> navigatorProvider, Provider<EventTracker> analyticsProvider,
            Provider<AccessibilityManager> accessibilityManagerProvider,
            Provider<AuthDataWriter> settingsProvider, Provider<GroupMembership> primaryProvider,
            Provider<GroupMembership> secondaryProvider,
            Provider<Func0<Integer>> countProvider,
            Provider<FinishPolicyResolver> settingsHolderProvider,
            Provider<ErrorCodeFormatter> eventProvider) {
        return new AuthenticationPresenterFactory(presenterProvider, stateProvider, rendererProvider, schedulerProvider, mainSchedulerProvider, timerSchedulerProvider, titleProvider, clockProvider, leafTitleProvider, navigatorProvider, analyticsProvider, accessibilityManagerProvider, settingsProvider, primaryProvider, secondaryProvider, countProvider, settingsHolderProvider, eventProvider);
    }
}
