/*
 * Builds the Observable of ThreatDetectedModel for the network info screen. It takes five
 * dependencies from their providers and hands them to NetworkInfoPresenterModule.providePresenter.
 * Despite the presenter naming, what get returns is the stream itself, not a presenter object.
 * Each get call resolves every provider again and calls the module again. A null result from the
 * module is turned into an exception.
 */
package com.peltara.appcoreui.ui.view.security.network.infopresenter;

import android.app.Activity;

import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;
import com.peltara.plugin.ui.network.trust.warning.NetworkWarningPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ThreatDetectedModel stream.
 */
public final class NetworkInfoPresenterFactory implements Factory<rx.Observable<ThreatDetectedModel>> {
    private final Provider<Activity> activity;
    private final Provider<NetworkInfoProvider> dataSource;
    private final Provider<GroupMembership> membership;
    private final Provider<ProbingSettingsStore> probingSettings;
    private final NetworkInfoPresenterModule module;
    private final Provider<NetworkWarningPresenter> warningPresenter;

    /**
     * Only stores the providers; none of them is resolved until get runs, so building this factory
     * does not create any dependency.
     */
    public NetworkInfoPresenterFactory(NetworkInfoPresenterModule networkInfoPresenterModule, Provider<NetworkInfoProvider> dataSourceProvider, Provider<Activity> activityProvider, Provider<NetworkWarningPresenter> warningPresenterProvider, Provider<ProbingSettingsStore> probingSettingsProvider, Provider<GroupMembership> membershipProvider) {
        this.module = networkInfoPresenterModule;
        this.dataSource = dataSourceProvider;
        this.activity = activityProvider;
        this.warningPresenter = warningPresenterProvider;
        this.probingSettings = probingSettingsProvider;
        this.membership = membershipProvider;
    }

    @Override
    public rx.Observable<ThreatDetectedModel> get() {
        // Resolves the providers in the order the module method expects: data source, activity,
        // warning presenter, probing settings, membership. Any provider that builds new instances
        // builds them again on every call here.
        return provideNetworkInfoPresenter(this.module, this.dataSource.get(), this.activity.get(), this.warningPresenter.get(), this.probingSettings.get(), this.membership.get());
    }

    public static NetworkInfoPresenterFactory create(NetworkInfoPresenterModule networkInfoPresenterModule, Provider<NetworkInfoProvider> dataSourceProvider, Provider<Activity> activityProvider, Provider<NetworkWarningPresenter> warningPresenterProvider, Provider<ProbingSettingsStore> probingSettingsProvider, Provider<GroupMembership> membershipProvider) {
        return new NetworkInfoPresenterFactory(networkInfoPresenterModule, dataSourceProvider, activityProvider, warningPresenterProvider, probingSettingsProvider, membershipProvider);
    }

    /**
     * Static entry point taking resolved instances instead of providers, so a caller that already
     * holds them gets the same module call and null check without building a factory.
     */
    public static rx.Observable<ThreatDetectedModel> provideNetworkInfoPresenter(NetworkInfoPresenterModule networkInfoPresenterModule, NetworkInfoProvider networkInfoProvider, Activity activity, NetworkWarningPresenter networkWarningPresenter, ProbingSettingsStore probingSettingsStore, GroupMembership groupMembership) {
        rx.Observable<ThreatDetectedModel> providePresenter = networkInfoPresenterModule.providePresenter(networkInfoProvider, activity, networkWarningPresenter, probingSettingsStore, groupMembership);
        // A null stream from the module makes checkNotNull throw a NullPointerException with this
        // message instead of passing null on.
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }
}
