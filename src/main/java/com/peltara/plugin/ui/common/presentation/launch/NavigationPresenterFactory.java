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
import com.peltara.plugin.partnercommons.PartnerConfiguration;
import com.peltara.plugin.ui.common.alert.AlertHandler;
import com.peltara.plugin.ui.common.routing.DeepLinkHandler;
import com.peltara.plugin.ui.common.lifecycle.ActivityStateListener;
import com.peltara.plugin.ui.common.lifecycle.ErrorStateSource;
import com.peltara.plugin.ui.common.lifecycle.LifecycleListener;
import com.peltara.plugin.ui.common.lifecycle.Startable;

import d.c.e_2;

import g.a.a_2;

import k.f_2;
import k.i_2;

/**
 * Builds a launch Presenter from 28 providers. Several providers share a type: three i_2, five
 * GroupMembership and two f_2<Boolean>. Swapping any two of the same type still compiles, so order
 * and naming have to be checked by hand against the Presenter constructor.
 */
public final class NavigationPresenterFactory implements e_2<Presenter> {
    private final a_2<Activity> activityProvider;
    private final a_2<NavigationView> viewProvider;
    private final a_2<i_2> firstStatusProvider;
    private final a_2<i_2> secondStatusProvider;
    private final a_2<AccountSettingsProvider> busProvider;
    private final a_2<SharedPreferences> preferencesProvider;
    private final a_2<Analytics> loggerProvider;
    private final a_2<Intent> intentProvider;
    private final a_2<i_2> thirdStatusProvider;
    private final a_2<DeepLinkHandler> eventProvider;
    private final a_2<RedeemStore> licenseProvider;
    private final a_2<RedeemService> subscriptionProvider;
    private final a_2<PartnerConfiguration> partnerProvider;
    private final a_2<DeviceStateCheck> networkProvider;
    private final a_2<GroupMembership> firstObservableProvider;
    private final a_2<k.w.a_2<Presenter.Result>> resultProvider;
    private final a_2<GroupMembership> secondObservableProvider;
    private final a_2<ActivityStateListener> settingsProvider;
    private final a_2<LifecycleListener> dataProvider;
    private final a_2<Startable> passThroughProvider;
    private final a_2<ForcedUpdateConfigProvider> deviceProvider;
    private final a_2<AlertHandler> alertProvider;
    private final a_2<ErrorStateSource> themeProvider;
    private final a_2<GroupMembership> thirdObservableProvider;
    private final a_2<f_2<Boolean>> firstFlagProvider;
    private final a_2<GroupMembership> fourthObservableProvider;
    private final a_2<f_2<Boolean>> secondFlagProvider;
    private final a_2<GroupMembership> fifthObservableProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() is called, so building the
     * factory needs none of the dependencies yet.
     */
    public NavigationPresenterFactory(a_2<Activity> activityProvider, a_2<NavigationView> viewProvider,
            a_2<i_2> firstStatusProvider, a_2<i_2> secondStatusProvider,
            a_2<AccountSettingsProvider> busProvider, a_2<SharedPreferences> preferencesProvider,
            a_2<Analytics> loggerProvider, a_2<Intent> intentProvider,
            a_2<i_2> thirdStatusProvider, a_2<DeepLinkHandler> eventProvider,
            a_2<RedeemStore> licenseProvider, a_2<RedeemService> subscriptionProvider,
            a_2<PartnerConfiguration> partnerProvider, a_2<DeviceStateCheck> networkProvider,
            a_2<GroupMembership> firstObservableProvider, a_2<k.w.a_2<Presenter.Result>> resultProvider,
            a_2<GroupMembership> secondObservableProvider, a_2<ActivityStateListener> settingsProvider,
            a_2<LifecycleListener> dataProvider, a_2<Startable> passThroughProvider,
            a_2<ForcedUpdateConfigProvider> deviceProvider, a_2<AlertHandler> alertProvider,
            a_2<ErrorStateSource> themeProvider, a_2<GroupMembership> thirdObservableProvider,
            a_2<f_2<Boolean>> firstFlagProvider, a_2<GroupMembership> fourthObservableProvider,
            a_2<f_2<Boolean>> secondFlagProvider, a_2<GroupMembership> fifthObservableProvider) {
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
    public static NavigationPresenterFactory create(a_2<Activity> activityProvider,
            a_2<NavigationView> viewProvider, a_2<i_2> firstStatusProvider,
            a_2<i_2> secondStatusProvider, a_2<AccountSettingsProvider> busProvider,
            a_2<SharedPreferences> preferencesProvider, a_2<Analytics> loggerProvider,
            a_2<Intent> intentProvider, a_2<i_2> thirdStatusProvider,
            a_2<DeepLinkHandler> eventProvider, a_2<RedeemStore> licenseProvider,
            a_2<RedeemService> subscriptionProvider, a_2<PartnerConfiguration> partnerProvider,
            a_2<DeviceStateCheck> networkProvider, a_2<GroupMembership> firstObservableProvider,
            a_2<k.w.a_2<Presenter.Result>> resultProvider, a_2<GroupMembership> secondObservableProvider,
            a_2<ActivityStateListener> settingsProvider, a_2<LifecycleListener> dataProvider,
            a_2<Startable> passThroughProvider, a_2<ForcedUpdateConfigProvider> deviceProvider,
            a_2<AlertHandler> alertProvider, a_2<ErrorStateSource> themeProvider,
            a_2<GroupMembership> thirdObservableProvider, a_2<f_2<Boolean>> firstFlagProvider,
            a_2<GroupMembership> fourthObservableProvider, a_2<f_2<Boolean>> secondFlagProvider,
            a_2<GroupMembership> fifthObservableProvider) {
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
