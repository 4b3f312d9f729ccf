/*
 * Defines the application's dependency graph as one interface that inherits from many feature
 * component interfaces, so whatever implements it must supply every abstract method those parents
 * declare. SmartBusinessApplication obtains an instance from DaggerAppComponent.builder() and
 * returns it from buildComponent(). Three accessors are declared here directly: initializer(),
 * plus two that settle accessor names shared by more than one parent. The nested AppInfo and
 * AppConfigProvider each merge two parent types, so that a single returned object can satisfy the
 * clashing declarations.
 */
package com.att.wifivpn.application;

import com.peltara.component.ApplicationComponent;
import com.peltara.component.BindingsProvider;
import com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupProvider;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.autoresetpermissions.AutoResetPermissionsComponent;
import com.peltara.base.BaseComponent;
import com.peltara.devicecheckin.di.DeviceCheckInComponent;
import com.peltara.clienthealth.ClientHealthComponent;
import com.peltara.analytics2.Component;
import com.peltara.devicecheckin.CheckInComponent;
import com.peltara.devicedata.DeviceDataComponent;
import com.peltara.deviceinfo.DeviceInfoComponent;
import com.peltara.account.features.AccountComponent;
import com.peltara.count.AppboyReceiverComponent;
import com.peltara.features.billing.BillingComponent;
import com.peltara.safebrowsing.ui.SafeBrowsingPresenterFactory;
import com.peltara.features.browsing.state.BrowsingStateComponent;
import com.peltara.features.core.CoreFeatureComponent;
import com.peltara.safebrowsing3.VpnListener;
import com.peltara.location.di.LocationComponent;
import com.peltara.identifier.DeviceMetadataComponent;
import com.peltara.evsaza.di.EvsazaComponent;
import com.peltara.networksecurity.provider.MitmConfigComponent;
import com.peltara.provisioning.di.ProvisioningComponent;
import com.peltara.pcp.feature.RegistrationRequest;
import com.peltara.features.settings.SettingsComponent;
import com.peltara.features.system.SystemComponent;
import com.peltara.features.ui.AppCoreUIComponent;
import com.peltara.featureengagement.FeatureUsageComponent;
import com.peltara.features.vpn.internal.di.VpnInternalComponent;
import com.peltara.filesecurity.provider.FileSecurityComponent;
import com.peltara.filetype.FileTypeComponent;
import com.peltara.logmanagercore.LogManagerComponent;
import com.peltara.metron.MetronComponent;
import com.peltara.newsroom.EventReporter;
import com.peltara.os.OsComponent;
import com.peltara.ota.OtaModule;
import com.peltara.plugin.attsn.vpn.internal.receiver.AppUpdateReceiverComponent;
import com.peltara.plugin.notifications.NotificationComponent;
import com.peltara.plugin.partnercommons.PartnerComponent;
import com.peltara.plugin.premium.premiumplus.trial.notification.TrialNotificationComponent;
import com.peltara.plugin.ui.attsb.account.AccountStateComponent;
import com.peltara.plugin.ui.attsn.vpn.internal.permission.VpnPermissionComponent;
import com.peltara.plugin.ui.common.UiCommonComponent;
import com.peltara.plugin.ui.safebrowsing.internal.warning.SafeBrowsingWarningSubcomponent;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.pendingqueue.PersistentQueueProvider;
import com.peltara.restclient.RestComponent;
import com.peltara.rootcheck.RootCheckComponent;
import com.peltara.rootdetection.RootDetectionComponent;
import com.peltara.safebrowsing.SafeBrowsingComponent;
import com.peltara.safebrowsing.SafeBrowsingConfigProvider;
import com.peltara.safetynet.SafetyNetListener;
import com.peltara.scan.ScanComponent;
import com.peltara.securedns.SecureDnsComponent;
import com.peltara.analytics.StatsReporterProvider;
import com.peltara.acquisition.BinaryStore;
import com.peltara.threat.ThreatConfig;
import com.peltara.threatwatch.ThreatwatchEnableFlagsProvider;
import com.peltara.ui.di.MainComponent;
import com.peltara.scan.callback.ScanListener;
import com.peltara.vpn.ConfigProvider;
import com.peltara.vpn.VpnAppInfo;
import com.peltara.vpn.VpnComponent;
import com.peltara.webprotection.WebProtectionComponent;

