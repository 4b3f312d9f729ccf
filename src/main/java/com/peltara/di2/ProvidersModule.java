/*
 * Supplies the objects a dependency graph hands out for a set of interfaces. Some methods build
 * new objects: a fixed capability set, a config taken from component settings, a log redactor
 * built on that config, a network address provider and an ordered list of lazy startup listeners.
 * The other methods return their argument unchanged, typed as an interface. ComponentSettings
 * feeds ComponentConfig, which in turn feeds LogRedactor, so the config must exist before the
 * redactor can be built.
 */
package com.peltara.di2;

import android.content.Context;

import com.peltara.acquisition.describe.CandidateFormatter;
import com.peltara.androidcommons.util.LogRedactor;
import com.peltara.app.ComponentConfig;
import com.peltara.app.network.NetworkAddressProvider;
import com.peltara.app.network.impl.NetworkAddressProviderImpl;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.ComponentSettings;
import com.peltara.provider.capability.CapabilityProvider;
import com.peltara.devadmin.DeviceAdminListener;
import com.peltara.pcp.feature.RegistrationParametersSource;
import com.peltara.pcp.event.PcpEventSource;
import com.peltara.vpn.settings.SettingsSource;
import com.peltara.l.devicesettings.MissingDeviceSettingsCheck;
import com.peltara.di.diagnostics.CrashlyticsReporter;
import com.peltara.l.registration.RegistrationParametersProvider;
import com.peltara.l.registration.RegistrationRequestFactory;
import com.peltara.devicesettings.sync.DeviceSettingsUpdater;
import com.peltara.plugin.lmscommons.devicesettings.DeviceSettingsHandler;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import dagger.Lazy;

public class ProvidersModule {
    /**
     * The returned lambda builds a new HashSet of the two names on every call, so a caller that
     * changes its set does not change what later calls return.
     */
    CapabilityProvider provideFeatureFlags() {
        return () -> new HashSet<>(Arrays.asList("server_controlled_logging", "theft_alerts_v1"));
    }

    CandidateFormatter provideCandidateFormatter() {
        return new CandidateFormatter();
    }

    /**
     * The secure flag is copied into the config as a boolean when it is built, so later changes in
     * componentSettings are not seen by this ComponentConfig.
     */
    ComponentConfig provideComponentConfig(ComponentSettings componentSettings) {
        return new ComponentConfig(componentSettings.isSecure());
    }

    LogRedactor provideLogRedactor(ComponentConfig componentConfig) {
        return new LogRedactor(componentConfig);
    }

    /**
     * Static, so it needs no module instance; every provider it makes has its mode fixed to ON.
     */
    public static NetworkAddressProvider provideNetworkAddressProvider(Context context) {
        return new NetworkAddressProviderImpl(context, NetworkAddressProvider.Mode.ON);
    }

    /**
     * No listener is constructed here, because each Lazy defers creation until get() is called on
     * it.
     */
    static List<Lazy<ApplicationOnCreateListener>> provideList(
            Lazy<ApplicationOnCreateListener> calendar,
            Lazy<ApplicationOnCreateListener> process,
            Lazy<ApplicationOnCreateListener> clipboard) {
        // The list order is clipboard, calendar, process rather than the parameter order, so
        // iteration reaches clipboard first. Arrays.asList gives a fixed-size list, so add or
        // remove throws UnsupportedOperationException.
        return Arrays.asList(clipboard, calendar, process);
    }

    public ApplicationOnCreateListener provideDeviceSettingsUpdaterListener(DeviceSettingsUpdater deviceSettingsUpdater) {
        return deviceSettingsUpdater;
    }

    public ApplicationOnCreateListener provideCrashlyticsReporterListener(CrashlyticsReporter crashlyticsReporter) {
        return crashlyticsReporter;
    }

    /**
     * provideSettingsSource returns the same MissingDeviceSettingsCheck argument, so one object can
     * serve both interfaces.
     */
    public DeviceAdminListener provideDeviceAdminListener(MissingDeviceSettingsCheck deviceSettingsStore) {
        return deviceSettingsStore;
    }

    RegistrationParametersSource provideRegistrationParametersSource(RegistrationParametersProvider registrationParametersProvider) {
        return registrationParametersProvider;
    }

    PcpEventSource providePcpEventSource(RegistrationRequestFactory registrationRequestFactory) {
        return registrationRequestFactory;
    }

    /**
     * Takes the same argument type as provideDeviceSettingsUpdaterListener, exposed here as a DeviceSettingsHandler.
     */
    DeviceSettingsHandler provideDeviceSettings(DeviceSettingsUpdater deviceSettingsDirtyFlag) {
        return deviceSettingsDirtyFlag;
    }

    SettingsSource provideSettingsSource(MissingDeviceSettingsCheck deviceSettingsStore) {
        return deviceSettingsStore;
    }
}
