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
    private final Provider<Activity> activityProvider;
    private final Provider<NavigationView> viewProvider;
    private final Provider<Scheduler> firstStatusProvider;
    private final Provider<Scheduler> secondStatusProvider;
    private final Provider<AccountSettingsProvider> busProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Analytics> loggerProvider;
    private final Provider<Intent> intentProvider;
    private final Provider<Scheduler> thirdStatusProvider;
    private final Provider<DeepLinkHandler> eventProvider;
    private final Provider<RedeemStore> licenseProvider;
    private final Provider<RedeemService> subscriptionProvider;
    private final Provider<PartnerService> partnerProvider;
    private final Provider<DeviceStateCheck> networkProvider;
    private final Provider<GroupMembership> firstObservableProvider;
    private final Provider<rx.subjects.BehaviorSubject<Presenter.Result>> resultProvider;
    private final Provider<GroupMembership> secondObservableProvider;
    private final Provider<ActivityStateListener> settingsProvider;
    private final Provider<LifecycleListener> dataProvider;
    private final Provider<Startable> passThroughProvider;
    private final Provider<ForcedUpdateConfigProvider> deviceProvider;
    private final Provider<AlertHandler> alertProvider;
    private final Provider<ErrorStateSource> themeProvider;
    private final Provider<GroupMembership> thirdObservableProvider;
    private final Provider<Observable<Boolean>> firstFlagProvider;
    private final Provider<GroupMembership> fourthObservableProvider;
    private final Provider<Observable<Boolean>> secondFlagProvider;
    private final Provider<GroupMembership> fifthObservableProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() is called, so building the
     * factory needs none of the dependencies yet.
     */
    public NavigationPresenterFactory(Provider<Activity> activityProvider, Provider<NavigationView> viewProvider,
            Provider<Scheduler> firstStatusProvider, Provider<Scheduler> secondStatusProvider,
            Provider<AccountSettingsProvider> busProvider, Provider<SharedPreferences> preferencesProvider,
            Provider<Analytics> loggerProvider, Provider<Intent> intentProvider,
            Provider<Scheduler> thirdStatusProvider, Provider<DeepLinkHandler> eventProvider,
            Provider<RedeemStore> licenseProvider, Provider<RedeemService> subscriptionProvider,
            Provider<PartnerService> partnerProvider, Provider<DeviceStateCheck> networkProvider,
            Provider<GroupMembership> firstObservableProvider, Provider<rx.subjects.BehaviorSubject<Presenter.Result>> resultProvider,
            Provider<GroupMembership> secondObservableProvider, Provider<ActivityStateListener> settingsProvider,
            Provider<LifecycleListener> dataProvider, Provider<Startable> passThroughProvider,
            Provider<ForcedUpdateConfigProvider> deviceProvider, Provider<AlertHandler> alertProvider,
            Provider<ErrorStateSource> themeProvider, Provider<GroupMembership> thirdObservableProvider,
            Provider<Observable<Boolean>> firstFlagProvider, Provider<GroupMembership> fourthObservableProvider,
            Provider<Observable<Boolean>> secondFlagProvider, Provider<GroupMembership> fifthObservableProvider) {
        this.activityProvider = activityProvider;
        this.viewProvider = viewProvider;
        this.firstStatusProvider = firstStatusProvider;
        this.secondStatusProvider = secondStatusProvider;
        this.busProvider = busProvider;
        this.preferencesProvider = preferencesProvider;
        this.loggerProvider = loggerProvider;
        this.intentProvider = intentProvider;
        this.thirdStatusProvider = thirdStatusProvider;
        this.eventProvider = eventProvider;
        this.licenseProvider = licenseProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.partnerProvider = partnerProvider;
        this.networkProvider = networkProvider;
        this.firstObservableProvider = firstObservableProvider;
        this.resultProvider = resultProvider;
        this.secondObservableProvider = secondObservableProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
        this.passThroughProvider = passThroughProvider;
        this.deviceProvider = deviceProvider;
        this.alertProvider = alertProvider;
        this.themeProvider = themeProvider;
        this.thirdObservableProvider = thirdObservableProvider;
        this.firstFlagProvider = firstFlagProvider;
        this.fourthObservableProvider = fourthObservableProvider;
        this.secondFlagProvider = secondFlagProvider;
        this.fifthObservableProvider = fifthObservableProvider;
    }

    /**
     * Static entry point taking the same parameters in the same order as the constructor. Keep
     * both lists aligned when adding or removing a dependency.
     */
    public static NavigationPresenterFactory create(Provider<Activity> activityProvider,
            Provider<NavigationView> viewProvider, Provider<Scheduler> firstStatusProvider,
            Provider<Scheduler> secondStatusProvider, Provider<AccountSettingsProvider> busProvider,
            Provider<SharedPreferences> preferencesProvider, Provider<Analytics> loggerProvider,
            Provider<Intent> intentProvider, Provider<Scheduler> thirdStatusProvider,
            Provider<DeepLinkHandler> eventProvider, Provider<RedeemStore> licenseProvider,
            Provider<RedeemService> subscriptionProvider, Provider<PartnerService> partnerProvider,
            Provider<DeviceStateCheck> networkProvider, Provider<GroupMembership> firstObservableProvider,
            Provider<rx.subjects.BehaviorSubject<Presenter.Result>> resultProvider, Provider<GroupMembership> secondObservableProvider,
            Provider<ActivityStateListener> settingsProvider, Provider<LifecycleListener> dataProvider,
            Provider<Startable> passThroughProvider, Provider<ForcedUpdateConfigProvider> deviceProvider,
            Provider<AlertHandler> alertProvider, Provider<ErrorStateSource> themeProvider,
            Provider<GroupMembership> thirdObservableProvider, Provider<Observable<Boolean>> firstFlagProvider,
            Provider<GroupMembership> fourthObservableProvider, Provider<Observable<Boolean>> secondFlagProvider,
            Provider<GroupMembership> fifthObservableProvider) {
        return new NavigationPresenterFactory(activityProvider, viewProvider, firstStatusProvider, secondStatusProvider,
                busProvider, preferencesProvider, loggerProvider, intentProvider, thirdStatusProvider, eventProvider,
                licenseProvider, subscriptionProvider, partnerProvider, networkProvider, firstObservableProvider,
                resultProvider, secondObservableProvider, settingsProvider, dataProvider, passThroughProvider,
                deviceProvider, alertProvider, themeProvider, thirdObservableProvider, firstFlagProvider,
                fourthObservableProvider, secondFlagProvider, fifthObservableProvider);
    }

    @Override
    public Presenter get() {
        // Each call creates a new Presenter and calls get() on the providers at that moment, so
        // scoping is up to each provider. The arguments are passed by position and must match the
        // Presenter constructor's parameter order exactly. This list differs from the field order:
        // firstStatusProvider is passed again between deviceProvider and alertProvider. A change
        // to the constructor must be mirrored here slot by slot.
        return new Presenter(activityProvider.get(), viewProvider.get(), firstStatusProvider.get(),
                secondStatusProvider.get(), busProvider.get(), preferencesProvider.get(), loggerProvider.get(),
                intentProvider.get(), thirdStatusProvider.get(), eventProvider.get(), licenseProvider.get(),
                subscriptionProvider.get(), partnerProvider.get(), networkProvider.get(), firstObservableProvider.get(),
                resultProvider.get(), secondObservableProvider.get(), settingsProvider.get(), dataProvider.get(),
                passThroughProvider.get(), deviceProvider.get(), firstStatusProvider.get(), alertProvider.get(),
                themeProvider.get(), thirdObservableProvider.get(), firstFlagProvider.get(),
                fourthObservableProvider.get(), secondFlagProvider.get(), fifthObservableProvider.get());
    }
}