/**
 * Two parents share a simple name with an imported type. SettingsComponent is imported from
 * features.settings, so the ui.di SettingsComponent must be written in full, and the same holds
 * for rootdetection.feature.RootDetectionComponent beside the imported
 * rootdetection.RootDetectionComponent. Dropping either qualifier would list the imported
 * interface twice, which Java rejects. The bare name Component refers to the analytics2 import.
 */
public interface AppComponent
        extends AppCoreUIComponent,
        BillingComponent,
        LocationComponent,
        RegistrationRequest,
        SystemComponent,
        EvsazaComponent,
        AccountComponent,
        DeviceMetadataComponent,
        SettingsComponent,
        PartnerComponent,
        BrowsingStateComponent,
        AppboyReceiverComponent,
        UiCommonComponent,
        ProvisioningComponent,
        RootCheckComponent,
        DeviceCheckInComponent,
        MainComponent,
        EventReporter,
        BinaryStore,
        ApplicationComponent,
        DeviceDataComponent,
        DeviceInfoComponent,
        CoreFeatureComponent,
        PremiumSetupProvider,
        FeatureUsageComponent,
        com.peltara.ui.di.SettingsComponent,
        MitmConfigComponent,
        NotificationComponent,
        MetronComponent,
        RestComponent,
        BaseComponent,
        AccountStateComponent,
        SafeBrowsingPresenterFactory,
        SafeBrowsingWarningSubcomponent,
        BindingsProvider,
        SecurityComponentProvider,
        OtaModule,
        SafeBrowsingComponent,
        RootDetectionComponent,
        com.peltara.rootdetection.feature.RootDetectionComponent,
        ScanComponent,
        SafetyNetListener,
        FileTypeComponent,
        AppUpdateReceiverComponent,
        FileSecurityComponent,
        Component,
        CheckInComponent,
        StatsReporterProvider,
        TrialNotificationComponent,
        VpnPermissionComponent,
        PolicyManagerComponent,
        VpnInternalComponent,
        LogManagerComponent,
        ClientHealthComponent,
        VpnListener,
        OsComponent,
        VpnComponent,
        AutoResetPermissionsComponent,
        WebProtectionComponent,
        ThreatwatchEnableFlagsProvider,
        ThreatConfig,
        SecureDnsComponent,
        PersistentQueueProvider {

    /**
     * Starts the app's features; VpnApplication calls it once, after Components has the provider.
     */
    AppInitializer initializer();

    /**
     * VpnComponent and SecurityComponentProvider both name their accessor getAppInfo(), with
     * different types; the one object returned here answers both.
     */
    AppInfo getAppInfo();

    /**
     * VpnComponent and SafeBrowsingComponent both name their accessor getConfigProvider(), with
     * different types; the one object returned here answers both.
     */
    AppConfigProvider getConfigProvider();

    // Combining VpnAppInfo and ScanListener gives getAppInfo() one return type that is a subtype
    // of both. Java needs such a type when inherited methods with the same signature declare
    // different return types, so an implementation must provide the methods of both parents on one
    // object.
    interface AppInfo extends VpnAppInfo, ScanListener {
    }

    // Serves getConfigProvider() the same way: a value of this type fits wherever a ConfigProvider
    // or a SafeBrowsingConfigProvider is expected, so one override satisfies both inherited
    // declarations.
    interface AppConfigProvider extends ConfigProvider, SafeBrowsingConfigProvider {
    }
}
