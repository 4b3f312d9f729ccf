/*
 * Dependency-injection factory that holds eleven providers and, on each get(), resolves every one
 * and constructs a new DeviceMetadataReporter from them in field order. The constructor and create
 * only store the providers, so nothing is resolved until get() runs. Three providers,
 * settingsProvider, authProvider and clockProvider, share the type GroupMembership. Swapping any
 * of them in an argument list still compiles but hands the reporter different instances, so keep
 * their positions aligned with the reporter's constructor.
 */
package com.peltara.plugin.devicemetadata.internal;

import android.app.Application;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;
import com.peltara.provider.capability.CapabilityAggregator;
import com.peltara.permission.inject.PermissionRecord;
import com.peltara.platform.core.telephony.TelephonyInfo;
import com.peltara.identifier.IdentifierSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class DeviceMetadataReporterFactory implements Factory<DeviceMetadataReporter> {
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the TelephonyInfo passed as the reporter's second argument.
     */
    private final Provider<TelephonyInfo> preferencesProvider;

    private final Provider<AppPackageHelper> utilProvider;

    /**
     * Supplies an Observable of permission records, so get() hands the reporter the stream itself
     * rather than a resolved value; nothing subscribes to it here.
     */
    private final Provider<Observable<PermissionRecord>> planProvider;

    private final Provider<GroupMembership> settingsProvider;

    private final Provider<GroupMembership> authProvider;

    private final Provider<CapabilityAggregator> featureProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<GroupMembership> clockProvider;

    /**
     * Supplies the SdkVersion passed as the tenth argument.
     */
    private final Provider<SdkVersion> deviceProvider;

    private final Provider<IdentifierSource> eventProvider;

    /**
     * Assigns the eleven providers in parameter order; the three GroupMembership parameters are
     * the fifth, sixth and ninth.
     */
    public DeviceMetadataReporterFactory(Provider<Application> applicationProvider,
                                         Provider<TelephonyInfo> preferencesProvider,
                                         Provider<AppPackageHelper> utilProvider,
                                         Provider<Observable<PermissionRecord>> planProvider,
                                         Provider<GroupMembership> settingsProvider,
                                         Provider<GroupMembership> authProvider,
                                         Provider<CapabilityAggregator> featureProvider,
                                         Provider<Analytics> analyticsProvider,
                                         Provider<GroupMembership> clockProvider,
                                         Provider<SdkVersion> deviceProvider,
                                         Provider<IdentifierSource> eventProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.utilProvider = utilProvider;
        this.planProvider = planProvider;
        this.settingsProvider = settingsProvider;
        this.authProvider = authProvider;
        this.featureProvider = featureProvider;
        this.analyticsProvider = analyticsProvider;
        this.clockProvider = clockProvider;
        this.deviceProvider = deviceProvider;
        this.eventProvider = eventProvider;
    }

    /**
     * Takes the same eleven providers in the same order as the constructor, and returns a fresh
     * factory on every call.
     */
    public static DeviceMetadataReporterFactory create(Provider<Application> applicationProvider,
                                                       Provider<TelephonyInfo> preferencesProvider,
                                                       Provider<AppPackageHelper> utilProvider,
                                                       Provider<Observable<PermissionRecord>> planProvider,
                                                       Provider<GroupMembership> settingsProvider,
                                                       Provider<GroupMembership> authProvider,
                                                       Provider<CapabilityAggregator> featureProvider,
                                                       Provider<Analytics> analyticsProvider,
                                                       Provider<GroupMembership> clockProvider,
                                                       Provider<SdkVersion> deviceProvider,
                                                       Provider<IdentifierSource> eventProvider) {
        return new DeviceMetadataReporterFactory(applicationProvider, preferencesProvider, utilProvider, planProvider, settingsProvider, authProvider, featureProvider, analyticsProvider, clockProvider, deviceProvider, eventProvider);
    }

    /**
     * Providers are invoked left to right in argument order, and each call yields one new
     * reporter; whether the Application, Analytics or other dependencies are shared across calls
     * is decided by the providers, not here.
     */
    @Override
    public DeviceMetadataReporter get() {
        return new DeviceMetadataReporter(applicationProvider.get(),
                preferencesProvider.get(),
                utilProvider.get(),
                planProvider.get(),
                settingsProvider.get(),
                authProvider.get(),
                featureProvider.get(),
                analyticsProvider.get(),
                clockProvider.get(),
                deviceProvider.get(),
                eventProvider.get());
    }
}
