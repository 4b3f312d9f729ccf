/*
 * Dagger factory that holds one javax.inject Provider per Presenter dependency and, on each get(),
 * resolves them and calls the Presenter constructor with 29 arguments. create and the constructor
 * only store the providers; nothing is resolved until get(). The factory keeps no other state, so
 * whether two Presenters share an object depends only on how the matching provider is scoped. The
 * field, constructor and create orders agree with one another, so get() is the one place where the
 * argument list must be lined up with Presenter.
 */
package com.peltara.plugin.ui.common.presentation.launch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peltara.account.core.device.DeviceStateCheck;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.billing.redeem.state.RedeemService;
import com.peltara.billing.redeem.state.RedeemStore;
import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.partnercommons.PartnerService;
import com.peltara.plugin.ui.common.alert.AlertHandler;
import com.peltara.plugin.ui.common.routing.DeepLinkHandler;
import com.peltara.plugin.ui.common.lifecycle.ActivityStateListener;
import com.peltara.plugin.ui.common.lifecycle.ErrorStateSource;
import com.peltara.plugin.ui.common.lifecycle.LifecycleListener;
import com.peltara.plugin.ui.common.lifecycle.Startable;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

/**
 * Builds a launch Presenter from 28 providers. Several providers share a type: three Scheduler, five
 * GroupMembership and two Observable<Boolean>. Swapping any two of the same type still compiles, so order
 * and naming have to be checked by hand against the Presenter constructor.
 */
public final class NavigationPresenterFactory implements Factory<Presenter> {
    /**
     * Resolved again on every get(), so each Presenter receives whatever Activity the provider
     * yields at that moment, not one captured when the factory was built.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<NavigationView> viewProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    /**
     * Counting from 1, the Scheduler slots in get() are 3, 4, 9 and 22. Slot 22 is filled from
     * mainSchedulerProvider, not from this provider or the computation provider.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<AccountSettingsProvider> accountSettingsProviderProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<Intent> intentProvider;
    /**
     * Slot 9 in both the constructor and get(). Positions 1 through 21 are identical in the two
     * lists.
     */
    private final Provider<Scheduler> computationSchedulerProvider;
    private final Provider<DeepLinkHandler> deepLinkHandlerProvider;
    /**
     * The names here do not match the types: licenseProvider supplies RedeemStore and
     * subscriptionProvider supplies RedeemService, so wire these two by type, not by name.
     */
    private final Provider<RedeemStore> licenseProvider;
    private final Provider<RedeemService> subscriptionProvider;
    private final Provider<PartnerService> partnerProvider;
    private final Provider<DeviceStateCheck> deviceStateCheckProvider;
    /**
     * The GroupMembership slots in get() are 15, 17, 25, 27 and 29. They are filled, in that
     * order, from firstObservableProvider, loggedInMembershipProvider, splashMembershipProvider,
     * progressMembershipProvider and fifthObservableProvider.
     */
    private final Provider<GroupMembership> firstObservableProvider;
    /**
     * A BehaviorSubject replays its latest Result to each new subscriber. If this provider returns
     * one shared subject, a new Presenter starts out seeing the last Result from an earlier one;
     * an unscoped provider gives each Presenter its own subject.
     */
    private final Provider<rx.subjects.BehaviorSubject<Presenter.Result>> resultProvider;
    private final Provider<GroupMembership> loggedInMembershipProvider;
    private final Provider<ActivityStateListener> activityStateListenerProvider;
    private final Provider<LifecycleListener> lifecycleListenerProvider;
    private final Provider<Startable> startableProvider;
    /**
     * This is slot 21 in get(), immediately before the repeated mainSchedulerProvider slot. From
     * there on, every later argument sits one position past its constructor position here; for
     * example, alertProvider is 22 here and 23 in get().
     */
    private final Provider<ForcedUpdateConfigProvider> forcedUpdateConfigProviderProvider;
    private final Provider<AlertHandler> alertProvider;
    private final Provider<ErrorStateSource> errorStateSourceProvider;
    private final Provider<GroupMembership> splashMembershipProvider;
    /**
     * The Observable<Boolean> slots in get() are 26 (firstFlagProvider) and 28
     * (secondFlagProvider). They alternate with GroupMembership slots, so shifting either by one
     * position lands it on a GroupMembership parameter, which does not compile.
     */
    private final Provider<Observable<Boolean>> firstFlagProvider;
    private final Provider<GroupMembership> progressMembershipProvider;
    private final Provider<Observable<Boolean>> secondFlagProvider;
    /**
     * Last in every list: field and parameter 28 in the constructor and create, and argument 29 in
     * get() because of the repeated scheduler.
     */
    private final Provider<GroupMembership> fifthObservableProvider;

    /**
     * Only assigns fields. No provider is called and none is checked for null, so a null provider
     * first fails with a NullPointerException inside get().
     */
    public NavigationPresenterFactory(Provider<Activity> activityProvider, Provider<NavigationView> viewProvider,
            Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
            Provider<AccountSettingsProvider> accountSettingsProviderProvider, Provider<SharedPreferences> preferencesProvider,
            Provider<Analytics> analyticsProvider, Provider<Intent> intentProvider,
            Provider<Scheduler> computationSchedulerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider,
            Provider<RedeemStore> licenseProvider, Provider<RedeemService> subscriptionProvider,
            Provider<PartnerService> partnerProvider, Provider<DeviceStateCheck> deviceStateCheckProvider,
            Provider<GroupMembership> firstObservableProvider, Provider<rx.subjects.BehaviorSubject<Presenter.Result>> resultProvider,
            Provider<GroupMembership> loggedInMembershipProvider, Provider<ActivityStateListener> activityStateListenerProvider,
            Provider<LifecycleListener> lifecycleListenerProvider, Provider<Startable> startableProvider,
            Provider<ForcedUpdateConfigProvider> forcedUpdateConfigProviderProvider, Provider<AlertHandler> alertProvider,
            Provider<ErrorStateSource> errorStateSourceProvider, Provider<GroupMembership> splashMembershipProvider,
            Provider<Observable<Boolean>> firstFlagProvider, Provider<GroupMembership> progressMembershipProvider,
            Provider<Observable<Boolean>> secondFlagProvider, Provider<GroupMembership> fifthObservableProvider) {
        this.activityProvider = activityProvider;
        this.viewProvider = viewProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.accountSettingsProviderProvider = accountSettingsProviderProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.intentProvider = intentProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
        this.licenseProvider = licenseProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.partnerProvider = partnerProvider;
        this.deviceStateCheckProvider = deviceStateCheckProvider;
        this.firstObservableProvider = firstObservableProvider;
        this.resultProvider = resultProvider;
        this.loggedInMembershipProvider = loggedInMembershipProvider;
        this.activityStateListenerProvider = activityStateListenerProvider;
        this.lifecycleListenerProvider = lifecycleListenerProvider;
        this.startableProvider = startableProvider;
        this.forcedUpdateConfigProviderProvider = forcedUpdateConfigProviderProvider;
        this.alertProvider = alertProvider;
        this.errorStateSourceProvider = errorStateSourceProvider;
        this.splashMembershipProvider = splashMembershipProvider;
        this.firstFlagProvider = firstFlagProvider;
        this.progressMembershipProvider = progressMembershipProvider;
        this.secondFlagProvider = secondFlagProvider;
        this.fifthObservableProvider = fifthObservableProvider;
    }

    /**
     * Static entry point with the same 28 parameters in the same order. It forwards them to the
     * constructor positionally and returns a new factory on every call.
     */
    public static NavigationPresenterFactory create(Provider<Activity> activityProvider,
            Provider<NavigationView> viewProvider, Provider<Scheduler> mainSchedulerProvider,
            Provider<Scheduler> ioSchedulerProvider, Provider<AccountSettingsProvider> accountSettingsProviderProvider,
            Provider<SharedPreferences> preferencesProvider, Provider<Analytics> analyticsProvider,
            Provider<Intent> intentProvider, Provider<Scheduler> computationSchedulerProvider,
            Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<RedeemStore> licenseProvider,
            Provider<RedeemService> subscriptionProvider, Provider<PartnerService> partnerProvider,
            Provider<DeviceStateCheck> deviceStateCheckProvider, Provider<GroupMembership> firstObservableProvider,
            Provider<rx.subjects.BehaviorSubject<Presenter.Result>> resultProvider, Provider<GroupMembership> loggedInMembershipProvider,
            Provider<ActivityStateListener> activityStateListenerProvider, Provider<LifecycleListener> lifecycleListenerProvider,
            Provider<Startable> startableProvider, Provider<ForcedUpdateConfigProvider> forcedUpdateConfigProviderProvider,
            Provider<AlertHandler> alertProvider, Provider<ErrorStateSource> errorStateSourceProvider,
            Provider<GroupMembership> splashMembershipProvider, Provider<Observable<Boolean>> firstFlagProvider,
            Provider<GroupMembership> progressMembershipProvider, Provider<Observable<Boolean>> secondFlagProvider,
            Provider<GroupMembership> fifthObservableProvider) {
        return new NavigationPresenterFactory(activityProvider, viewProvider, mainSchedulerProvider, ioSchedulerProvider,
                accountSettingsProviderProvider, preferencesProvider, analyticsProvider, intentProvider, computationSchedulerProvider, deepLinkHandlerProvider,
                licenseProvider, subscriptionProvider, partnerProvider, deviceStateCheckProvider, firstObservableProvider,
                resultProvider, loggedInMembershipProvider, activityStateListenerProvider, lifecycleListenerProvider, startableProvider,
                forcedUpdateConfigProviderProvider, alertProvider, errorStateSourceProvider, splashMembershipProvider, firstFlagProvider,
                progressMembershipProvider, secondFlagProvider, fifthObservableProvider);
    }

    /**
     * mainSchedulerProvider.get() runs twice per call, so slots 3 and 22 hold the same Scheduler
     * only if that provider returns the same object each time. Every Presenter gets a fresh set of
     * get() results from all providers.
     */
    @Override
    public Presenter get() {
        // Each call creates a new Presenter and calls get() on the providers at that moment, so
        // scoping is up to each provider. The arguments are passed by position and must match the
        // Presenter constructor's parameter order exactly. This list differs from the field order:
        // mainSchedulerProvider is passed again between forcedUpdateConfigProviderProvider and alertProvider. A change
        // to the constructor must be mirrored here slot by slot.
        return new Presenter(activityProvider.get(), viewProvider.get(), mainSchedulerProvider.get(),
                ioSchedulerProvider.get(), accountSettingsProviderProvider.get(), preferencesProvider.get(), analyticsProvider.get(),
                intentProvider.get(), computationSchedulerProvider.get(), deepLinkHandlerProvider.get(), licenseProvider.get(),
                subscriptionProvider.get(), partnerProvider.get(), deviceStateCheckProvider.get(), firstObservableProvider.get(),
                resultProvider.get(), loggedInMembershipProvider.get(), activityStateListenerProvider.get(), lifecycleListenerProvider.get(),
                startableProvider.get(), forcedUpdateConfigProviderProvider.get(), mainSchedulerProvider.get(), alertProvider.get(),
                errorStateSourceProvider.get(), splashMembershipProvider.get(), firstFlagProvider.get(),
                progressMembershipProvider.get(), secondFlagProvider.get(), fifthObservableProvider.get());
    }
}
