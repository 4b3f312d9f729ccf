package com.att.wifivpn.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.PowerManager;

import com.peltara.analytics.StatsModule;
import com.peltara.analytics2.EventLogger;
import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.ComponentToggler;
import com.peltara.androidcommons.util.ComponentTogglerFactory;
import com.peltara.androidcommons.util.IpAddressClassifier;
import com.peltara.androidcommons.util.LogRedactor;
import com.peltara.androidcommons.util.NameProvider;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.androidcommons.util.TextSource;
import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.androidcommons.util.UuidGeneratorProvider;
import com.peltara.androidcommons.util.WifiHelper;
import com.peltara.app.ComponentConfig;
import com.peltara.app.LogConfig;
import com.peltara.app.PerfSettings;
import com.peltara.app.context.ApplicationFactory;
import com.peltara.app.context.ContextFactory;
import com.peltara.app.core.AppUtilFactory;
import com.peltara.app.core.DeviceUtilFactory;
import com.peltara.app.device.BuildInfo;
import com.peltara.app.device.BuildInfoProvider;
import com.peltara.app.device.DeviceClock;
import com.peltara.app.device.DeviceClockProvider;
import com.peltara.app.executor.ExecutorModule;
import com.peltara.app.network.NetworkAddressProvider;
import com.peltara.app.executor.IoSchedulerFactory;
import com.peltara.app.executor.MainSchedulerFactory;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.app.receiver.ReceiverLauncher;
import com.peltara.boot.AppStartHandler;
import com.peltara.boot.AppStartHandlerProvider;
import com.peltara.boot.WorkManagerProvider;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.app.activity.lifecycle.observer.LifecycleTracker;
import com.peltara.app.activity.lifecycle.observer.LifecycleTrackerFactory;
import com.peltara.component.lifecycle.di.LifecycleRelayFactory;
import com.peltara.di2.ProvidesListFactory;
import com.peltara.logging.LogManagerModule;
import com.peltara.logging.ProvideLogStarterFactory;
import com.peltara.logging.inject.LogManagerStarterFactory;
import com.peltara.logmanagercore.LogManager;
import com.peltara.t.upgrade.UpgradeChecker_Factory;
import com.peltara.t.upgrade.UpgradeModule;
import com.peltara.t.upgrade.UpgradeModule_ProvideSubjectFactory;
import com.peltara.t.upgrade.UpgradeModule_ProvideUpgradeCheckFactory;
import com.peltara.acron.scheduler.internal.TaskInfoBuilder;
import com.peltara.plugin.security.internal.scanning.SecurityModule;
import com.peltara.plugin.security.internal.scanning.SecurityModule_ProvideClockFactory;
import com.peltara.rootdetectionfeature.internal.SafetyNetKeyFactory;
import com.peltara.safetynetfeature.internal.SafetyNetDetectionTaskExecutor;
import com.peltara.safetynetfeature.internal.SafetyNetDetectionTaskExecutorFactory;
import com.peltara.scanner.ScanController;
import com.peltara.acquisition.describe.CandidateFormatter;
import com.peltara.appcoreui.ui.view.main.MainNavigator;
import com.peltara.appcoreui.ui.view.main.settings.SettingsNavigator;
import com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupNavigator;
import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;
import com.peltara.devicecheckin.CheckInTask;
import com.peltara.devicecheckin.di.CheckInSubjectFactory;
import com.peltara.devicecheckin.di.CheckInWorkerFactory;
import com.peltara.devicecheckin.di.DeviceCheckInModule;
import com.peltara.filesecurity.provider.StatusCheck;
import com.peltara.filesecurityapp.DeviceStatusFactory;
import com.peltara.filesecurityapp.FileSecurityModule;
import com.peltara.clienthealth.HealthEventSender;
import com.peltara.logmanagercore.LogManagerProvider;
import com.peltara.metron.MetronMetadata;
import com.peltara.newsroom.telemetry.reporter.configuration.SelinuxSupport;
import com.peltara.ota.OtaRepository;
import com.peltara.pendingqueue.FeatureToggle;
import com.peltara.persistentqueue.internal.listener.PersistentQueueEventListenerMap;
import com.peltara.restclient.UserAgentConfig;
import com.peltara.rootdetection.SyncModeProvider;
import com.peltara.vpn.VpnToggle;
import com.peltara.commonclient.broadcasts.internal.BroadcastModule;
import com.peltara.commonclient.broadcasts.internal.BroadcastModule_ProvideDelegatesFactory;
import com.peltara.commonclient.broadcasts.internal.BroadcastModule_ProvideReceiverManagerFactory;
import com.peltara.commonclient.broadcasts.internal.BroadcastModule_ProvideReceiverRelayFactory;
import com.peltara.commonclient.broadcasts.internal.BroadcastModule_ProvideReceiversFactory;
import com.peltara.commonclient.broadcasts.internal.BroadcastRelayManager;
import com.peltara.commonclient.broadcasts.internal.BroadcastRelayManager_Factory;
import com.peltara.commonclient.lifecycle.application.internal.ApplicationLifecycleFactory;
import com.peltara.commonclient.lifecycle.application.internal.ApplicationLifecycleImpl;
import com.peltara.component.ApplicationOnCreateDispatcher;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;
import com.peltara.component.lifecycle.di.LifecycleStreams;
import com.peltara.component.lifecycle.di.LifecycleSubjectFactory;
import com.peltara.components.ComponentSettings;
import com.peltara.devicedata.ClientInfo;
import com.peltara.evsaza.di.EvsazaModule;
import com.peltara.messaging.inject.MessagingModule;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import com.peltara.plugin.account.internal.guid.SecureDeviceGuidStore;
import com.peltara.plugin.account.internal.guid.GuidModule;
import com.peltara.plugin.account.internal.guid.LegacyConfigReader;
import com.peltara.plugin.account.internal.guid.ProvideDeviceGuidStoreFactory;
import com.peltara.plugin.account.internal.guid.ProvideGuidSharedPreferencesFactory;
import com.peltara.provider.settings.SettingsModule;
import com.peltara.rootdetectionfeature.internal.ApplicationProviderFactory;
import com.peltara.rootdetectionfeature.internal.RootDetectionModule;
import com.peltara.t.intent.IntentActions;
import com.peltara.t.intent.IntentActionsFactory;
import com.peltara.t.prefs.PreferencesModule;
import com.peltara.t.prefs.SharedPreferencesFactory;
import com.peltara.t.secure.SecureModule;
import com.peltara.t.secure.SecureModule_ProvideHelperFactory;
import com.peltara.t.system.PackageManagerFactory;
import com.peltara.t.system.PowerManagerFactory;
import com.peltara.t.system.SystemServicesModule;
import com.peltara.t.tasks.di.ErrorLoggerProvider;
import com.peltara.t.tasks.di.ExecutionInfoStoreProvider;
import com.peltara.t.tasks.di.ExecutionStoreProvider;
import com.peltara.t.tasks.di.JobRunnerProvider;
import com.peltara.t.tasks.di.SchedulerConfigProvider;
import com.peltara.t.tasks.di.TaskExecutorProvider;
import com.peltara.t.tasks.di.TaskInfoStoreProvider;
import com.peltara.t.tasks.di.TaskSchedulerImpl;
import com.peltara.t.tasks.di.TaskSchedulerImplProvider;
import com.peltara.t.tasks.di.TaskSchedulerModule;
import com.peltara.t.tasks.di.TaskSchedulerProvider;
import com.peltara.t.tasks.di.WorkManagerCoreProvider;
import com.peltara.task.scheduler.ErrorHandler;
import com.peltara.task.scheduler.SchedulerConfig;
import com.peltara.task.scheduler.SchedulerFactory;
import com.peltara.task.scheduler.SchedulerType;
import com.peltara.task.scheduler.TaskSchedulerAccessor;
import com.peltara.workmanagercore.internal.WorkRequestFactory;
import com.peltara.workmanagercore.internal.datastore.TaskInfoStore;
import com.peltara.workmanagercore.internal.datastore.TaskStateStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The application graph, written in the form the Dagger compiler gives a component: a Builder
 * taking the module instances the application passes in, one Provider per binding, and one
 * instance per scoped binding (DoubleCheck.provider). No annotation processor runs on this tree,
 * so the bindings are listed here by hand from the project's modules and factories.
 */
public final class DaggerAppComponent {

  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private com.peltara.app.context.AppModule contextHelperModule;
    private SettingsModule settingsStoreModule;
    private EvsazaModule guidProviderModule;
    private MessagingModule securityConfigModule;

    private Builder() {
    }

    public Builder contextHelperModule(com.peltara.app.context.AppModule module) {
      this.contextHelperModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder settingsStoreModule(SettingsModule module) {
      this.settingsStoreModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder guidProviderModule(EvsazaModule module) {
      this.guidProviderModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder securityConfigModule(MessagingModule module) {
      this.securityConfigModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppSubcomponent build() {
      if (contextHelperModule == null) {
        throw new IllegalStateException(com.peltara.app.context.AppModule.class.getCanonicalName() + " must be set");
      }
      if (settingsStoreModule == null) {
        this.settingsStoreModule = new SettingsModule();
      }
      if (guidProviderModule == null) {
        throw new IllegalStateException(EvsazaModule.class.getCanonicalName() + " must be set");
      }
      if (securityConfigModule == null) {
        throw new IllegalStateException(MessagingModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }
  }

  private static final class AppComponentImpl implements AppSubcomponent,
          com.peltara.app.AppComponent,
          com.peltara.commons.AndroidCommonsComponent,
          com.peltara.task.scheduler.AcronComponent,
          com.peltara.scanner.ScanComponent,
          com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigComponent,
          com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureComponent,
          com.peltara.app.core.AppComponent,
          com.peltara.plugin.attsn.auth.pin.SmsReceiverRegistry,
          com.peltara.plugin.partnercommons.component.PartnerNotificationComponent,
          com.peltara.appcoreui.ui.view.tp.scream.ScreamComponent,
          com.peltara.components.AndroidComponent {

    // The four modules the application hands to the builder.
    private final com.peltara.app.context.AppModule contextHelperModule;
    private final SettingsModule settingsStoreModule;
    private final EvsazaModule guidProviderModule;
    private final MessagingModule securityConfigModule;

    // Modules without state of their own; the component makes them.
    private final AppModule appModule = new AppModule();
    private final com.peltara.di.activation.ActivationModule activationModule =
        new com.peltara.di.activation.ActivationModule();
    private final com.peltara.app.core.AppModule coreAppModule = new com.peltara.app.core.AppModule();
    private final com.peltara.di2.ProvidersModule appProvidersModule = new com.peltara.di2.ProvidersModule();
    private final ExecutorModule executorModule = new ExecutorModule();
    private final LifecycleStreams lifecycleStreams = new LifecycleStreams();
    private final TaskSchedulerModule taskSchedulerModule = new TaskSchedulerModule();
    private final PreferencesModule preferencesModule = new PreferencesModule();
    private final SystemServicesModule systemServicesModule = new SystemServicesModule();
    private final SecureModule secureModule = new SecureModule();
    private final GuidModule guidModule = new GuidModule();
    private final BroadcastModule broadcastModule = new BroadcastModule();
    private final com.peltara.plugin.security.internal.broadcast.BroadcastModule securityBroadcastModule = new com.peltara.plugin.security.internal.broadcast.BroadcastModule();
    private final RootDetectionModule rootDetectionFeatureModule = new RootDetectionModule();
    private final DeviceCheckInModule deviceCheckInModule = new DeviceCheckInModule();
    private final FileSecurityModule fileSecurityModule = new FileSecurityModule();
    private final SecurityModule securityModule = new SecurityModule();
    private final LogManagerModule logManagerModule = new LogManagerModule();
    private final UpgradeModule upgradeModule = new UpgradeModule();

    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    private Provider<ComponentSettings> componentSettingsProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<EventLogger> eventLoggerProvider;
    private Provider<DeviceClock> deviceClockProvider;
    private Provider<BuildInfo> buildInfoProvider;

    private Provider<BehaviorSubject<ApplicationLifecycleEvent>> lifecycleSubjectProvider;
    private Provider<ApplicationLifecycleImpl> applicationLifecycleProvider;

    private Provider<AppStartHandler> appStartHandlerProvider;
    private Provider<WorkRequestFactory> workRequestFactoryProvider;
    private Provider<TaskInfoStore> taskInfoStoreProvider;
    private Provider<TaskStateStore> taskStateStoreProvider;
    private Provider<WorkManagerProvider> workManagerProvider;
    private Provider<AppStartHandlerProvider> jobRunnerProvider;
    private Provider<SchedulerFactory> schedulerFactoryProvider;
    private Provider<TaskSchedulerImpl> taskSchedulerImplProvider;
    private Provider<TaskSchedulerAccessor> taskSchedulerAccessorProvider;
    private Provider<SchedulerConfig.Config> schedulerConfigProvider;

    private Provider<ComponentToggler> componentTogglerProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<ExplicitIntentFactory> explicitIntentFactoryProvider;
    private Provider<BroadcastRelayManager> broadcastRelayManagerProvider;
    private Provider<com.peltara.plugin.lmscommons.internal.battery.BatteryStateMonitor> batteryStateMonitorProvider;

    private Provider<SharedPreferences> guidPreferencesProvider;
    private Provider<SecureDeviceGuidStore> secureDeviceGuidStoreProvider;
    private Provider<DeviceGuidStore> deviceGuidStoreProvider;
    private Provider<NameProvider> nameProvider;

    private Provider<ComponentConfig> componentConfigProvider;
    private Provider<LogRedactor> logRedactorProvider;
    private Provider<IpAddressClassifier> ipAddressClassifierProvider;

    private Provider<ClientInfo> clientInfoProvider;

    private Provider<OtaRepository> otaRepositoryProvider;
    private Provider<com.peltara.os.FeatureFlag> osFeatureFlagProvider;
    private Provider<PersistentQueueEventListenerMap> persistentQueueCacheProvider;
    private Provider<LogManagerProvider> logManagerProvider;
    private Provider<UserAgentConfig> userAgentConfigProvider;
    private Provider<MetronMetadata> metronMetadataProvider;
    private Provider<PublishSubject<Void>> checkInSubjectProvider;
    private Provider<ComponentBindings> componentBindingsProvider;
    private Provider<ScanController> scanControllerProvider;
    private Provider<SafetyNetDetectionTaskExecutor> safetyNetTaskExecutorProvider;

    private Provider<LogManager> logManagerInstanceProvider;
    private Provider<PublishSubject<ActivityLifecycleEvent>> activityLifecycleRelayProvider;
    private Provider<ApplicationOnCreateListener> logStarterListenerProvider;
    private Provider<ApplicationOnCreateListener> lifecycleTrackerListenerProvider;
    private Provider<ApplicationOnCreateListener> upgradeCheckListenerProvider;

    private Provider<ApplicationOnCreateDispatcher> dispatcherProvider;
    private Provider<com.peltara.plugin.ui.common.SubcomponentBuilders> screenBuildersProvider;

    // BEGIN graph fields
    private final com.peltara.plugin.notifications.internal.NotificationsModule notificationsModule = new com.peltara.plugin.notifications.internal.NotificationsModule();
    private final com.peltara.t.trigger.TriggerModule triggerModule = new com.peltara.t.trigger.TriggerModule();
    private final com.peltara.plugin.ui.forcedupdate.ForcedUpdateModule uiForcedUpdateModule = new com.peltara.plugin.ui.forcedupdate.ForcedUpdateModule();
    private final com.peltara.app.core.AnalyticsModule analyticsModule = new com.peltara.app.core.AnalyticsModule();
    private final com.peltara.l.restclient.RestClientModule restClientModule = new com.peltara.l.restclient.RestClientModule();
    private final com.att.wifivpn.application.MetronMessageConfigs metronMessageConfigs = new com.att.wifivpn.application.MetronMessageConfigs();
    private final com.att.wifivpn.application.TelemetryMapper telemetryMapper = new com.att.wifivpn.application.TelemetryMapper();
    private final com.peltara.di.SafeBrowsingModule diSafeBrowsingModule = new com.peltara.di.SafeBrowsingModule();
    private final com.peltara.plugin.evsaza.internal.EvsazaModule pluginEvsazaModule = new com.peltara.plugin.evsaza.internal.EvsazaModule();
    private final com.peltara.plugin.location.internal.LocationModule pluginLocationModule = new com.peltara.plugin.location.internal.LocationModule();
    private final com.peltara.y0.e0.n.u.notifications.NotificationChannelModule notificationChannelModule = new com.peltara.y0.e0.n.u.notifications.NotificationChannelModule();
    private final com.peltara.ui.di.NavigationModule navigationModule = new com.peltara.ui.di.NavigationModule();
    private final com.peltara.y0.n.k0.deviceadmin.DeviceAdminModule deviceAdminModule = new com.peltara.y0.n.k0.deviceadmin.DeviceAdminModule();
    private final com.peltara.safebrowsing3.VpnModule vpnModule = new com.peltara.safebrowsing3.VpnModule();
    private final com.peltara.lifecycle.permission.PermissionModule permissionModule2 = new com.peltara.lifecycle.permission.PermissionModule();
    private final com.att.wifivpn.application.PushConfigModule pushConfigModule = new com.att.wifivpn.application.PushConfigModule();
    private final com.peltara.provisioning.di.ProvisioningModule provisioningModule = new com.peltara.provisioning.di.ProvisioningModule();
    private final com.peltara.plugin.account.internal.AccountModule accountModule = new com.peltara.plugin.account.internal.AccountModule();
    private final com.peltara.account.injection.provider.AccountModule accountModule2 = new com.peltara.account.injection.provider.AccountModule();
    private final com.peltara.account.injection.FeatureModule featureModule = new com.peltara.account.injection.FeatureModule();
    private final com.peltara.di.providers.ProvidersModule providersModule = new com.peltara.di.providers.ProvidersModule();
    private final com.peltara.entitlement.EntitlementModule entitlementModule = new com.peltara.entitlement.EntitlementModule();
    private final com.peltara.account.features.AccountModule accountModule3 = new com.peltara.account.features.AccountModule();
    private final com.peltara.app.core.device.SettingsModule settingsModule = new com.peltara.app.core.device.SettingsModule();
    private final com.peltara.networksecurity.provider.NetworkSecurityModule networkSecurityModule = new com.peltara.networksecurity.provider.NetworkSecurityModule();
    private final com.peltara.vpn.settings.SettingsModule settingsModule2 = new com.peltara.vpn.settings.SettingsModule();
    private final com.peltara.events3.SecurityEventsModule securityEventsModule = new com.peltara.events3.SecurityEventsModule();
    private final com.peltara.location.di.LocationModule locationModule = new com.peltara.location.di.LocationModule();
    private final com.peltara.plugin.account.internal.TierProductsModule tierProductsModule = new com.peltara.plugin.account.internal.TierProductsModule();
    private final com.peltara.identifier.DeviceMetadataModule deviceMetadataModule = new com.peltara.identifier.DeviceMetadataModule();
    private final com.peltara.privacy.settings.PrivacyModules privacyModules = new com.peltara.privacy.settings.PrivacyModules();
    private final com.peltara.safebrowsing2.SafeBrowsingModule safeBrowsingModule = new com.peltara.safebrowsing2.SafeBrowsingModule();
    private final com.peltara.y0.n.providers.ProvidersModule providersModule2 = new com.peltara.y0.n.providers.ProvidersModule();
    private final com.peltara.plugin.security.internal.ScanModule scanModule = new com.peltara.plugin.security.internal.ScanModule();
    private final com.peltara.ui.di.network.NetworkSecurityModule networkSecurityModule2 = new com.peltara.ui.di.network.NetworkSecurityModule();
    private final com.peltara.plugin.account.internal.accounts.AccountModule accountModule4 = new com.peltara.plugin.account.internal.accounts.AccountModule();
    private final com.peltara.plugin.ui.common.notifications.toggle.NotificationModule notificationModule = new com.peltara.plugin.ui.common.notifications.toggle.NotificationModule();
    private final com.peltara.securitywarning.WarningModule warningModule = new com.peltara.securitywarning.WarningModule();
    private final com.peltara.rootdetection.feature.RootDetectionModule rootDetectionModule = new com.peltara.rootdetection.feature.RootDetectionModule();
    private final com.peltara.privacy.settings.impl.PrivacyAdvisorModule privacyAdvisorModule = new com.peltara.privacy.settings.impl.PrivacyAdvisorModule();
    private final com.peltara.vpn.core.VpnModule vpnModule2 = new com.peltara.vpn.core.VpnModule();
    private final com.peltara.telephony.CarrierModule carrierModule = new com.peltara.telephony.CarrierModule();
    private final com.peltara.permission.inject.PermissionModule permissionModule = new com.peltara.permission.inject.PermissionModule();
    private final com.peltara.count.MparticleModule mparticleModule = new com.peltara.count.MparticleModule();
    private final com.peltara.account.module.AccountServiceModule accountServiceModule = new com.peltara.account.module.AccountServiceModule();
    private final com.peltara.lifecycle.providers.ProvidesModule providesModule = new com.peltara.lifecycle.providers.ProvidesModule();
    private final com.peltara.networksecurity.factory.NetworkSecurityModule networkSecurityModule3 = new com.peltara.networksecurity.factory.NetworkSecurityModule();
    private final com.peltara.forcedupdate.ForcedUpdateModule forcedUpdateModule = new com.peltara.forcedupdate.ForcedUpdateModule();
    private final com.peltara.policymanager.PolicyManagerModule policyManagerModule = new com.peltara.policymanager.PolicyManagerModule();
    private final com.peltara.snap.wiring.SnapTokenModule snapTokenModule = new com.peltara.snap.wiring.SnapTokenModule();
    private final com.peltara.registration2.RegistrationModule registrationModule = new com.peltara.registration2.RegistrationModule();
    private final com.peltara.safebrowsing.notify.SafeBrowsingModule safeBrowsingModule2 = new com.peltara.safebrowsing.notify.SafeBrowsingModule();
    private final com.peltara.safebrowsing.canned.SafeBrowsingModule safeBrowsingModule3 = new com.peltara.safebrowsing.canned.SafeBrowsingModule();
    private final com.peltara.app.injection.navigation.ActivityIntentModule activityIntentModule = new com.peltara.app.injection.navigation.ActivityIntentModule();
    private final com.peltara.plugin.ui.common.PermissionsModule permissionsModule = new com.peltara.plugin.ui.common.PermissionsModule();
    private final com.peltara.y0.e0.n.u.notifications.NotificationHandleModule notificationHandleModule = new com.peltara.y0.e0.n.u.notifications.NotificationHandleModule();
    private final com.peltara.appcoreui.ui.view.security.notification.NotificationModule notificationModule2 = new com.peltara.appcoreui.ui.view.security.notification.NotificationModule();
    private final com.peltara.y0.e0.d.vpn.VpnModule vpnModule3 = new com.peltara.y0.e0.d.vpn.VpnModule();
    private final com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureModule profileFailureModule = new com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureModule();
    private final com.peltara.vpn.cert.logging.CertLoggerModule certLoggerModule = new com.peltara.vpn.cert.logging.CertLoggerModule();
    private final com.peltara.pcp.feature.RegistrationModule registrationModule2 = new com.peltara.pcp.feature.RegistrationModule();
    private final com.peltara.plugin.account.internal.locale.LocaleModule localeModule = new com.peltara.plugin.account.internal.locale.LocaleModule();
    private final com.peltara.plugin.account.internal.enterprise.EnterpriseGuidModule enterpriseGuidModule = new com.peltara.plugin.account.internal.enterprise.EnterpriseGuidModule();
    private final com.peltara.y0.n.analytics.AnalyticsModule analyticsModule2 = new com.peltara.y0.n.analytics.AnalyticsModule();
    private final com.peltara.plugin.partnercommons.PartnerCommonsModule partnerCommonsModule = new com.peltara.plugin.partnercommons.PartnerCommonsModule();
    private final com.peltara.plugin.partnercommons.provider.PartnerIdModule partnerIdModule = new com.peltara.plugin.partnercommons.provider.PartnerIdModule();
    private final com.peltara.y0.dortevia.DorteviaModule dorteviaModule = new com.peltara.y0.dortevia.DorteviaModule();
    private final com.peltara.y0.riskyconfig.ServiceModule serviceModule = new com.peltara.y0.riskyconfig.ServiceModule();
    private final com.peltara.filetype.di.DetectorModule detectorModule = new com.peltara.filetype.di.DetectorModule();
    private final com.peltara.appcoreui.ui.view.security.warning.l.NotificationIntentsModule notificationIntentsModule = new com.peltara.appcoreui.ui.view.security.warning.l.NotificationIntentsModule();
    private final com.peltara.appcoreui.ui.view.security.warning.m.NotificationTextModule notificationTextModule = new com.peltara.appcoreui.ui.view.security.warning.m.NotificationTextModule();
    private final com.peltara.threatalert.di.ThreatAlertModule threatAlertModule = new com.peltara.threatalert.di.ThreatAlertModule();
    private final com.peltara.devicedatamodule.DeviceDataModule deviceDataModule = new com.peltara.devicedatamodule.DeviceDataModule();
    private final com.peltara.vpn.ui.VpnModule vpnModule4 = new com.peltara.vpn.ui.VpnModule();
    private final com.peltara.ui.di.backup.BackupModule backupModule = new com.peltara.ui.di.backup.BackupModule();
    private final com.peltara.vpn.billing.BillingModule billingModule = new com.peltara.vpn.billing.BillingModule();
    private final com.peltara.billing.plans.BillingProvidersModule billingProvidersModule = new com.peltara.billing.plans.BillingProvidersModule();
    private final com.peltara.vpn.di.VpnSdkModule vpnSdkModule = new com.peltara.vpn.di.VpnSdkModule();
    private final com.peltara.wifisecurity.dialog.WifiSecurityCommonModule wifiSecurityCommonModule = new com.peltara.wifisecurity.dialog.WifiSecurityCommonModule();
    private final com.peltara.app.core.injection.ServiceModule serviceModule2 = new com.peltara.app.core.injection.ServiceModule();
    private final com.peltara.features.wifisecurity.ui.status.dialog.notification.WifiSecurityModule wifiSecurityModule = new com.peltara.features.wifisecurity.ui.status.dialog.notification.WifiSecurityModule();
    private final com.peltara.plugin.ui.network.NetworkUiModule networkUiModule = new com.peltara.plugin.ui.network.NetworkUiModule();
    private final com.peltara.plugin.ui.common.UiModule uiModule = new com.peltara.plugin.ui.common.UiModule();
    private final com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigModule vpnConfigModule = new com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigModule();
    private final com.peltara.plugin.partnercommons.sim.EntitlementModule entitlementModule2 = new com.peltara.plugin.partnercommons.sim.EntitlementModule();
    private final com.peltara.premium.trial.PremiumTrialModule premiumTrialModule = new com.peltara.premium.trial.PremiumTrialModule();
    private final com.peltara.appcoreui.ui.view.premium.setup.di.PremiumSetupModule premiumSetupModule = new com.peltara.appcoreui.ui.view.premium.setup.di.PremiumSetupModule();
    private final com.peltara.featureengagement.DeviceFeaturesUsageModule deviceFeaturesUsageModule = new com.peltara.featureengagement.DeviceFeaturesUsageModule();
    private final com.peltara.dashboard.passcode.listener.PasscodeListenerModule passcodeListenerModule = new com.peltara.dashboard.passcode.listener.PasscodeListenerModule();
    private final com.peltara.commands.di.CommandModule commandModule = new com.peltara.commands.di.CommandModule();
    private final com.peltara.analytics.StatsModule statsModule = new com.peltara.analytics.StatsModule();
    private final com.peltara.vpn.profile.VpnProfileModule vpnProfileModule = new com.peltara.vpn.profile.VpnProfileModule();

    private Provider<com.peltara.app.core.device.DateFormats> dateFormatsProvider;
    private Provider<com.peltara.app.membership.GroupMembership> groupMembershipAccountstateProvider;
    private Provider<com.peltara.plugin.account.internal.entitlement.EntitlementCache> entitlementCacheProvider;
    private Provider<com.peltara.plugin.ui.attsb.account.AccountTypeResolver> accountTypeResolverProvider;
    private Provider<com.peltara.plugin.account.internal.entitlement.AccountTypeMapper> accountTypeMapperProvider;
    private Provider<com.peltara.l.restclient.CertificateVerifierFactory> certificateVerifierFactoryProvider;
    private Provider<com.peltara.restclient.discovery.SignatureVerifier> signatureVerifierProvider;
    private Provider<com.peltara.l.restclient.NoOpRequestListener> noOpRequestListenerProvider;
    private Provider<com.peltara.restclient.Resettable> resettableProvider;
    private Provider<com.peltara.l.restclient.RestClientSource> restClientSourceProvider;
    private Provider<com.peltara.restclient.RestClient> restClientProvider;
    private Provider<com.peltara.plugin.account.internal.MasterTokenStore> masterTokenStoreProvider;
    private Provider<com.peltara.account.features.TokenHolder> tokenHolderProvider;
    private Provider<com.peltara.restclient.RestClientProvider> restClientProviderProvider;
    private Provider<com.peltara.entitlement.network.EntitlementApiImpl> entitlementApiImplProvider;
    private Provider<com.peltara.entitlement.api.EntitlementApi> entitlementApiProvider;
    private Provider<com.peltara.plugin.account.internal.entitlement.EntitlementAccountProvider> entitlementAccountProviderProvider;
    private Provider<com.peltara.plugin.account.internal.AccountProvider> accountProviderProvider;
    private Provider<com.peltara.app.core.device.PrefsStringSet> prefsStringSetProvider;
    private Provider<com.peltara.plugin.account.internal.features.FeatureStore> featureStoreProvider;
    private Provider<rx.functions.Func2<java.lang.String,com.peltara.plugin.account.internal.entitlement.EntitlementCache,com.peltara.provisioning.state.ProvisioningResult>> func2Provider;
    private Provider<com.peltara.account.features.FeatureFetcher> featureFetcherProvider;
    private Provider<com.peltara.plugin.account.internal.accounts.AccountPreferencesStore> accountPreferencesStoreProvider;
    private Provider<java.util.Set<com.peltara.provider.capability.CapabilityProvider>> setOfCapabilityProviderProvider;
    private Provider<com.peltara.provider.capability.CapabilityAggregator> capabilityAggregatorProvider;
    private Provider<com.peltara.plugin.account.internal.rollout.RolloutStore> rolloutStoreProvider;
    private Provider<com.peltara.plugin.account.internal.AccountSettingsSyncer> accountSettingsSyncerProvider;
    private Provider<com.peltara.account.features.FeatureCache> featureCacheProvider;
    private Provider<com.peltara.androidcommons.util.SdkVersion> sdkVersionProvider;
    private Provider<com.peltara.plugin.account.internal.FeaturesFetchManager> featuresFetchManagerProvider;
    private Provider<com.peltara.acron.scheduler.internal.TaskInfoBuilder> taskInfoBuilderProvider;
    private Provider<com.peltara.y0.n.analytics.PreferencesStore> preferencesStoreProvider;
    private Provider<com.peltara.analytics.AnalyticsDelegate> analyticsDelegateProvider;
    private Provider<com.peltara.account.features.FeatureNamesProvider> featureNamesProviderProvider;
    private Provider<com.peltara.plugin.account.internal.TierMapSource> tierMapSourceProvider;
    private Provider<java.util.Set<com.peltara.y0.n.providers.ValueSource>> setOfValueSourceProvider;
    private Provider<com.peltara.rollout.RolloutManager> rolloutManagerProvider;
    private Provider<com.peltara.y0.n.providers.ValueLookup> valueLookupProvider;
    private Provider<com.peltara.app.membership.GroupMembership> groupMembershipVerbosetrackingProvider;
    private Provider<com.peltara.y0.n.analytics.AnalyticsController> analyticsControllerProvider;
    private Provider<com.peltara.analytics2.Analytics> analyticsProvider;
    private Provider<java.lang.Long> longProvider;
    private Provider<com.peltara.analyticsfeature.internal.StatsReporter> statsReporterProvider;
    private Provider<rx.subjects.BehaviorSubject<com.peltara.events3.RemovalProgress>> behaviorSubjectProvider;
    private Provider<com.peltara.events3.ThreatRepository> threatRepositoryProvider;
    private Provider<com.peltara.plugin.security.internal.ScanStatusProvider> scanStatusProviderProvider;
    private Provider<com.squareup.otto.Bus> busProvider;
    private Provider<com.peltara.plugin.security.internal.SecurityStatusObservable> securityStatusObservableProvider;
    private Provider<com.peltara.plugin.security.internal.db.DatabaseHelper> databaseHelperProvider;
    private Provider<com.peltara.appcoreui.ui.view.security.ThreatStringProvider> threatStringProviderProvider;
    private Provider<com.peltara.events3.ThreatStringResolver> threatStringResolverProvider;
    private Provider<com.peltara.eventstore.PackageEventTracker> packageEventTrackerProvider;
    private Provider<com.peltara.eventstore.EventStore> eventStoreProvider;
    private Provider<com.peltara.plugin.security.internal.scanning.ScanNotifierImpl> scanNotifierImplProvider;
    private Provider<com.peltara.scan.callback.ScanNotifier> scanNotifierProvider;
    private Provider<com.peltara.scan.callback.NetworkSettings> networkSettingsProvider;
    private Provider<com.peltara.plugin.security.internal.scanevents.ScanListenerAdapter> scanListenerAdapterProvider;
    private Provider<com.peltara.scan.callback.ScanResultHandler> scanResultHandlerProvider;
    private Provider<com.peltara.scan.callback.RuleSet> ruleSetProvider;
    private Provider<com.peltara.account.features.AccountSettingsProvider> accountSettingsProviderProvider;
    private Provider<com.peltara.plugin.security.internal.LegacyConfigReader> legacyConfigReaderProvider;
    private Provider<rx.subjects.PublishSubject<java.lang.Void>> publishSubjectTriggerProvider;
    private Provider<rx.Observable<java.lang.Void>> observableTriggerProvider;
    private Provider<com.peltara.plugin.security.internal.SecurityStateHolder> securityStateHolderProvider;
    private Provider<com.peltara.events3.ProtectionConfigStore> protectionConfigStoreProvider;
    private Provider<com.peltara.feature.AppSwitch> appSwitchProvider;
    private Provider<com.peltara.filetype.config.RuntimeConfig> runtimeConfigProvider;
    private Provider<com.peltara.appssecurity.security.status.SecurityStatus> securityStatusProvider;
    private Provider<com.peltara.appssecurity.security.warning.WarningFilter> warningFilterProvider;
    private Provider<com.peltara.androidcommons.util.DeviceOwnerChecker> deviceOwnerCheckerProvider;
    private Provider<com.peltara.autoresetpermissions.core.AutoResetPermissionsChecker> autoResetPermissionsCheckerProvider;
    private Provider<com.peltara.plugin.notifications.NotificationChannelDescription> notificationChannelDescriptionGeneralProvider;
    private Provider<android.app.NotificationManager> notificationManagerProvider;
    private Provider<com.peltara.plugin.notifications.internal.DefaultNotificationFactory> defaultNotificationFactoryProvider;
    private Provider<com.peltara.plugin.notifications.NotificationFactory> notificationFactoryProvider;
    private Provider<com.peltara.plugin.ui.common.notifications.toggle.NotificationPreferences> notificationPreferencesProvider;
    private Provider<com.peltara.plugin.notifications.internal.NotificationHelper.ChannelSetup> channelSetupProvider;
    private Provider<com.peltara.plugin.notifications.internal.NotificationHelper> notificationHelperProvider;
    private Provider<com.peltara.app.notification.PendingIntentFactory> pendingIntentFactoryProvider;
    private Provider<com.peltara.plugin.notifications.internal.NotificationCore> notificationCoreProvider;
    private Provider<com.peltara.plugin.notifications.NotificationController> notificationControllerProvider;
    private Provider<com.peltara.autoresetpermissions.notification.AutoResetNotifier> autoResetNotifierProvider;
    private Provider<com.peltara.events3.AppSecurityController> appSecurityControllerProvider;
    private Provider<com.peltara.plugin.security.internal.ScanScheduler> scanSchedulerProvider;
    private Provider<rx.subjects.PublishSubject<com.squareup.wire.Message>> publishSubjectProvider;
    private Provider<com.peltara.plugin.ui.common.toggle.Toggleable> toggleableProvider;
    private Provider<com.peltara.advisor.provider.StickyNotificationAdvisor> stickyNotificationAdvisorProvider;
    private Provider<com.peltara.advisor.provider.AppSecurityAdvisor> appSecurityAdvisorProvider;
    private Provider<com.peltara.androidcommons.util.StorageAccessChecker> storageAccessCheckerProvider;
    private Provider<com.peltara.androidcommons.util.PermissionChecker> permissionCheckerProvider;
    private Provider<com.peltara.advisor.provider.FileSecurityAdvisor> fileSecurityAdvisorProvider;
    private Provider<com.peltara.networksecurity.factory.SettingsStore> settingsStoreProvider;
    private Provider<com.peltara.networksecurity.provider.ProbingSettingsStore> probingSettingsStoreProvider;
    private Provider<com.peltara.advisor.provider.SafeWifiAdvisor> safeWifiAdvisorProvider;
    private Provider<com.peltara.rootdetectionfeature.internal.RootDetectionPreferences> rootDetectionPreferencesProvider;
    private Provider<com.peltara.rootdetection.feature.RootDetectionSettings> rootDetectionSettingsProvider;
    private Provider<com.peltara.advisor.provider.SystemAdvisor> systemAdvisorProvider;
    private Provider<com.peltara.advisor.provider.MobileThreatNetworkAdvisor> mobileThreatNetworkAdvisorProvider;
    private Provider<com.peltara.privacy.settings.impl.PrivacyAdvisorSettingsStore> privacyAdvisorSettingsStoreProvider;
    private Provider<com.peltara.privacy.settings.PrivacyAdvisorSettingsSource> privacyAdvisorSettingsSourceProvider;
    private Provider<com.peltara.advisor.provider.PrivacyAdvisor> privacyAdvisorProvider;
    private Provider<com.peltara.app.membership.GroupMembership> groupMembershipNetworkstateProvider;
    private Provider<com.peltara.safebrowsing.OptionsStore> optionsStoreProvider;
    private Provider<com.peltara.vpn.NetworksPublisherProvider> networksPublisherProviderProvider;
    private Provider<com.peltara.vpn.VpnStateListenerRegistry> vpnStateListenerRegistryProvider;
    private Provider<com.peltara.safebrowsing.canned.VpnStateObserver> vpnStateObserverProvider;
    private Provider<com.peltara.safebrowsing3.VpnStateSource> vpnStateSourceProvider;
    private Provider<com.peltara.safebrowsing.feature.SafeBrowsingFeature> safeBrowsingFeatureProvider;
    private Provider<com.peltara.app.membership.GroupMembership> groupMembershipConnectionstateProvider;
    private Provider<com.peltara.features.wifisecurity.ui.status.dialog.providers.SafeWifiStatusProvider> safeWifiStatusProviderProvider;
    private Provider<com.peltara.vpn.di.internal.PrefsVpnStateStore> prefsVpnStateStoreProvider;
    private Provider<com.peltara.vpn.core.VpnStateStore> vpnStateStoreProvider;
    private Provider<com.peltara.vpn.core.VpnConnectionSource> vpnConnectionSourceProvider;
    private Provider<com.peltara.vpn.plugin.core.internal.settings.VpnSettingsStoreImpl> vpnSettingsStoreImplProvider;
    private Provider<com.peltara.vpn.settings.model.VpnSettingsStore> vpnSettingsStoreProvider;
    private Provider<com.peltara.features.wifisecurity.ui.status.dialog.providers.VpnStatusProvider> vpnStatusProviderProvider;
    private Provider<java.util.Set<com.peltara.featureengagement.FeatureEngagementSource>> setOfFeatureEngagementSourceProvider;
    private Provider<com.peltara.featureengagement.FeatureEngagementTracker> featureEngagementTrackerProvider;
    private Provider<com.peltara.plugin.metrics.internal.DeviceFeaturesUsageCollector> deviceFeaturesUsageCollectorProvider;
    private Provider<com.peltara.plugin.metrics.internal.DeviceFeaturesUsagePublisher> deviceFeaturesUsagePublisherProvider;
    private Provider<com.peltara.t.tasks.TaskInfoFactory> taskInfoFactoryProvider;
    private Provider<com.peltara.plugin.metrics.internal.DeviceFeaturesUsageScheduler> deviceFeaturesUsageSchedulerProvider;
    private Provider<com.peltara.plugin.devicemetadata.internal.DeviceMetadataUploader> deviceMetadataUploaderProvider;
    private Provider<com.peltara.plugin.devicemetadata.internal.DeviceMetadataStore> deviceMetadataStoreProvider;
    private Provider<com.peltara.crypto2.StringCipher> stringCipherProvider;
    private Provider<com.peltara.t.secure.SecureStore> secureStoreProvider;
    private Provider<android.telephony.TelephonyManager> telephonyManagerProvider;
    private Provider<com.peltara.telephony.CarrierInfo> carrierInfoProvider;
    private Provider<com.peltara.platform.core.telephony.TelephonyInfo> telephonyInfoProvider;
    private Provider<com.peltara.androidcommons.util.AppPackageHelper> appPackageHelperProvider;
    private Provider<rx.subjects.PublishSubject<com.peltara.lifecycle.permission.PermissionState>> publishSubject3Provider;
    private Provider<rx.subjects.PublishSubject<com.peltara.permission.inject.PermissionRecord>> publishSubject2Provider;
    private Provider<rx.Observable<com.peltara.permission.inject.PermissionRecord>> observableProvider;
    private Provider<com.peltara.app.membership.GroupMembership> groupMembershipAuthproviderProvider;
    private Provider<com.peltara.identifier.IdentifierSource> identifierSourceProvider;
    private Provider<com.peltara.plugin.devicemetadata.internal.DeviceMetadataReporter> deviceMetadataReporterProvider;
    private Provider<com.peltara.androidcommons.util.PlatformUtils> platformUtilsProvider;
    private Provider<com.peltara.app.core.device.PackageInspector.Options> optionsProvider;
    private Provider<com.peltara.app.core.device.PackageInspector> packageInspectorProvider;
    private Provider<com.peltara.y0.n.k0.devicestate.DeviceStateChecker> deviceStateCheckerProvider;
    private Provider<com.peltara.plugin.devicemetadata.internal.PreloadVersionStore> preloadVersionStoreProvider;
    private Provider<java.util.Set<com.peltara.identifier.DeviceMetadataProvider>> setOfDeviceMetadataProviderProvider;
    private Provider<com.peltara.identifier.DeviceMetadataAggregator> deviceMetadataAggregatorProvider;
    private Provider<com.peltara.androidcommons.util.ServiceChecker> serviceCheckerProvider;
    private Provider<com.peltara.androidcommons.util.DisconnectChecker> disconnectCheckerProvider;
    private Provider<com.peltara.plugin.devicemetadata.internal.DeviceMetadataManager> deviceMetadataManagerProvider;
    private Provider<java.lang.String> stringProvider;
    private Provider<com.mparticle.MPReceiver> mPReceiverProvider;
    private Provider<com.peltara.plugin.mparticle.internal.MParticlePushReceiver> mParticlePushReceiverProvider;
    private Provider<com.peltara.plugin.mparticle.internal.MParticleSessionTracker> mParticleSessionTrackerProvider;
    private Provider<com.peltara.evsaza.android.AndroidEvsazaDatastore> androidEvsazaDatastoreProvider;
    private Provider<com.peltara.evsaza.EvsazaInitiatorParser> evsazaInitiatorParserProvider;
    private Provider<com.peltara.core.launcher.AasLauncherBroadcaster> aasLauncherBroadcasterProvider;
    private Provider<com.peltara.pendingqueue.PendingRequestQueue> pendingRequestQueueProvider;
    private Provider<com.peltara.restclient.RetryPolicy> retryPolicyProvider;
    private Provider<com.peltara.cache.SecurePreferences> securePreferencesProvider;
    private Provider<com.peltara.plugin.evsaza.internal.EvsazaCommandSource> evsazaCommandSourceProvider;
    private Provider<com.peltara.evsaza.EvsazaDatastore> evsazaDatastoreProvider;
    private Provider<com.peltara.plugin.evsaza.internal.EvsazaResetHandler> evsazaResetHandlerProvider;
    private Provider<com.peltara.evsaza.di.CommandCallback> commandCallbackProvider;
    private Provider<java.lang.String> string2Provider;
    private Provider<com.peltara.plugin.evsaza.internal.EvsazaCommandDispatcher> evsazaCommandDispatcherProvider;
    private Provider<java.util.Set<com.peltara.push.PushReceiver>> setOfPushReceiverProvider;
    private Provider<com.peltara.messaging.PushTokenCallbacks> pushTokenCallbacksProvider;
    private Provider<com.peltara.messaging.FirebaseMessagingInjector> firebaseMessagingInjectorProvider;
    private Provider<com.peltara.metron.NoOpMetronListener> noOpMetronListenerProvider;
    private Provider<java.util.Set<com.peltara.metron.RequestListener>> setOfRequestListenerProvider;
    private Provider<com.peltara.metron.MetronEventSender> metronEventSenderProvider;
    private Provider<java.util.Map<java.lang.Class<?>,javax.inject.Provider<com.peltara.metron.SyncSettings>>> mapOfProviderProvider;
    private Provider<com.peltara.metron.SettingsProvider> settingsProviderProvider;
    private Provider<com.peltara.newsroom.telemetry.reporter.configuration.ManifestDeduplicator> manifestDeduplicatorProvider;
    private Provider<com.peltara.devicedata.hardware.HardwareCodec> hardwareCodecProvider;
    private Provider<com.peltara.newsroom.telemetry.firmware.FilesystemManifestDedupRefiner> filesystemManifestDedupRefinerProvider;
    private Provider<com.peltara.newsroom.telemetry.firmware.FilesystemManifestDedupFilter> filesystemManifestDedupFilterProvider;
    private Provider<com.peltara.newsroom.telemetry.ignore.filter.ManifestConverter> manifestConverterProvider;
    private Provider<com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrariesManifestEncoder> loadedLibrariesManifestEncoderProvider;
    private Provider<java.util.Map<java.lang.Class<?>,com.peltara.metron.MessageSizeEstimator>> mapOfMessageSizeEstimatorProvider;
    private Provider<com.peltara.metron.SizerResolver> sizerResolverProvider;
    private Provider<com.peltara.plugin.network.internal.config.MitmConfigStorage> mitmConfigStorageProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<com.peltara.plugin.network.internal.config.MitmConfigParser> mitmConfigParserProvider;
    private Provider<com.peltara.plugin.network.internal.config.DefaultMitmConfigProvider> defaultMitmConfigProviderProvider;
    private Provider<com.peltara.plugin.network.internal.config.MitmConfigProvider> mitmConfigProviderProvider;
    private Provider<com.peltara.plugin.network.internal.config.MitmConfigRequestBuilder> mitmConfigRequestBuilderProvider;
    private Provider<com.peltara.probing.ProbingController> probingControllerProvider;
    private Provider<com.peltara.plugin.network.internal.config.MitmConfigRequestScheduler> mitmConfigRequestSchedulerProvider;
    private Provider<com.peltara.newsroom.DatabaseEventReporter> databaseEventReporterProvider;
    private Provider<com.peltara.plugin.security.internal.scanning.SharedPreferencesOtaVersionStore> sharedPreferencesOtaVersionStoreProvider;
    private Provider<com.peltara.ota.OtaVersionStore> otaVersionStoreProvider;
    private Provider<com.peltara.plugin.forcedupdate.internal.config.ConfigFetcher> configFetcherProvider;
    private Provider<com.peltara.forcedupdate.Titled> titledProvider;
    private Provider<java.lang.String> stringForcedupdatetitleProvider;
    private Provider<java.lang.String> stringForcedupdatemessageProvider;
    private Provider<com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateConfigParser> forcedUpdateConfigParserProvider;
    private Provider<com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateSettings> forcedUpdateSettingsProvider;
    private Provider<com.peltara.forcedupdate.internal.ForcedUpdateCoordinator> forcedUpdateCoordinatorProvider;
    private Provider<com.peltara.plugin.partnercommons.AasIntentSender> aasIntentSenderProvider;
    private Provider<com.peltara.plugin.ui.common.SubcomponentBuilders> subcomponentBuildersProvider;
    private Provider<com.peltara.forcedupdate.ForcedUpdateConfigProvider> forcedUpdateConfigProviderProvider;
    private Provider<com.peltara.task.scheduler.TaskScheduler> taskSchedulerProvider;
    private Provider<rx.subjects.PublishSubject<com.peltara.ota.OtaEvent>> publishSubject4Provider;
    private Provider<com.peltara.policymanagerfeature.internal.PolicyManagerFeatureManager> policyManagerFeatureManagerProvider;
    private Provider<com.peltara.androidcommons.util.ConnectivityHelper> connectivityHelperProvider;
    private Provider<android.os.Bundle> bundleProvider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.ResponseErrorMapper> responseErrorMapperProvider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.ServiceProvisioningClient> serviceProvisioningClientProvider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.storage.AccessTokenStore> accessTokenStoreProvider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.TokenExpiryChecker> tokenExpiryCheckerProvider;
    private Provider<rx.subjects.PublishSubject<java.lang.Boolean>> publishSubjectAuthstateProvider;
    private Provider<com.peltara.snap.token.SnapAccessTokenRequestSigner> snapAccessTokenRequestSignerProvider;
    private Provider<com.peltara.snap.token.access.SnapIdSource> snapIdSourceProvider;
    private Provider<com.peltara.api.request.TokenProvider> tokenProviderProvider;
    private Provider<com.peltara.net.headers.impl.MockRequestHeaders> mockRequestHeadersProvider;
    private Provider<com.peltara.api.request.ParamsProvider> paramsProviderProvider;
    private Provider<com.peltara.features.snap.internal.network.clientid.ClientIdGenerator> clientIdGeneratorProvider;
    private Provider<com.peltara.snap.token.client.ClientIdSource> clientIdSourceProvider;
    private Provider<com.peltara.net.headers.impl.ctn.CtnIdHeaderProvider> ctnIdHeaderProviderProvider;
    private Provider<com.peltara.api.request.extra.AttributesProvider> attributesProviderProvider;
    private Provider<com.peltara.net.headers.impl.MockHeaderProvider> mockHeaderProviderProvider;
    private Provider<com.peltara.api.request.HeadersProvider> headersProviderProvider;
    private Provider<com.peltara.snap.token.SnapAccessTokenRequestFactory> snapAccessTokenRequestFactoryProvider;
    private Provider<com.peltara.snap.SnapErrorMessageParser> snapErrorMessageParserProvider;
    private Provider<com.peltara.snapauth.token.AccessTokenFetcher> accessTokenFetcherProvider;
    private Provider<com.peltara.snap.token.access.AccessTokenProvider> accessTokenProviderProvider;
    private Provider<java.lang.String> snapApplicationIdProvider;
    private Provider<java.lang.String> snapHostProvider;
    private Provider<java.lang.String> registrationServerHostProvider;
    private Provider<java.lang.String> mParticleApiKeyProvider;
    private Provider<com.peltara.app.membership.GroupMembership> externalPushFlagProvider;
    private Provider<java.lang.String> externalPushAppIdProvider;
    private Provider<java.lang.String> externalPushApiKeyProvider;
    private Provider<java.lang.String> externalPushProjectIdProvider;
    private Provider<java.lang.String> externalPushStorageBucketProvider;
    private Provider<java.lang.String> downgradeReasonProvider;
    private Provider<rx.Observable<java.lang.Boolean>> featureCheckSignalProvider;
    private Provider<com.peltara.y0.c.d.d.snaptoken.SnapTokenRequest> snapTokenRequestProvider;
    private Provider<com.peltara.snap.SnapStore> snapStoreProvider;
    private Provider<com.peltara.registration2.SnapRequest> snapRequestProvider;
    private Provider<com.peltara.y0.c.d.d.snaptoken.SchedulerSource> schedulerSourceProvider;
    private Provider<com.peltara.snap.token.generator.SnapTokenGenerator> snapTokenGeneratorProvider;
    private Provider<rx.subjects.PublishSubject<com.peltara.pushtoken.PushTokenSigningKeyDetails>> publishSubject5Provider;
    private Provider<rx.Observable<com.peltara.pushtoken.PushTokenSigningKeyDetails>> observable2Provider;
    private Provider<com.peltara.snap.token.ClientSource> clientSourceProvider;
    private Provider<com.peltara.snap.token.access.RequestDetailsProvider> requestDetailsProviderProvider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.AccessTokenManager> accessTokenManagerProvider;
    private Provider<rx.Observable<java.lang.Boolean>> observable3Provider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.AccessTokenUpdateScheduler> accessTokenUpdateSchedulerProvider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.TransitionStateFailingTaskScheduler> transitionStateFailingTaskSchedulerProvider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.ProvisioningStateStore> provisioningStateStoreProvider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.TransitionStateFailingTaskExecutor> transitionStateFailingTaskExecutorProvider;
    private Provider<com.peltara.safebrowsing.CacheProvider> cacheProviderProvider;
    private Provider<com.peltara.safebrowsingcore.internal.SafeBrowsingStoreImpl> safeBrowsingStoreImplProvider;
    private Provider<com.peltara.safebrowsing.SafeBrowsingStore> safeBrowsingStoreProvider;
    private Provider<com.peltara.dns.pcp.transport.RootCaSslSocketFactoryProvider> rootCaSslSocketFactoryProviderProvider;
    private Provider<com.peltara.dns.pcp.transport.PcpTransport> pcpTransportProvider;
    private Provider<com.peltara.safebrowsing.BooleanProvider> booleanProviderProvider;
    private Provider<com.peltara.safebrowsing.StringProvider> stringProviderProvider;
    private Provider<com.peltara.safebrowsing.HostListProvider> hostListProviderProvider;
    private Provider<com.peltara.safebrowsing.Assertions> assertionsProvider;
    private Provider<com.peltara.safebrowsing.cache.UrlNotificationCache> urlNotificationCacheProvider;
    private Provider<rx.subjects.BehaviorSubject<com.peltara.safebrowsing.notify.SafeBrowsingReasonSource>> behaviorSubject2Provider;
    private Provider<com.peltara.safebrowsing.ui.notification.SafeBrowsingSyncSource> safeBrowsingSyncSourceProvider;
    private Provider<com.peltara.safebrowsing.ResultListener> resultListenerProvider;
    private Provider<com.peltara.safebrowsing.listener.SafeBrowsingCounter> safeBrowsingCounterProvider;
    private Provider<com.peltara.safebrowsing2.UrlVerdictTable> urlVerdictTableProvider;
    private Provider<com.peltara.safebrowsing.ReputationLookup> reputationLookupProvider;
    private Provider<com.peltara.safebrowsing.RequestFilter> requestFilterProvider;
    private Provider<com.peltara.safebrowsingcore.internal.SafeBrowsingUsageInitializer> safeBrowsingUsageInitializerProvider;
    private Provider<com.peltara.securedns.RefreshSessionTask> refreshSessionTaskProvider;
    private Provider<com.peltara.securedns.SecureDnsSession> secureDnsSessionProvider;
    private Provider<com.peltara.securedns.SessionInfoProvider> sessionInfoProviderProvider;
    private Provider<com.peltara.safebrowsing.SafeBrowsingPropertiesProvider> safeBrowsingPropertiesProviderProvider;
    private Provider<com.peltara.q1.callback.LuciConfigProvider> luciConfigProviderProvider;
    private Provider<com.peltara.vpn.VpnSettings> vpnSettingsProvider;
    private Provider<com.peltara.vpn.VpnConfigSource> vpnConfigSourceProvider;
    private Provider<com.peltara.q1.vpn.VpnPermissionHandler> vpnPermissionHandlerProvider;
    private Provider<com.peltara.safebrowsing.listener.PausedReasonListener> pausedReasonListenerProvider;
    private Provider<com.peltara.net.error.NetworkErrorListener> networkErrorListenerProvider;
    private Provider<com.peltara.app.injection.navigation.ActivityIntentFactory> activityIntentFactoryProvider;
    private Provider<com.peltara.plugin.ui.common.routing.RouteIntents> routeIntentsProvider;
    private Provider<com.peltara.plugin.premium.premiumplus.trial.notification.TrialNotificationRetriever> trialNotificationRetrieverProvider;
    private Provider<android.app.ActivityManager> activityManagerProvider;
    private Provider<com.peltara.androidcommons.util.ActivityManagerBackgroundChecker> activityManagerBackgroundCheckerProvider;
    private Provider<com.peltara.androidcommons.util.BackgroundChecker> backgroundCheckerProvider;
    private Provider<com.peltara.plugin.premium.premiumplus.trial.notification.PremiumPlusTrialNotificationManager> premiumPlusTrialNotificationManagerProvider;
    private Provider<com.peltara.plugin.ui.attsb.account.EntitlementChecker> entitlementCheckerProvider;
    private Provider<com.peltara.plugin.ui.attsb.account.AccountStateSource> accountStateSourceProvider;
    private Provider<com.peltara.provisioning.state.ProvisioningStateSource> provisioningStateSourceProvider;
    private Provider<com.peltara.commands.entitler.AccountSettingsUpdater> accountSettingsUpdaterProvider;
    private Provider<com.peltara.provisioning.state.ProvisioningStateListener> provisioningStateListenerProvider;
    private Provider<com.peltara.plugin.ui.attsb.account.AccountStateUpdater> accountStateUpdaterProvider;
    private Provider<com.peltara.plugin.ui.attsb.account.EntitlerAccountStateChecker> entitlerAccountStateCheckerProvider;
    private Provider<com.peltara.app.membership.GroupMembership> groupMembershipRootdetectionProvider;
    private Provider<com.peltara.rootdetection.RootDetectionController> rootDetectionControllerProvider;
    private Provider<com.peltara.rootdetection.RootDetectionManager> rootDetectionManagerProvider;
    private Provider<com.peltara.rootdetectionfeature.internal.RootDetectionStateStore> rootDetectionStateStoreProvider;
    private Provider<rx.subjects.PublishSubject<java.lang.Boolean>> publishSubjectRootedProvider;
    private Provider<rx.Observable<java.lang.Boolean>> observable4Provider;
    private Provider<rx.subjects.PublishSubject<java.lang.Boolean>> publishSubjectEmulatorProvider;
    private Provider<rx.Observable<java.lang.Boolean>> observable5Provider;
    private Provider<com.peltara.safetynet.SafetyNetChecker> safetyNetCheckerProvider;
    private Provider<com.peltara.rootdetectionfeature.internal.ManifestRootDetectionTaskExecutor> manifestRootDetectionTaskExecutorProvider;
    private Provider<rx.Observable<java.lang.Boolean>> observable6Provider;
    private Provider<rx.Observable<java.lang.Void>> observable7Provider;
    private Provider<rx.Observable<com.peltara.ota.OtaEvent>> observable8Provider;
    private Provider<com.peltara.rootdetectionfeature.internal.RootDetectionFeature> rootDetectionFeatureProvider;
    private Provider<com.peltara.rootdetection.feature.RootDetectionSubjects> rootDetectionSubjectsProvider;
    private Provider<com.peltara.plugin.ui.common.time.RelativeTimeFormatter> relativeTimeFormatterProvider;
    private Provider<com.peltara.plugin.ui.common.lifecycle.ActivityCallback> activityCallbackProvider;
    private Provider<com.peltara.plugin.ui.forcedupdate.store.PlayStoreIntentFactory> playStoreIntentFactoryProvider;
    private Provider<com.peltara.plugin.notifications.NotificationChannelDescription> notificationChannelDescriptionSafeProvider;
    private Provider<com.peltara.featureengagement.FeatureEngagementSource> featureEngagementSourceProvider;
    private Provider<com.peltara.appcoreui.ui.view.security.notification.NotificationStrings> notificationStringsProvider;
    private Provider<com.peltara.platform.ui.security.threats.notification.NotificationStringsSource> notificationStringsSourceProvider;
    private Provider<com.peltara.y0.e0.n.u.notifications.NotificationModel> notificationModelProvider;
    private Provider<com.peltara.y0.e0.n.u.notifications.SafeNotificationSource> safeNotificationSourceProvider;
    private Provider<java.util.Set<com.peltara.plugin.notifications.NotificationDescriptionSource>> setOfNotificationDescriptionSourceProvider;
    private Provider<com.peltara.plugin.notifications.internal.NotificationDescriptionAggregator> notificationDescriptionAggregatorProvider;
    private Provider<com.peltara.plugin.notifications.internal.telemetry.NotificationsSettingDatastore> notificationsSettingDatastoreProvider;
    private Provider<com.peltara.plugin.notifications.internal.telemetry.NotificationsEnabledChecker> notificationsEnabledCheckerProvider;
    private Provider<rx.subjects.BehaviorSubject<com.peltara.permission.telemetry.TelemetryPermissionState>> behaviorSubjectNotificationsProvider;
    private Provider<com.peltara.plugin.notifications.internal.telemetry.NotificationsTelemetry> notificationsTelemetryProvider;
    private Provider<com.peltara.vpn.di.internal.MinMaxRange> minMaxRangeProvider;
    private Provider<rx.subjects.BehaviorSubject<com.peltara.vpn.sdk.client.api.VpnConnectionDetails>> behaviorSubject3Provider;
    private Provider<com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureManagerImpl> profileFailureManagerImplProvider;
    private Provider<com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureManager> profileFailureManagerProvider;
    private Provider<com.peltara.vpn.plugin.core.internal.location.TunnelLocationProvider> tunnelLocationProviderProvider;
    private Provider<com.peltara.features.network.vpn.location.LocationProvider> locationProviderProvider;
    private Provider<com.peltara.androidcommons.util.WifiHelper> wifiHelperProvider;
    private Provider<com.peltara.vpn.di.internal.VpnWifiDataProvider> vpnWifiDataProviderProvider;
    private Provider<com.peltara.vpn.core.ProfileInfo> profileInfoProvider;
    private Provider<com.peltara.vpn.di.internal.VpnProfileRepository> vpnProfileRepositoryProvider;
    private Provider<com.peltara.vpn.di.internal.CertificateValidator> certificateValidatorProvider;
    private Provider<com.peltara.plugin.attsn.vpn.evsaza.profilefailure.VpnProfileFailureTimerTaskGeneratorImpl> vpnProfileFailureTimerTaskGeneratorImplProvider;
    private Provider<com.peltara.plugin.attsn.vpn.evsaza.profilefailure.VpnProfileFailureTimerTaskGenerator> vpnProfileFailureTimerTaskGeneratorProvider;
    private Provider<org.slf4j.Logger> loggerProvider;
    private Provider<com.peltara.plugin.attsn.vpn.evsaza.profilefailure.VpnProfileFailureTask> vpnProfileFailureTaskProvider;
    private Provider<com.peltara.plugin.attsn.vpn.evsaza.profilefailure.VpnProfileFailureTaskContract> vpnProfileFailureTaskContractProvider;
    private Provider<com.peltara.vpn.di.internal.EvsaZaHandler> evsaZaHandlerProvider;
    private Provider<com.peltara.vpn.core.VpnProfileGateway> vpnProfileGatewayProvider;
    private Provider<com.peltara.vpn.di.internal.VpnProfileManager> vpnProfileManagerProvider;
    private Provider<com.peltara.vpn.di.internal.VpnConnectionImpl> vpnConnectionImplProvider;
    private Provider<com.peltara.vpn.core.VpnOperations> vpnOperationsProvider;
    private Provider<com.peltara.plugin.attsn.vpn.internal.receiver.AppUpdateVpnConnector> appUpdateVpnConnectorProvider;
    private Provider<com.peltara.vpn.VpnPreferences> vpnPreferencesProvider;
    private Provider<com.peltara.vpn.VpnPermissionStore> vpnPermissionStoreProvider;
    private Provider<com.peltara.q1.vpn.VpnPermissionRequester> vpnPermissionRequester2Provider;
    private Provider<com.peltara.safebrowsing.canned.VpnPermissionRequestHelper> vpnPermissionRequestHelperProvider;
    private Provider<com.peltara.safebrowsing3.VpnPermissionRequester> vpnPermissionRequesterProvider;
    private Provider<com.peltara.detection.SafeBrowsingDatabase> safeBrowsingDatabaseProvider;
    private Provider<com.peltara.safebrowsing.SafeBrowsingUtils> safeBrowsingUtilsProvider;
    private Provider<com.peltara.safebrowsing2.SafeBrowsingAlerts> safeBrowsingAlertsProvider;
    private Provider<com.peltara.plugin.history.HistoryLifecycle> historyLifecycleProvider;
    private Provider<rx.subjects.PublishSubject<com.peltara.plugin.history.HistoryEvent>> publishSubject6Provider;
    private Provider<com.peltara.safebrowsingcore.internal.SafeBrowsingLogger> safeBrowsingLoggerProvider;
    private Provider<com.peltara.safebrowsing.SafeBrowsingConfigProvider> safeBrowsingConfigProviderProvider;
    private Provider<com.peltara.vpn.ConfigProvider> configProviderProvider;
    private Provider<rx.subjects.PublishSubject<com.peltara.events3.ThreatEvent>> publishSubject7Provider;
    private Provider<com.peltara.clock.Clock> clockProvider;
    private Provider<com.peltara.appssecurity.security.events.ResultMapper> resultMapperProvider;
    private Provider<com.peltara.appssecurity.security.events.ScanEventListener> scanEventListenerProvider;
    private Provider<com.peltara.plugin.security.internal.scanevents.ScanEventReporter> scanEventReporterProvider;
    private Provider<com.peltara.scan.callback.ScanListener> scanListenerProvider;
    private Provider crashlyticsLoggerProvider;
    private Provider<devicestate.tracking.monitor.impl.DeviceStateMonitor> deviceStateMonitorProvider;
    private Provider<com.peltara.core.device.state.DeviceStateProvider> deviceStateProviderProvider;
    private Provider<com.peltara.app.core.info.Channel> channelProvider;
    private Provider<com.peltara.di.diagnostics.CrashlyticsReporter> crashlyticsReporterProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvideshandlerfactoryProvider;
    private Provider<com.peltara.pcp.event.RegistrationResponseParser> registrationResponseParserProvider;
    private Provider<rx.subjects.PublishSubject<com.peltara.account.features.UserSettings>> publishSubject8Provider;
    private Provider accountJsonEncoderProvider;
    private Provider pinValidationJsonEncoderProvider;
    private Provider<com.peltara.registration.impl.RegistrationRequestBodyEncoder> registrationRequestBodyEncoderProvider;
    private Provider<com.peltara.y0.v.service.RequestCodec> requestCodecProvider;
    private Provider<com.peltara.pcp.event.RegistrationSettings> registrationSettingsProvider;
    private Provider<com.peltara.pcp.event.update.PersonalUpdateFeature> personalUpdateFeatureProvider;
    private Provider<com.peltara.pcp.event.RegistrationErrorParser> registrationErrorParserProvider;
    private Provider<com.peltara.pcp.event.update.DeviceSettingsParams> deviceSettingsParamsProvider;
    private Provider<com.peltara.pcp.event.constants.FeatureConstants> featureConstantsProvider;
    private Provider<com.peltara.registration.impl.DiscoveryHeadersProvider> discoveryHeadersProviderProvider;
    private Provider<com.peltara.y0.v.service.HeaderSource> headerSourceProvider;
    private Provider<com.peltara.pcp.event.RegistrationInput> registrationInputProvider;
    private Provider<com.peltara.y0.v.service.DeviceCheckService> deviceCheckServiceProvider;
    private Provider<com.peltara.plugin.partnercommons.TokenGenerator> tokenGeneratorProvider;
    private Provider<com.peltara.plugin.partnercommons.MsisdnProvider> msisdnProviderProvider;
    private Provider<com.peltara.plugin.ui.common.routing.ReferrerStore> referrerStoreProvider;
    private Provider<com.peltara.l.registration.RegistrationRequestFactory> registrationRequestFactoryProvider;
    private Provider<com.peltara.pcp.event.PcpEventSource> pcpEventSourceProvider;
    private Provider<com.peltara.plugin.account.internal.locale.SharedPreferencesLocaleStore> sharedPreferencesLocaleStoreProvider;
    private Provider<com.peltara.plugin.account.internal.locale.LocaleStore> localeStoreProvider;
    private Provider<com.peltara.plugin.account.internal.locale.LocaleProvider> localeProviderProvider;
    private Provider<com.peltara.androidcommons.util.UuidGenerator> uuidGeneratorProvider;
    private Provider<com.peltara.plugin.account.internal.keyinfo.KeyInfoManager> keyInfoManagerProvider;
    private Provider<com.peltara.plugin.account.internal.enterprise.SecureEnterpriseGuidDao> secureEnterpriseGuidDaoProvider;
    private Provider<com.peltara.plugin.account.internal.enterprise.EnterpriseGuidStore> enterpriseGuidStoreProvider;
    private Provider<rx.Observable<com.peltara.account.features.UserSettings>> observable9Provider;
    private Provider<com.peltara.devicesettings.sync.DeviceSettingsUpdater> deviceSettingsUpdaterProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvidespolicyfactoryProvider;
    private Provider<com.peltara.safebrowsing.Publisher<com.peltara.safebrowsing.Consumer<com.peltara.safebrowsing.ToggleOptions>>> publisherProvider;
    private Provider<com.peltara.di.store.SettingObserver> settingObserverProvider;
    private Provider<com.peltara.di.SettingProvider> settingProviderProvider;
    private Provider<com.peltara.vpn.sync.VpnSyncer> vpnSyncerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerVpnservicemonitorfactoryProvider;
    private Provider<com.peltara.devadmin.prefs.SharedPrefsDeviceAdminStore> sharedPrefsDeviceAdminStoreProvider;
    private Provider<com.peltara.devadmin.DeviceAdminStore> deviceAdminStoreProvider;
    private Provider<rx.subjects.BehaviorSubject<com.peltara.permission.telemetry.TelemetryPermissionState>> behaviorSubjectDeviceadminProvider;
    private Provider<com.peltara.devadmin.prefs.DeviceAdminPolicy> deviceAdminPolicyProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerDeviceadminfactoryProvider;
    private Provider<com.peltara.y0.n.analytics.NewFeaturesAnnouncementType> newFeaturesAnnouncementTypeProvider;
    private Provider<com.peltara.networksecurity.factory.NetworkSecurityAttributeProvider> networkSecurityAttributeProviderProvider;
    private Provider<com.peltara.plugin.account.internal.enterprise.EnterpriseGuidProvider> enterpriseGuidProviderProvider;
    private Provider<com.peltara.plugin.account.internal.guid.DeviceGuidAttributes> deviceGuidAttributesProvider;
    private Provider<com.peltara.plugin.ui.common.notifications.toggle.ModuleSettings> moduleSettingsProvider;
    private Provider<com.peltara.app.membership.GroupMembership> groupMembershipTrialProvider;
    private Provider<com.peltara.account.features.AccountSettingsMapProvider> accountSettingsMapProviderProvider;
    private Provider<com.peltara.location.di.LocationFeature> locationFeatureProvider;
    private Provider<com.peltara.plugin.location.internal.LocationSettingsProvider> locationSettingsProviderProvider;
    private Provider<com.peltara.plugin.security.internal.SecurityAnalyticsProvider> securityAnalyticsProviderProvider;
    private Provider<com.peltara.plugin.security.internal.AntivirusAnalyticsProvider> antivirusAnalyticsProviderProvider;
    private Provider<com.peltara.plugin.partnercommons.provider.PartnerIdHolder> partnerIdHolderProvider;
    private Provider<com.peltara.plugin.partnercommons.provider.PartnerIdSource> partnerIdSourceProvider;
    private Provider<java.util.Set<com.peltara.plugin.partnercommons.sim.SimInfo>> setOfSimInfoProvider;
    private Provider<com.peltara.plugin.partnercommons.preferences.PartnerCommonsPreferences> partnerCommonsPreferencesProvider;
    private Provider<com.peltara.plugin.partnercommons.PartnerService> partnerServiceProvider;
    private Provider<com.peltara.plugin.partnercommons.PartnerAttributesProvider> partnerAttributesProviderProvider;
    private Provider<com.peltara.privacy.settings.impl.PrivacyAdvisorDataProvider> privacyAdvisorDataProviderProvider;
    private Provider<java.util.Set<com.peltara.provider.settings.AttributeSource>> setOfAttributeSourceProvider;
    private Provider<com.peltara.y0.n.analytics.CompositeAttributes> compositeAttributesProvider;
    private Provider<com.peltara.y0.n.analytics.AttributeReporter> attributeReporterProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerReportermodulefactoryProvider;
    private Provider<com.peltara.y0.dortevia.OpenWifiUpsellConfig> openWifiUpsellConfigProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerOpenwificonfigbindingfactoryProvider;
    private Provider<com.peltara.riskyconfig.RiskyConfigParamsListener> riskyConfigParamsListenerProvider;
    private Provider<com.peltara.riskyconfig.RiskyConfigStatusProvider> riskyConfigStatusProviderProvider;
    private Provider<com.peltara.riskyconfig.impl.RiskyConfigManager> riskyConfigManagerProvider;
    private Provider<com.peltara.riskyconfig.RiskyConfigListener> riskyConfigListenerProvider;
    private Provider<com.peltara.riskyconfig.impl.init.RiskyConfigInitializer> riskyConfigInitializerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerThirdservicefactoryProvider;
    private Provider<com.peltara.networksecurity.factory.ProbingTimingConfig> probingTimingConfigProvider;
    private Provider<com.peltara.plugin.network.internal.config.MitmConfigNetworkSource> mitmConfigNetworkSourceProvider;
    private Provider<com.peltara.targeting.mode.MitmConfigSource> mitmConfigSourceProvider;
    private Provider<com.peltara.networksecurity.factory.NetworkAnalyticsTracker> networkAnalyticsTrackerProvider;
    private Provider<com.peltara.networksecurity.factory.event.NetworkConnectionEventPublisher> networkConnectionEventPublisherProvider;
    private Provider<com.peltara.networksecurity.factory.LastConnectionDateStore> lastConnectionDateStoreProvider;
    private Provider<com.peltara.u0.assessment.AssessmentLoader> assessmentLoaderProvider;
    private Provider<com.peltara.networksecurity.factory.NetworkSecurityStore> networkSecurityStoreProvider;
    private Provider<com.peltara.probing.ProbeCallback> probeCallbackProvider;
    private Provider<com.peltara.networksecurity.network.NetworkService> networkServiceProvider;
    private Provider<com.peltara.l.restclient.RetryPolicy> retryPolicy2Provider;
    private Provider<com.peltara.app.core.injection.SourceProvider> sourceProviderProvider;
    private Provider<com.peltara.privacy.pinning.CertPinningProbe> certPinningProbeProvider;
    private Provider<com.peltara.plugin.network.internal.config.MitmConfigScheduler> mitmConfigSchedulerProvider;
    private Provider<com.peltara.networksecurity.provider.NetworkInfoProvider> networkInfoProviderProvider;
    private Provider<com.peltara.networksecurity.provider.WifiSecurityChecker> wifiSecurityCheckerProvider;
    private Provider<com.peltara.networksecurity.factory.rx.NetworkSecurityController> networkSecurityControllerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerNetworksecurityfeaturefactoryProvider;
    private Provider<rx.Observable<com.peltara.events3.RemovalProgress>> observable10Provider;
    private Provider<com.peltara.appcoreui.ui.view.security.warning.l.WarningNotificationIntents> warningNotificationIntentsProvider;
    private Provider<com.peltara.threat.warning.ui.ThreatIntents> threatIntentsProvider;
    private Provider<com.peltara.appcoreui.ui.view.security.warning.m.NotificationTextResources> notificationTextResourcesProvider;
    private Provider<com.peltara.plugin.ui.security.internal.warning.notification.NotificationText> notificationTextProvider;
    private Provider<com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationContent> securityWarningNotificationContentProvider;
    private Provider<com.peltara.threatalert.ThreatAlertAction> threatAlertActionProvider;
    private Provider<com.peltara.threatalert.di.ThreatAlertSubscriber> threatAlertSubscriberProvider;
    private Provider<com.peltara.plugin.notifications.NotificationChannelDescription> notificationChannelDescriptionY0Provider;
    private Provider<com.peltara.plugin.notifications.NotificationDescription.Builder> builderProvider;
    private Provider<com.peltara.threat.warning.ui.NotificationSource> notificationSourceProvider;
    private Provider<com.peltara.plugin.ui.common.lifecycle.Dismissible> dismissibleProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerWarningscreennotifierfactoryProvider;
    private Provider<com.peltara.plugin.ui.common.routing.MainRouter> mainRouterProvider;
    private Provider<com.peltara.app.device.BundleFactory> bundleFactoryProvider;
    private Provider<com.peltara.y0.e0.n.u.notifications.LinkNotifier> linkNotifierProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerSecuritywarningnotifierfactoryProvider;
    private Provider<com.peltara.devicedata.DeviceDataScheduler> deviceDataScheduler2Provider;
    private Provider<com.peltara.devicedata.schedule.DeviceDataScheduler> deviceDataSchedulerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerDevicedatamodule_provideschedulerfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerThreatalertlistenerfactoryProvider;
    private Provider<com.peltara.billing.backup.resolver.BackupContentResolver> backupContentResolverProvider;
    private Provider<com.peltara.backup.BackupObserver> backupObserverProvider;
    private Provider<com.peltara.billing.backup.BackupStateManager> backupStateManagerProvider;
    private Provider<com.peltara.appcoreui.ui.view.backup.BackupNotificationStrings> backupNotificationStringsProvider;
    private Provider<com.peltara.feature.ui.backup.notification.quota.OverQuotaNotificationStrings> overQuotaNotificationStringsProvider;
    private Provider<com.peltara.vpn.ui.providers.VpnUi> vpnUiProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerVpnmoduleproviderProvider;
    private Provider<com.peltara.plugin.location.internal.GpsSettingsManager> gpsSettingsManagerProvider;
    private Provider<com.peltara.platform.android.deviceadmin.PasscodeChecker> passcodeCheckerProvider;
    private Provider<com.peltara.l.devicesettings.MissingDeviceSettingsCheck> missingDeviceSettingsCheckProvider;
    private Provider<com.peltara.plugin.settings.internal.defaults.EmailAnnouncementsSettings> emailAnnouncementsSettingsProvider;
    private Provider<com.peltara.plugin.settings.internal.defaults.DefaultSettings> defaultSettingsProvider;
    private Provider<com.peltara.plugin.security.internal.SecurityTaskList> securityTaskListProvider;
    private Provider<java.util.Set<com.peltara.vpn.settings.SettingsSource>> setOfSettingsSourceProvider;
    private Provider<java.util.Set<com.peltara.plugin.settings.internal.json.SettingsSerializer>> setOfSettingsSerializerProvider;
    private Provider<com.peltara.plugin.settings.internal.json.SettingsSerializerRegistry> settingsSerializerRegistryProvider;
    private Provider<com.peltara.plugin.settings.internal.SettingsManager> settingsManagerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerSettingsmanagerfactoryProvider;
    private Provider<com.peltara.billing.plan.store.PaymentApi> paymentApiProvider;
    private Provider<com.peltara.billing.plan.store.BillingListParser> billingListParserProvider;
    private Provider<com.peltara.billing.plan.store.PaymentPlanStore> paymentPlanStoreProvider;
    private Provider<com.peltara.billing.plan.store.BrazePlanStore> brazePlanStoreProvider;
    private Provider<com.peltara.androidcommons.util.DeviceInfo> deviceInfoProvider;
    private Provider<com.peltara.billing.plan.store.PaymentRepository> paymentRepositoryProvider;
    private Provider<com.peltara.plugin.billing.cashier.CashierStore> cashierStoreProvider;
    private Provider<com.peltara.plugin.mparticle.internal.BranchPurchaseTracker> branchPurchaseTrackerProvider;
    private Provider<com.peltara.provider.storage.PropertyWriter> propertyWriterProvider;
    private Provider<com.peltara.billing.plans.PlanPurchaseReporter> planPurchaseReporterProvider;
    private Provider<com.peltara.plugin.billing.android.giab.PurchaseStorage> purchaseStorageProvider;
    private Provider<com.peltara.plugin.billing.android.giab.InAppBillingResponseHandler> inAppBillingResponseHandlerProvider;
    private Provider<com.peltara.plugin.billing.android.giab.LastPurchaseTokenStore> lastPurchaseTokenStoreProvider;
    private Provider<com.peltara.plugin.billing.android.giab.BillingManager> billingManagerProvider;
    private Provider<com.peltara.plugin.billing.android.giab.BillingServiceImpl> billingServiceImplProvider;
    private Provider<com.peltara.billing.cashier.connectivity.CashierPresenter> cashierPresenterProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerBillingplanproviderProvider;
    private Provider<com.peltara.vpn.store.VpnProfileStore> vpnProfileStoreProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerVpnsdkmodule_provideapplicationoncreatelistenerfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerNetworktunnelfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerVpnmoduleprovidestunnelinfofactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerSecuretunnelfactoryProvider;
    private Provider<com.peltara.devicecheckin.DeviceCheckIn> deviceCheckInProvider;
    private Provider<com.peltara.devicecheckin.di.handler.DeviceCheckInHandler> deviceCheckInHandlerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerCheckinproviderfactoryProvider;
    private Provider<com.peltara.count.CountSource> countSourceProvider;
    private Provider<com.peltara.plugin.mparticle.internal.MParticleManager.Config> configProvider;
    private Provider<com.peltara.plugin.mparticle.internal.FirebaseTokenProvider> firebaseTokenProviderProvider;
    private Provider<com.peltara.plugin.mparticle.internal.ConnectivityStateProvider> connectivityStateProviderProvider;
    private Provider<com.peltara.app.membership.GroupMembership> groupMembershipNetworkproviderProvider;
    private Provider<com.peltara.plugin.mparticle.internal.MParticleManager> mParticleManagerProvider;
    private Provider<com.peltara.plugin.mparticle.internal.MParticleOnCreateListener> mParticleOnCreateListenerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerMparticlemodule_provideusersessionfactoryProvider;
    private Provider<com.peltara.app.core.device.SimChangeDetector> simChangeDetectorProvider;
    private Provider<com.peltara.app.core.device.SimStateMonitor> simStateMonitorProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerListenerfactoryProvider;
    private Provider<com.peltara.app.core.scheduler.SchedulerAlarm> schedulerAlarmProvider;
    private Provider<java.util.Set<com.peltara.app.core.scheduler.SchedulerTask>> setOfSchedulerTaskProvider;
    private Provider<com.peltara.events2.ReportTrigger> reportTriggerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerSessionfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerReceiverfactoryProvider;
    private Provider<com.peltara.permission.PermissionTracker> permissionTrackerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerScannerfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerWorkerfactoryProvider;
    private Provider<com.peltara.pendingqueue.QueueTrigger> queueTriggerProvider;
    private Provider<com.peltara.lifecycle.ServiceStopper> serviceStopperProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerBindingfactoryProvider;
    private Provider<com.peltara.plugin.account.internal.features.FeatureConfigReader> featureConfigReaderProvider;
    private Provider<com.peltara.plugin.account.internal.accounts.AccountConfigReader> accountConfigReaderProvider;
    private Provider<com.peltara.plugin.account.internal.BreachReportInitializer> breachReportInitializerProvider;
    private Provider<com.peltara.account.features.Refreshable> refreshableProvider;
    private Provider<com.peltara.plugin.account.internal.AccountInitializer> accountInitializerProvider;
    private Provider<com.peltara.plugin.account.internal.AccountController> accountControllerProvider;
    private Provider<com.peltara.features.wifisecurity.ui.status.dialog.notification.VpnPendingIntentFactory> vpnPendingIntentFactoryProvider;
    private Provider<com.peltara.features.wifisecurity.ui.status.dialog.notification.DefaultVpnStatusResources> defaultVpnStatusResourcesProvider;
    private Provider<com.peltara.features.wifisecurity.ui.status.dialog.notification.VpnStatusResources> vpnStatusResourcesProvider;
    private Provider<com.peltara.features.wifisecurity.ui.status.dialog.notification.WifiSecurityNotification> wifiSecurityNotificationProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerWifisecuritymoduleprovideroutefactoryProvider;
    private Provider<com.peltara.safebrowsing.SafeBrowsingCore> safeBrowsingCoreProvider;
    private Provider<com.peltara.safebrowsing3.SafeBrowsingVpnInitializer> safeBrowsingVpnInitializerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerVpnservicebindingfactoryProvider;
    private Provider<java.util.Set<com.peltara.safebrowsing.BooleanFlowProvider>> setOfBooleanFlowProviderProvider;
    private Provider<com.peltara.safebrowsing.canned.SafeBrowsingCannedTestTriggerListener> safeBrowsingCannedTestTriggerListenerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerVpnserviceproviderfactoryProvider;
    private Provider<com.peltara.pendingqueue.PendingRequestQueue> pendingRequestQueue2Provider;
    private Provider<com.peltara.plugin.location.internal.LocationPoster> locationPosterProvider;
    private Provider<com.peltara.app.membership.GroupMembership> groupMembershipTrustednetworkProvider;
    private Provider<com.peltara.plugin.ui.network.trust.state.DialogBuilderFactory.Builder> builder2Provider;
    private Provider<com.peltara.plugin.ui.network.trust.state.TrustDialogState> trustDialogStateProvider;
    private Provider<com.peltara.plugin.ui.network.trust.state.IntentProvider> intentProviderProvider;
    private Provider<com.peltara.plugin.ui.common.lifecycle.ReadinessCheck> readinessCheckProvider;
    private Provider<com.peltara.plugin.ui.network.trust.state.TrustNetworkPresenter> trustNetworkPresenterProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvidenetworkstatusfactoryProvider;
    private Provider<rx.Observable<com.peltara.app.activity.lifecycle.ActivityLifecycleEvent>> observable12Provider;
    private Provider<com.peltara.plugin.ui.common.activity.ActivityCallback> activityCallback2Provider;
    private Provider<com.peltara.plugin.ui.common.presentation.disabled.DisabledDevicePresenter> disabledDevicePresenterProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerUitargetfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerNotificationserviceproviderfactoryProvider;
    private Provider<com.peltara.plugin.account.internal.AccountStateTracker> accountStateTrackerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerAccountstorefactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvidecleanuptaskfactoryProvider;
    private Provider<com.peltara.vpn.di.ExclusionListStore> exclusionListStoreProvider;
    private Provider<com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigUpdateDaoImpl> vpnConfigUpdateDaoImplProvider;
    private Provider<com.peltara.vpn.config.VpnConfigSource> vpnConfigSource2Provider;
    private Provider<com.peltara.plugin.attsn.vpn.vpnconfig.DefaultVpnConfigTaskGenerator> defaultVpnConfigTaskGeneratorProvider;
    private Provider<com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigTaskGenerator> vpnConfigTaskGeneratorProvider;
    private Provider<com.peltara.vpn.di.VpnProfileStoreListener> vpnProfileStoreListenerProvider;
    private Provider<rx.Observable<com.peltara.component.lifecycle.application.ApplicationLifecycleEvent>> observable13Provider;
    private Provider<rx.Observable<java.lang.Boolean>> observableStartedProvider;
    private Provider<com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigUpdateTask> vpnConfigUpdateTaskProvider;
    private Provider<com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigTaskExecutor> vpnConfigTaskExecutorProvider;
    private Provider<rx.Observable<com.squareup.wire.Message>> observable14Provider;
    private Provider<com.peltara.messaging.inject.MessageRelay> messageRelayProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerCallbackfactoryProvider;
    private Provider<com.peltara.plugin.billing.android.giab.PurchaseAcknowledger> purchaseAcknowledgerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerGiabpurchasefactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerGiabsubscriptionfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerBillingresultfactoryProvider;
    private Provider<com.peltara.appcoreui.ui.view.premium.setup.di.TrialSuccessDialog> trialSuccessDialogProvider;
    private Provider<com.peltara.feature.ui.premium.setup.dialog.launch.TrialSuccessDisplay> trialSuccessDisplayProvider;
    private Provider<com.peltara.appcoreui.ui.view.premium.setup.di.PremiumWelcomeLauncher> premiumWelcomeLauncherProvider;
    private Provider<com.peltara.feature.ui.premium.setup.dialog.launch.WelcomeLauncher> welcomeLauncherProvider;
    private Provider<com.peltara.app.feature.trial.setup.model.core.PremiumSetupModel> premiumSetupModelProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerPremiumtrialqueryfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerPremiumtrialnotifierfactoryProvider;
    private Provider<com.peltara.filesecurity.provider.FileSecurityControllerProvider> fileSecurityControllerProviderProvider;
    private Provider<com.peltara.filesecurity.provider.FileSecurityController> fileSecurityControllerProvider;
    private Provider<rx.subjects.BehaviorSubject<java.lang.Boolean>> behaviorSubject4Provider;
    private Provider<com.peltara.filesecurityapp.feature.FileSecurityFeature> fileSecurityFeatureProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerFeaturefactoryProvider;
    private Provider<com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateRequestScheduler> forcedUpdateRequestSchedulerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvideforcedupdateschedulerfactoryProvider;
    private Provider<com.peltara.forcedupdate.internal.ForcedUpdateNotifier> forcedUpdateNotifierProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvideforcedupdatenotifierfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerRootdetectionsubjectsproviderProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerRootdetectionfeatureproviderProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerDevicefeaturesusagemodulefactoryProvider;
    private Provider<com.peltara.safebrowsing.Publisher<com.peltara.safebrowsing.Consumer<com.peltara.safebrowsing.PausedReason>>> publisher2Provider;
    private Provider<com.peltara.di.store.PausedReasonObserver> pausedReasonObserverProvider;
    private Provider<com.peltara.di.PausedReasonProvider> pausedReasonProviderProvider;
    private Provider<com.peltara.safebrowsing.notify.SafeBrowsingClient> safeBrowsingClientProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerSafebrowsingeventsproviderProvider;
    private Provider<com.peltara.vpn.PermissionStateSource> permissionStateSourceProvider;
    private Provider<rx.subjects.BehaviorSubject<com.peltara.permission.telemetry.TelemetryPermissionState>> behaviorSubjectVpnpermissionProvider;
    private Provider<com.peltara.vpn.VpnPermissionPublisher> vpnPermissionPublisherProvider;
    private Provider<com.peltara.q1.vpn.VpnPermissionEventHandler> vpnPermissionEventHandlerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerSafebrowsingmodulevpnpermissionlistenerfactoryProvider;
    private Provider<com.peltara.safebrowsing.SafeBrowsingFeatures> safeBrowsingFeaturesProvider;
    private Provider<com.peltara.safebrowsing3.SafeBrowsingFeaturePublisher> safeBrowsingFeaturePublisherProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerSafebrowsingmodulelistenerfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerPolicymanagerproviderfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerSynctaskbindingfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerTaskmanagerbindingfactoryProvider;
    private Provider<com.peltara.privacy.settings.PermissionGroupRegistry> permissionGroupRegistryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerPrivacyadvisormodule_providesettingsfactoryProvider;
    private Provider<com.peltara.dashboard.passcode.listener.SecureChannel> secureChannelProvider;
    private Provider<com.peltara.dashboard.passcode.listener.SecureListener> secureListenerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerSecurelistenerfactoryProvider;
    private Provider<com.peltara.provisioning.terms.SharedPrefsTermsStore> sharedPrefsTermsStoreProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerDelegatestorefactoryProvider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.FeaturesUpdateScheduler> featuresUpdateSchedulerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerTaskdelegatefactoryProvider;
    private Provider<com.peltara.t.trigger.SubjectTrigger> subjectTriggerProvider;
    private Provider<com.peltara.t.trigger.Trigger> triggerProvider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.UndifferentiatedStateTrigger> undifferentiatedStateTriggerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerStatetaskdelegatefactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvideentitleraccountfactoryProvider;
    private Provider<com.peltara.di.providers.ScopedKey> scopedKeyProvider;
    private Provider<com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.ProvisioningStateAnnouncementType> provisioningStateAnnouncementTypeProvider;
    private Provider<com.peltara.attsb.provisioning.data.version.VersionConverter> versionConverterProvider;
    private Provider<com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.TermsVersionChecker> termsVersionCheckerProvider;
    private Provider<com.peltara.attsb.provisioning.callback.CompletionCallback> completionCallbackProvider;
    private Provider<com.peltara.plugin.ui.attsb.internal.provisioning.state.NewFeaturesTracker> newFeaturesTrackerProvider;
    private Provider<com.peltara.attsb.provisioning.callback.ProvisioningView> provisioningViewProvider;
    private Provider<com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningStateLauncher> provisioningStateLauncherProvider;
    private Provider<com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningAnnouncer> provisioningAnnouncerProvider;
    private Provider<com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.ReacceptTermsTrigger> reacceptTermsTriggerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvisioningstatefactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvisioningresultfactoryProvider;
    private Provider accountStatePrefsProvider;
    private Provider<com.peltara.app.injection.accountstate.AccountStateClearer> accountStateClearerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvideaccountstateclearerfactoryProvider;
    private Provider<rx.subjects.BehaviorSubject<com.peltara.permission.telemetry.TelemetryPermissionState>> behaviorSubjectPermissionsProvider;
    private Provider<com.peltara.lifecycle.permission.SharedPreferencesPermissionStore> sharedPreferencesPermissionStoreProvider;
    private Provider<com.peltara.lifecycle.permission.ExternalStoragePermissionStore> externalStoragePermissionStoreProvider;
    private Provider<java.util.Set<rx.Observable<com.peltara.permission.telemetry.TelemetryPermissionState>>> setOfObservableProvider;
    private Provider<com.peltara.permission.telemetry.TelemetryPermissionReporter> telemetryPermissionReporterProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerPermissionlistenerfromstorefactoryProvider;
    private Provider<rx.Observable<com.peltara.lifecycle.permission.PermissionState>> observable15Provider;
    private Provider<com.peltara.lifecycle.permission.ExternalStoragePermissionManager> externalStoragePermissionManagerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerPermissionlistenerfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvidemetricsfactoryProvider;
    private Provider<com.peltara.androidcommons.util.PlayServicesChecker> playServicesCheckerProvider;
    private Provider<com.peltara.plugin.location.internal.LocationSourceFactory> locationSourceFactoryProvider;
    private Provider<com.peltara.plugin.location.internal.LocationRequester> locationRequesterProvider;
    private Provider<com.peltara.plugin.mparticle.internal.MParticleMetricsTracker> mParticleMetricsTrackerProvider;
    private Provider<com.peltara.plugin.evsaza.internal.EvsazaTokenSynchronizer> evsazaTokenSynchronizerProvider;
    private Provider<com.peltara.evsaza.EvsazaMetrics> evsazaMetricsProvider;
    private Provider<com.peltara.vpn.profile.refresh.VpnProfileRefresherImpl> vpnProfileRefresherImplProvider;
    private Provider<com.peltara.vpn.profile.refresh.VpnProfileRefresher> vpnProfileRefresherProvider;
    private Provider<java.util.concurrent.Executor> executorProvider;
    private Provider<com.peltara.plugin.account.internal.UpdateFeaturesCommand.UpdateFeaturesCommandBuilder> updateFeaturesCommandBuilderProvider;
    private Provider<com.peltara.commands.entitler.EntitlerCommandBuilder> entitlerCommandBuilderProvider;
    private Provider<com.peltara.attsn.ui.tracking.EventTracker> eventTrackerProvider;
    private Provider<com.peltara.modules.business.common.notifier.internal.Notifier> notifierProvider;
    private Provider<com.peltara.app.product.registration.registrar.command.RegistrarCommandBuilder> registrarCommandBuilderProvider;
    private Provider<com.peltara.vpn.profile.update.VpnProfileRefresherImpl> vpnProfileRefresherImpl2Provider;
    private Provider<com.peltara.vpn.profile.update.VpnProfileRefresher> vpnProfileRefresher2Provider;
    private Provider<com.peltara.vpn.profile.update.ProfileUpdateCommandBuilder> profileUpdateCommandBuilderProvider;
    private Provider<java.util.Set<com.peltara.evsaza.di.CommandWithBuilder>> setOfCommandWithBuilderProvider;
    private Provider<com.peltara.plugin.evsaza.internal.CommandBuilderMap> commandBuilderMapProvider;
    private Provider<com.peltara.plugin.evsaza.internal.CommandResultBroadcaster> commandResultBroadcasterProvider;
    private Provider<com.peltara.evsaza.android.CommandDownloaderFactory> commandDownloaderFactoryProvider;
    private Provider<com.peltara.evsaza.EvsazaGuidProvider> evsazaGuidProviderProvider;
    private Provider<com.peltara.plugin.evsaza.internal.EvsazaComponent> evsazaComponentProvider;
    private Provider<com.peltara.plugin.evsaza.internal.EvsazaCommandReceiver> evsazaCommandReceiverProvider;
    private Provider<com.peltara.plugin.partnercommons.AppLauncherService> appLauncherServiceProvider;
    private Provider<com.peltara.billing.redeem.prefs.RedeemPreferences> redeemPreferencesProvider;
    private Provider<com.peltara.billing.redeem.state.RedeemStore> redeemStoreProvider;
    private Provider<com.peltara.billing.redeem.prefs.RedeemServiceImpl> redeemServiceImplProvider;
    private Provider<java.util.Set<com.peltara.core.launcher.AasLauncher>> setOfAasLauncherProvider;
    // GroupMembership bindings whose qualifier the code no longer tells:
    // bound as RolloutManager answers for a group no source knows, an invariant false.
    private Provider<GroupMembership> untoldFlagProvider;
    private Provider<GroupMembership> protectionActiveGroupProvider;
    private Provider<Scheduler> mainSchedulerProvider;

    // END graph fields

    private AppComponentImpl(Builder builder) {
      this.contextHelperModule = builder.contextHelperModule;
      this.settingsStoreModule = builder.settingsStoreModule;
      this.guidProviderModule = builder.guidProviderModule;
      this.securityConfigModule = builder.securityConfigModule;
      initializeCore();
      initializeTaskScheduler();
      initializeAccount();
      initializeFeatures();
      initializeStart();
      initializeGraph();
      initializeAccountJobs();
      initializeMessagingJobs();
      initializeScanJobs();
      initializeVpnJobs();
      initializeDeviceJobs();
      initializePremiumJobs();
      initializeScreenJobs();
      initializeBinacqJobs();
      initializeTheftJobs();
      initializeIdentityJobs();
      initializeFeedbackJobs();
      initializeNotificationJobs();
    }

    private void initializeCore() {
      this.applicationProvider = ApplicationFactory.create(contextHelperModule);
      this.contextProvider = ContextFactory.create(contextHelperModule);
      this.componentSettingsProvider = DoubleCheck.provider(DeviceStateFactory.create(appModule));
      this.ioSchedulerProvider = DoubleCheck.provider(IoSchedulerFactory.create(executorModule));
      this.sharedPreferencesProvider =
          DoubleCheck.provider(SharedPreferencesFactory.create(preferencesModule, applicationProvider));
      this.eventLoggerProvider =
          DoubleCheck.provider(() -> StatsModule.provideMetricsFactory(contextProvider.get()));
      this.deviceClockProvider = DeviceClockProvider.getInstance();
      this.buildInfoProvider = BuildInfoProvider.getInstance();
      this.lifecycleSubjectProvider = DoubleCheck.provider(LifecycleSubjectFactory.create(lifecycleStreams));
      this.applicationLifecycleProvider =
          DoubleCheck.provider(ApplicationLifecycleFactory.create(lifecycleSubjectProvider));
      this.componentTogglerProvider = ComponentTogglerFactory.create(contextProvider);
      this.packageManagerProvider = PackageManagerFactory.create(systemServicesModule, applicationProvider);
      this.explicitIntentFactoryProvider =
          ApplicationProviderFactory.create(rootDetectionFeatureModule, applicationProvider);
      this.componentConfigProvider = DoubleCheck.provider(
          () -> com.peltara.di2.ProvidesComponentConfigFactory.provideComponentConfig(appProvidersModule, componentSettingsProvider.get()));
      this.logRedactorProvider = DoubleCheck.provider(
          () -> com.peltara.di2.ProvidesLogRedactorFactory.provideLogRedactor(appProvidersModule, componentConfigProvider.get()));
      this.ipAddressClassifierProvider = DoubleCheck.provider(IpAddressClassifier::new);
    }

    private void initializeTaskScheduler() {
      this.appStartHandlerProvider = DoubleCheck.provider(TaskExecutorProvider.create(
          taskSchedulerModule, deviceClockProvider, sharedPreferencesProvider, eventLoggerProvider,
          componentSettingsProvider));
      this.workRequestFactoryProvider = WorkManagerCoreProvider.create(taskSchedulerModule, buildInfoProvider);
      this.taskInfoStoreProvider = DoubleCheck.provider(TaskInfoStoreProvider.create(taskSchedulerModule, contextProvider));
      this.taskStateStoreProvider =
          DoubleCheck.provider(ExecutionInfoStoreProvider.create(taskSchedulerModule, contextProvider));
      this.workManagerProvider = DoubleCheck.provider(ExecutionStoreProvider.create(taskSchedulerModule, contextProvider));
      this.jobRunnerProvider = DoubleCheck.provider(JobRunnerProvider.create(
          taskSchedulerModule, workRequestFactoryProvider, taskInfoStoreProvider, taskStateStoreProvider,
          deviceClockProvider, workManagerProvider));
      // Tasks run on WorkManager (AppStartHandler initializes it at app start); the acron
      // scheduler's leftover tasks are cancelled by TaskSchedulerImpl.
      this.schedulerFactoryProvider = () -> () -> SchedulerType.WORK_MANAGER;
      this.taskSchedulerImplProvider = DoubleCheck.provider(TaskSchedulerImplProvider.create(
          contextProvider, schedulerFactoryProvider, appStartHandlerProvider, jobRunnerProvider));
      this.taskSchedulerAccessorProvider =
          DoubleCheck.provider(TaskSchedulerProvider.create(taskSchedulerModule, taskSchedulerImplProvider));
      this.schedulerConfigProvider =
          DoubleCheck.provider(SchedulerConfigProvider.create(applicationProvider, componentSettingsProvider));
    }

    private void initializeAccount() {
      this.guidPreferencesProvider =
          DoubleCheck.provider(ProvideGuidSharedPreferencesFactory.create(guidModule, applicationProvider));
      this.secureDeviceGuidStoreProvider = DoubleCheck.provider(
          () -> new SecureDeviceGuidStore(guidPreferencesProvider.get(), new LegacyConfigReader()));
      this.deviceGuidStoreProvider =
          DoubleCheck.provider(ProvideDeviceGuidStoreFactory.create(guidModule, secureDeviceGuidStoreProvider));
      this.nameProvider = DoubleCheck.provider(ProvideAccountFactory.create(appModule, deviceGuidStoreProvider));
    }

    private void initializeFeatures() {
      this.otaRepositoryProvider = DoubleCheck.provider(ProvideAppSettingsFactory.create(appModule, applicationProvider));
      this.osFeatureFlagProvider = OsInfoFactory.create(appModule, otaRepositoryProvider, componentSettingsProvider);
      this.persistentQueueCacheProvider =
          DoubleCheck.provider(() -> ProvidePersistentQueueFactory.providePersistentQueue(appModule));
      this.logManagerProvider = DoubleCheck.provider(ProvideLogManagerProviderFactory.create(appModule));
      this.userAgentConfigProvider = DoubleCheck.provider(ProvideHttpClientConfigFactory.create(appModule, componentSettingsProvider));
      this.metronMetadataProvider = DoubleCheck.provider(DnsResolverFactory.create(appModule, applicationProvider));
      this.checkInSubjectProvider = DoubleCheck.provider(CheckInSubjectFactory.create(deviceCheckInModule));
      this.componentBindingsProvider =
          DoubleCheck.provider(() -> appModule.provideComponentRegistry(subcomponentBuilders()));
      this.screenBuildersProvider = DoubleCheck.provider(
          () -> new com.peltara.plugin.ui.common.SubcomponentBuilders(new HashMap<Class<?>, Provider<?>>(subcomponentBuilders())));
      this.scanControllerProvider = DoubleCheck.provider(() -> appModule.provideClientStore(applicationProvider.get()));
      this.safetyNetTaskExecutorProvider = DoubleCheck.provider(SafetyNetDetectionTaskExecutorFactory.create(
          () -> appModule.provideSafetyNetChecker(applicationProvider.get()),
          () -> taskSchedulerAccessorProvider.get(),
          TaskInfoBuilder::new,
          SafetyNetKeyFactory.create(applicationProvider, () -> getAppPackageHelper()),
          SecurityModule_ProvideClockFactory.create(securityModule),
          () -> appModule.provideSafetyNetFeatureConfig(componentSettingsProvider.get())));
    }

    private void initializeStart() {
      this.logManagerInstanceProvider = DoubleCheck.provider(() -> appModule.provideLogManager());
      this.logStarterListenerProvider = DoubleCheck.provider(ProvideLogStarterFactory.create(
          logManagerModule,
          LogManagerStarterFactory.create(
              logManagerInstanceProvider,
              () -> appModule.provideLoggingConfig(componentSettingsProvider.get()))));
      this.activityLifecycleRelayProvider = DoubleCheck.provider(LifecycleRelayFactory.create(lifecycleStreams));
      Provider<LifecycleTracker> lifecycleTrackerProvider =
          DoubleCheck.provider(LifecycleTrackerFactory.create(applicationProvider, activityLifecycleRelayProvider));
      this.lifecycleTrackerListenerProvider = lifecycleTrackerProvider::get;
      this.upgradeCheckListenerProvider = DoubleCheck.provider(UpgradeModule_ProvideUpgradeCheckFactory.create(
          upgradeModule,
          UpgradeChecker_Factory.create(
              sharedPreferencesProvider,
              packageManagerProvider,
              componentSettingsProvider,
              ioSchedulerProvider,
              () -> screenUpgradeSubjectProvider.get())));
      this.dispatcherProvider = DoubleCheck.provider(() -> new ApplicationOnCreateDispatcher(
          taskSchedulerAccessorProvider.get(),
          orderedOnCreateListeners(),
          DoubleCheck.lazy(this::onCreateListeners),
          ioSchedulerProvider.get(),
          componentSettingsProvider.get(),
          applicationLifecycleProvider.get()));
    }

    // BEGIN graph init
    /**
     * The bindings of the features' component methods, built from their modules and factories.
     */
    private void initializeGraph() {
      this.untoldFlagProvider = AppModule::provideDisabledFlagA;
      this.mainSchedulerProvider = DoubleCheck.provider(MainSchedulerFactory.create(executorModule));

      this.dateFormatsProvider = DoubleCheck.provider(() -> new com.peltara.app.core.device.DateFormats());
      this.groupMembershipAccountstateProvider = DoubleCheck.provider(com.att.wifivpn.application.AccountStateFactory.create(appModule));
      this.entitlementCacheProvider = DoubleCheck.provider(com.peltara.di.providers.AccountStoreFactory.create(providersModule));
      this.accountTypeResolverProvider = DoubleCheck.provider(() -> new com.peltara.plugin.ui.attsb.account.AccountTypeResolver(entitlementCacheProvider.get()));
      this.accountTypeMapperProvider = DoubleCheck.provider(com.peltara.account.injection.AccountFactory.create(featureModule, accountTypeResolverProvider));
      this.certificateVerifierFactoryProvider = DoubleCheck.provider(com.peltara.l.restclient.RestClientModuleProvideVerifierFactory.create(restClientModule, applicationProvider));
      // The certificate is the "sd" entry of the raw keystore (KmsKeystoreHolder); it is loaded when a
      // signature is verified, so with the keystore absent verify() throws and nothing passes unverified.
      this.signatureVerifierProvider = DoubleCheck.provider(() -> { com.peltara.l.restclient.CertificateVerifierFactory verifiers = certificateVerifierFactoryProvider.get(); return (com.peltara.restclient.discovery.SignatureVerifier) (data, signature) -> verifiers.create(com.peltara.kms.KmsKeystoreHolder.getSdCertificate(applicationProvider.get())).verify(data, signature); });
      this.noOpRequestListenerProvider = DoubleCheck.provider(() -> new com.peltara.l.restclient.NoOpRequestListener());
      this.resettableProvider = DoubleCheck.provider(com.peltara.l.restclient.RestClientModuleProvideListenerFactory.create(restClientModule, noOpRequestListenerProvider));
      this.restClientSourceProvider = DoubleCheck.provider(() -> new com.peltara.l.restclient.RestClientSource(applicationProvider.get(), signatureVerifierProvider.get(), resettableProvider.get(), tokenHolderProvider.get()));
      this.restClientProvider = DoubleCheck.provider(com.peltara.l.restclient.RestClientModuleProvideRestFactory.create(restClientModule, restClientSourceProvider));
      this.masterTokenStoreProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.AppContextFactory.create(applicationProvider));
      this.tokenHolderProvider = DoubleCheck.provider(com.peltara.account.features.ProvideTokenStoreFactory.create(accountModule3, masterTokenStoreProvider));
      this.restClientProviderProvider = DoubleCheck.provider(com.att.wifivpn.application.ProvideHttpClientFactory.create(appModule, restClientSourceProvider, restClientProvider, tokenHolderProvider));
      this.entitlementApiImplProvider = DoubleCheck.provider(com.peltara.entitlement.network.EntitlementApiImplFactory.create(restClientProviderProvider));
      this.entitlementApiProvider = DoubleCheck.provider(com.peltara.entitlement.EntitlementModuleProvideFactory.create(entitlementModule, entitlementApiImplProvider));
      this.entitlementAccountProviderProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.entitlement.EntitlementAccountProviderFactory.create(accountTypeMapperProvider, entitlementCacheProvider, entitlementApiProvider));
      this.accountProviderProvider = DoubleCheck.provider(com.peltara.account.injection.provider.AccountProviderFactory.create(accountModule2, (Provider) entitlementAccountProviderProvider));
      this.prefsStringSetProvider = DoubleCheck.provider(com.peltara.app.core.device.SettingsModule_ProvideMonitorFactory.create(settingsModule));
      this.featureStoreProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.features.FeatureStoreFactory.create(sharedPreferencesProvider, prefsStringSetProvider));
      this.func2Provider = DoubleCheck.provider(com.peltara.provisioning.di.LoginPairFunctionFactory.create(provisioningModule));
      this.featureFetcherProvider = DoubleCheck.provider(com.peltara.account.injection.provider.RecordProviderFactory.create(accountModule2, func2Provider, entitlementCacheProvider));
      this.accountPreferencesStoreProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.accounts.AccountPreferencesStoreFactory.create(sharedPreferencesProvider, sharedPreferencesProvider, featureFetcherProvider));
      this.setOfCapabilityProviderProvider = SetFactory.<com.peltara.provider.capability.CapabilityProvider>builder(13, 0)
          .addProvider(com.peltara.di2.ProvidesFeatureFlagsFactory.create(appProvidersModule))
          .addProvider(com.peltara.networksecurity.provider.CapabilitiesFactory.create(networkSecurityModule))
          .addProvider(com.peltara.vpn.settings.WhitelistFactory.create(settingsModule2))
          .addProvider(com.peltara.app.core.ProvideTrackingKeysFactory.create(analyticsModule))
          .addProvider(com.peltara.events3.MetronEventTypesFactory.create(securityEventsModule))
          .addProvider(com.peltara.evsaza.di.EvsazaModule_ProvideStoreNamesFactory.create(guidProviderModule))
          .addProvider(com.peltara.location.di.LocationModuleCommandNamesFactory.create(locationModule))
          .addProvider(com.peltara.plugin.account.internal.PreBakedCapabilitiesFactory.create(accountModule))
          .addProvider(com.peltara.plugin.account.internal.TierNamesFactory.create(tierProductsModule))
          .addProvider(com.peltara.plugin.location.internal.LocationModuleFeatureKeysFactory.create(pluginLocationModule))
          .addProvider(com.peltara.identifier.FeatureFlagsFactory.create(deviceMetadataModule))
          .addProvider(com.peltara.privacy.settings.PrivacyModules_ProvideFactory.create(privacyModules))
          .addProvider(com.peltara.safebrowsing2.FeatureConfigFactory.create(safeBrowsingModule, buildInfoProvider))
          .build();
      this.capabilityAggregatorProvider = DoubleCheck.provider(com.peltara.provider.capability.CapabilityAggregatorFactory.create(setOfCapabilityProviderProvider));
      this.rolloutStoreProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.rollout.RolloutStoreFactory.create(restClientProviderProvider, sharedPreferencesProvider, capabilityAggregatorProvider, prefsStringSetProvider, accountPreferencesStoreProvider));
      this.accountSettingsSyncerProvider = DoubleCheck.provider(() -> new com.peltara.plugin.account.internal.AccountSettingsSyncer(accountProviderProvider.get(), featureStoreProvider.get(), accountPreferencesStoreProvider.get(), rolloutStoreProvider.get()));
      this.featureCacheProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.AccountSettingsUpdaterFactory.create(accountModule, accountSettingsSyncerProvider));
      this.sdkVersionProvider = SecureModule_ProvideHelperFactory.create(secureModule);
      this.featuresFetchManagerProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.FeaturesFetchManagerFactory.create(groupMembershipAccountstateProvider, featureCacheProvider, (Provider) taskSchedulerAccessorProvider, ioSchedulerProvider, sdkVersionProvider));
      this.taskInfoBuilderProvider = TaskInfoBuilder::new;
      this.preferencesStoreProvider = DoubleCheck.provider(com.peltara.y0.n.analytics.PreferencesStoreFactory.create(sharedPreferencesProvider));
      // The app bundles no analytics service: events that pass AnalyticsController go to the log.
      this.analyticsDelegateProvider = DoubleCheck.provider(com.peltara.analytics.LoggingAnalyticsDelegate::new);
      this.featureNamesProviderProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.AccountSettingsStoreFactory.create(accountModule, featureStoreProvider));
      this.tierMapSourceProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.TierMapSourceFactory.create(featureNamesProviderProvider));
      this.setOfValueSourceProvider = SetFactory.<com.peltara.y0.n.providers.ValueSource>builder(1, 0)
          .addProvider(com.peltara.account.features.ProvideFeatureSourceFactory.create(accountModule3, tierMapSourceProvider))
          .build();
      this.rolloutManagerProvider = DoubleCheck.provider(com.peltara.rollout.RolloutManagerFactory.create(setOfValueSourceProvider, ioSchedulerProvider));
      this.valueLookupProvider = DoubleCheck.provider(com.peltara.y0.n.providers.LookupFactory.create(providersModule2, rolloutManagerProvider));
      // SERVER_CONTROLLED_VERBOSE analytics: the "verbose_tracking" rollout group, which
      // app.core.AnalyticsModule registers as a tracking capability.
      this.groupMembershipVerbosetrackingProvider = DoubleCheck.provider(() -> valueLookupProvider.get().get("verbose_tracking"));
      this.analyticsControllerProvider = DoubleCheck.provider(com.peltara.y0.n.analytics.AnalyticsControllerFactory.create(preferencesStoreProvider, analyticsDelegateProvider, groupMembershipVerbosetrackingProvider));
      this.analyticsProvider = DoubleCheck.provider(com.peltara.app.core.ProvideAnalyticsSinkFactory.create(analyticsModule, analyticsControllerProvider));
      this.longProvider = DoubleCheck.provider(new com.att.wifivpn.application.ProvideLongFactory());
      this.statsReporterProvider = DoubleCheck.provider(com.peltara.analyticsfeature.internal.StatsReporterFactory.create((Provider) taskSchedulerAccessorProvider, taskInfoBuilderProvider, eventLoggerProvider, analyticsProvider, com.att.wifivpn.application.ReportingFactory.create(appModule, valueLookupProvider), ioSchedulerProvider, longProvider));
      this.behaviorSubjectProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.EventRelayFactory.create(scanModule));
      this.threatRepositoryProvider = DoubleCheck.provider(com.peltara.events3.ThreatRepositoryFactory.create());
      this.scanStatusProviderProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.ScanStatusProviderFactory.create(threatRepositoryProvider));
      this.busProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.scanning.SecurityModule_ProvideHttpClientFactory.create(securityModule));
      this.securityStatusObservableProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.SecurityStatusObservable_Factory.create(scanStatusProviderProvider, busProvider, ioSchedulerProvider));
      this.databaseHelperProvider = DoubleCheck.provider(() -> new com.peltara.plugin.security.internal.db.DatabaseHelper(contextProvider.get()));
      this.threatStringProviderProvider = DoubleCheck.provider(() -> new com.peltara.appcoreui.ui.view.security.ThreatStringProvider(applicationProvider.get()));
      this.threatStringResolverProvider = DoubleCheck.provider(com.peltara.ui.di.network.NetworkAttackNotifierFactory.create(networkSecurityModule2, threatStringProviderProvider));
      this.packageEventTrackerProvider = DoubleCheck.provider(com.peltara.eventstore.PackageEventTrackerFactory.create(packageManagerProvider, threatStringResolverProvider));
      this.eventStoreProvider = DoubleCheck.provider(com.peltara.eventstore.EventStoreFactory.create(databaseHelperProvider, packageEventTrackerProvider));
      this.scanNotifierImplProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.scanning.ScanNotifierImpl_Factory.create(behaviorSubjectProvider, securityStatusObservableProvider, eventStoreProvider, packageEventTrackerProvider));
      this.scanNotifierProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.scanning.SecurityModule_ProvideScanNotifierFactory.create(securityModule, scanNotifierImplProvider));
      // The app runs both scan kinds; the scanners still gate the cloud scan on connectivity, RuntimeConfig and SecurityStatus (scan, round 3).
      this.networkSettingsProvider = DoubleCheck.provider(() -> new com.peltara.scan.callback.ScanTypeSettings(true, true));
      this.scanListenerAdapterProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.scanevents.ScanListenerAdapter_Factory.create(componentSettingsProvider));
      this.scanResultHandlerProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.scanning.SecurityModule_ProvideScanResultHandlerFactory.create(securityModule, scanListenerAdapterProvider));
      this.ruleSetProvider = DoubleCheck.provider(com.peltara.scan.callback.ScanRules::new);
      this.accountSettingsProviderProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.accounts.AccountBindingFactory.create(accountModule4, accountPreferencesStoreProvider));
      this.legacyConfigReaderProvider = DoubleCheck.provider(() -> new com.peltara.plugin.security.internal.LegacyConfigReader(applicationProvider.get()));
      // The sync trigger fired by UndifferentiatedStateTrigger (account back to UNDIFFERENTIATED); the
      // clear/unregister signals and the security-state flush observe it.
      this.publishSubjectTriggerProvider = DoubleCheck.provider(com.peltara.t.trigger.TriggerModule_ProvideSubjectFactory.create(triggerModule));
      this.observableTriggerProvider = com.peltara.t.trigger.TriggerModule_ProvideObservableFactory.create(triggerModule, publishSubjectTriggerProvider);
      this.securityStateHolderProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.SecurityStateHolderProviderFactory.create(sharedPreferencesProvider, accountSettingsProviderProvider, legacyConfigReaderProvider, com.peltara.di.activation.AccountStatusFactory.create(activationModule, accountSettingsProviderProvider), observableTriggerProvider));
      this.protectionConfigStoreProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.SecurityStateHolderFactory.create(scanModule, securityStateHolderProvider));
      this.appSwitchProvider = () -> untoldFlagProvider.get()::isMember;
      this.runtimeConfigProvider = DoubleCheck.provider(() -> new com.peltara.filetype.config.RuntimeConfig(contextProvider.get(), appSwitchProvider.get()));
      this.securityStatusProvider = DoubleCheck.provider(() -> new com.peltara.appssecurity.security.status.AccountScanStatus(contextProvider.get(), accountSettingsProviderProvider.get(), protectionConfigStoreProvider.get(), runtimeConfigProvider.get()));
      this.warningFilterProvider = DoubleCheck.provider(() -> new com.peltara.appssecurity.security.warning.PresentResourceFilter(contextProvider.get()));
      this.deviceOwnerCheckerProvider = DoubleCheck.provider(com.peltara.androidcommons.util.ContextBasedFactory.create(contextProvider));
      this.autoResetPermissionsCheckerProvider = DoubleCheck.provider(com.peltara.autoresetpermissions.core.PackageInfoFactory.create(packageManagerProvider, sdkVersionProvider, deviceOwnerCheckerProvider, com.peltara.di.activation.ProvidesSettingsFactory.create(activationModule, accountSettingsProviderProvider)));
      this.notificationChannelDescriptionGeneralProvider = DoubleCheck.provider(com.peltara.plugin.notifications.internal.ProvideGeneralChannelFactory.create(notificationsModule, applicationProvider, componentSettingsProvider));
      this.notificationManagerProvider = DoubleCheck.provider(com.peltara.t.system.NotificationManagerFactory.create(systemServicesModule, applicationProvider));
      this.defaultNotificationFactoryProvider = DoubleCheck.provider(() -> new com.peltara.plugin.notifications.internal.DefaultNotificationFactory(applicationProvider.get()));
      this.notificationFactoryProvider = DoubleCheck.provider(com.peltara.plugin.notifications.internal.ProvideDescriptionFactory.create(notificationsModule, defaultNotificationFactoryProvider));
      this.notificationPreferencesProvider = DoubleCheck.provider(com.peltara.plugin.notifications.internal.ProvidePreferencesStoreFactory.create(sharedPreferencesProvider));
      // No extra channel setup: NotificationHelper skips a null ChannelSetup.
      this.channelSetupProvider = () -> null;
      this.notificationHelperProvider = DoubleCheck.provider(com.peltara.plugin.notifications.internal.NotificationHelperFactory.create(notificationManagerProvider, sdkVersionProvider, channelSetupProvider));
      this.pendingIntentFactoryProvider = DoubleCheck.provider(() -> new com.peltara.app.notification.PendingIntentFactory(contextProvider.get()));
      this.notificationCoreProvider = DoubleCheck.provider(com.peltara.plugin.notifications.internal.ProvideNotificationCoreFactory.create(applicationProvider, explicitIntentFactoryProvider, notificationManagerProvider, notificationFactoryProvider, notificationPreferencesProvider, notificationHelperProvider, pendingIntentFactoryProvider));
      this.notificationControllerProvider = DoubleCheck.provider(com.peltara.plugin.notifications.internal.ProvideNotifierFactory.create(notificationsModule, notificationCoreProvider));
      this.autoResetNotifierProvider = DoubleCheck.provider(() -> new com.peltara.autoresetpermissions.notification.AutoResetNotifier(contextProvider.get(), notificationChannelDescriptionGeneralProvider.get(), notificationControllerProvider.get(), appModule.provideMainIntent(contextProvider.get()), pendingIntentFactoryProvider.get()));
      // The app-scan group: protection is on and the account is not disabled.
      this.protectionActiveGroupProvider = com.peltara.di.activation.ProvidesHandlerFactory.create(activationModule, com.peltara.di.activation.ProtectionActiveFlagFactory.create(protectionConfigStoreProvider, accountSettingsProviderProvider));
      this.appSecurityControllerProvider = DoubleCheck.provider(com.peltara.events3.AppSecurityControllerFactory.create(protectionActiveGroupProvider));
      this.scanSchedulerProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.ScanSchedulerFactory.create(applicationProvider, (Provider) taskSchedulerAccessorProvider, appSecurityControllerProvider, protectionActiveGroupProvider, untoldFlagProvider, untoldFlagProvider, sdkVersionProvider));
      this.publishSubjectProvider = DoubleCheck.provider(com.peltara.messaging.inject.BrokerFactory.create(securityConfigModule));
      this.toggleableProvider = DoubleCheck.provider(com.peltara.plugin.ui.common.notifications.toggle.NotificationSettingsFactory.create(notificationModule, notificationPreferencesProvider));
      this.stickyNotificationAdvisorProvider = DoubleCheck.provider(com.peltara.advisor.provider.StickyNotificationAdvisorFactory.create(() -> stickyAdvisorToggleProvider.get()));
      this.appSecurityAdvisorProvider = DoubleCheck.provider(com.peltara.advisor.provider.AppSecurityAdvisorFactory.create(protectionConfigStoreProvider, com.peltara.di.activation.ProvidesSettingsFactory.create(activationModule, accountSettingsProviderProvider)));
      this.storageAccessCheckerProvider = DoubleCheck.provider(com.peltara.t.secure.SecureModule_ProvideHelperInterfaceFactory.create(secureModule));
      this.permissionCheckerProvider = DoubleCheck.provider(com.peltara.app.core.device.SettingsModule_ProvideSimHelperFactory.create(settingsModule, applicationProvider, sdkVersionProvider, storageAccessCheckerProvider));
      this.fileSecurityAdvisorProvider = DoubleCheck.provider(com.peltara.advisor.provider.FileSecurityAdvisorFactory.create(protectionConfigStoreProvider, untoldFlagProvider, permissionCheckerProvider));
      this.settingsStoreProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.SettingsStoreFactory.create(sharedPreferencesProvider));
      this.probingSettingsStoreProvider = DoubleCheck.provider(com.peltara.networksecurity.provider.ProbingStateProviderFactory.create(networkSecurityModule, settingsStoreProvider));
      this.safeWifiAdvisorProvider = DoubleCheck.provider(com.peltara.advisor.provider.SafeWifiAdvisorFactory.create(probingSettingsStoreProvider, com.peltara.account.injection.ProvideSafeWifiFlagFactory.create(featureModule, valueLookupProvider)));
      this.rootDetectionPreferencesProvider = DoubleCheck.provider(() -> new com.peltara.rootdetectionfeature.internal.RootDetectionPreferences(sharedPreferencesProvider.get()));
      this.rootDetectionSettingsProvider = DoubleCheck.provider(com.peltara.rootdetection.feature.RootDetectionSettingsProvider.create(rootDetectionModule, rootDetectionPreferencesProvider));
      this.systemAdvisorProvider = DoubleCheck.provider(com.peltara.advisor.provider.SystemAdvisorFactory.create(rootDetectionSettingsProvider, () -> groupMembershipRootdetectionProvider.get()));
      this.mobileThreatNetworkAdvisorProvider = DoubleCheck.provider(com.peltara.advisor.provider.MobileThreatNetworkAdvisorFactory.create(protectionConfigStoreProvider, com.peltara.di.activation.ProvidesSettingsFactory.create(activationModule, accountSettingsProviderProvider)));
      this.privacyAdvisorSettingsStoreProvider = DoubleCheck.provider(com.peltara.privacy.settings.impl.PrivacyAdvisorSettingsStore_Factory.create(sharedPreferencesProvider));
      this.privacyAdvisorSettingsSourceProvider = DoubleCheck.provider(com.peltara.privacy.settings.impl.PrivacyAdvisorModule_ProvideSettingsSourceFactory.create(privacyAdvisorModule, privacyAdvisorSettingsStoreProvider));
      this.privacyAdvisorProvider = DoubleCheck.provider(com.peltara.advisor.provider.PrivacyAdvisorFactory.create(privacyAdvisorSettingsSourceProvider, com.peltara.di.activation.ProvidesSettingsFactory.create(activationModule, accountSettingsProviderProvider)));
      this.groupMembershipNetworkstateProvider = DoubleCheck.provider(com.att.wifivpn.application.NetworkStateFactory.create(appModule));
      this.optionsStoreProvider = DoubleCheck.provider(com.peltara.di.ProvideClientFactory.create(diSafeBrowsingModule));
      this.networksPublisherProviderProvider = DoubleCheck.provider(com.peltara.safebrowsing3.VpnSchedulerFactory.create(vpnModule));
      this.vpnStateListenerRegistryProvider = DoubleCheck.provider(com.peltara.safebrowsing3.VpnResultFactory.create(vpnModule));
      this.vpnStateObserverProvider = DoubleCheck.provider(com.peltara.safebrowsing.canned.SafeBrowsingPairFactory.create(networksPublisherProviderProvider, vpnStateListenerRegistryProvider));
      this.vpnStateSourceProvider = DoubleCheck.provider(com.peltara.safebrowsing3.VpnListenerFactory.create(vpnModule, vpnStateObserverProvider));
      this.safeBrowsingFeatureProvider = DoubleCheck.provider(com.peltara.safebrowsing.feature.SafeBrowsingFeatureFactory.create(groupMembershipNetworkstateProvider, optionsStoreProvider, DoubleCheck.provider(() -> valueLookupProvider.get().get("safe_browsing")), vpnStateSourceProvider));
      this.groupMembershipConnectionstateProvider = DoubleCheck.provider(com.att.wifivpn.application.ConnectionStateFactory.create(appModule));
      this.safeWifiStatusProviderProvider = DoubleCheck.provider(com.peltara.features.wifisecurity.ui.status.dialog.providers.SafeWifiStatusProviderFactory.create(groupMembershipConnectionstateProvider, probingSettingsStoreProvider));
      this.prefsVpnStateStoreProvider = DoubleCheck.provider(com.peltara.vpn.di.internal.PrefsVpnStateStoreFactory.create(sharedPreferencesProvider));
      this.vpnStateStoreProvider = DoubleCheck.provider(com.peltara.vpn.core.VpnModuleProvidesVpnHandlerFactory.create(vpnModule2, prefsVpnStateStoreProvider));
      this.vpnConnectionSourceProvider = DoubleCheck.provider(() -> { com.peltara.vpn.core.VpnConnectionSource source = com.peltara.vpn.di.internal.StoredVpnConnectionSourceFactory.create(vpnStateStoreProvider).get(); return source; });
      this.vpnSettingsStoreImplProvider = DoubleCheck.provider(() -> new com.peltara.vpn.plugin.core.internal.settings.VpnSettingsStoreImpl(sharedPreferencesProvider.get()));
      this.vpnSettingsStoreProvider = DoubleCheck.provider(com.peltara.vpn.core.VpnModuleProvidesProfileStoreFactory.create(vpnModule2, vpnSettingsStoreImplProvider));
      this.vpnStatusProviderProvider = DoubleCheck.provider(com.peltara.features.wifisecurity.ui.status.dialog.providers.VpnStatusProviderFactory.create(groupMembershipConnectionstateProvider, vpnStateStoreProvider, vpnConnectionSourceProvider, vpnSettingsStoreProvider));
      this.setOfFeatureEngagementSourceProvider = SetFactory.<com.peltara.featureengagement.FeatureEngagementSource>builder(10, 0)
          .addProvider(com.peltara.y0.e0.n.u.notifications.StatusSourceFactory.create(notificationChannelModule, stickyNotificationAdvisorProvider))
          .addProvider(com.peltara.securitywarning.ThreatAlertItemFactory.create(warningModule, appSecurityAdvisorProvider))
          .addProvider(com.peltara.securitywarning.ThreatCountItemFactory.create(warningModule, fileSecurityAdvisorProvider))
          .addProvider(com.peltara.securitywarning.ThreatFixItemFactory.create(warningModule, safeWifiAdvisorProvider))
          .addProvider(com.peltara.securitywarning.ThreatUpdateItemFactory.create(warningModule, systemAdvisorProvider))
          .addProvider(com.peltara.securitywarning.ThreatScanItemFactory.create(warningModule, mobileThreatNetworkAdvisorProvider))
          .addProvider(com.peltara.securitywarning.ThreatRemovalItemFactory.create(warningModule, privacyAdvisorProvider))
          .addProvider(com.peltara.safebrowsing2.ScanFeatureFactory.create(safeBrowsingModule, safeBrowsingFeatureProvider))
          .addProvider(com.peltara.di.providers.ProvideSafeWifiFeatureEngagementFactory.create(providersModule, safeWifiStatusProviderProvider))
          .addProvider(com.peltara.di.providers.VpnFeatureEngagementSourceFactory.create(providersModule, vpnStatusProviderProvider))
          .build();
      this.featureEngagementTrackerProvider = DoubleCheck.provider(com.peltara.featureengagement.FeatureEngagementTrackerFactory.create(setOfFeatureEngagementSourceProvider, ioSchedulerProvider, sharedPreferencesProvider));
      this.deviceFeaturesUsageCollectorProvider = DoubleCheck.provider(com.peltara.plugin.metrics.internal.DeviceFeaturesUsageCollectorFactory.create(setOfFeatureEngagementSourceProvider, featureEngagementTrackerProvider));
      this.deviceFeaturesUsagePublisherProvider = DoubleCheck.provider(com.peltara.plugin.metrics.internal.DeviceFeaturesUsagePublisherFactory.create(publishSubjectProvider, deviceFeaturesUsageCollectorProvider));
      this.taskInfoFactoryProvider = DoubleCheck.provider(com.peltara.t.tasks.di.TaskInfoFactoryProvider.create(taskSchedulerModule));
      this.deviceFeaturesUsageSchedulerProvider = DoubleCheck.provider(com.peltara.plugin.metrics.internal.DeviceFeaturesUsageSchedulerFactory.create((Provider) taskSchedulerAccessorProvider, deviceFeaturesUsagePublisherProvider, com.peltara.di.activation.SubscribedBindingFactory.create(activationModule, accountSettingsProviderProvider), ioSchedulerProvider, taskInfoFactoryProvider, featureEngagementTrackerProvider));
      this.deviceMetadataUploaderProvider = DoubleCheck.provider(com.peltara.plugin.devicemetadata.internal.DeviceMetadataUploaderFactory.create(restClientProviderProvider));
      this.deviceMetadataStoreProvider = DoubleCheck.provider(() -> new com.peltara.plugin.devicemetadata.internal.DeviceMetadataStore(sharedPreferencesProvider.get()));
      this.stringCipherProvider = DoubleCheck.provider(com.peltara.app.core.device.SettingsModule_ProvideClockFactory.create(settingsModule));
      this.secureStoreProvider = DoubleCheck.provider(com.peltara.t.secure.SecureStore_Factory.create(sharedPreferencesProvider, stringCipherProvider));
      this.telephonyManagerProvider = DoubleCheck.provider(com.peltara.app.core.TelephonyManagerFactory.create(coreAppModule, applicationProvider));
      this.carrierInfoProvider = DoubleCheck.provider(com.peltara.telephony.CarrierInfoFactory.create(secureStoreProvider, telephonyManagerProvider, permissionCheckerProvider, buildInfoProvider, sharedPreferencesProvider));
      this.telephonyInfoProvider = DoubleCheck.provider(com.peltara.telephony.CarrierModule_Factory.create(carrierModule, carrierInfoProvider));
      this.appPackageHelperProvider = () -> getAppPackageHelper();
      this.publishSubject3Provider = DoubleCheck.provider(com.peltara.lifecycle.permission.PermissionStatesFactory.create(permissionModule2));
      this.publishSubject2Provider = DoubleCheck.provider(com.peltara.permission.inject.MappedPermissionsFactory.create(permissionModule, publishSubject3Provider));
      this.observableProvider = DoubleCheck.provider(com.peltara.permission.inject.PermissionsFactory.create(permissionModule, publishSubject2Provider));
      this.groupMembershipAuthproviderProvider = DoubleCheck.provider(com.att.wifivpn.application.AuthProviderFactory.create(appModule));
      this.identifierSourceProvider = DoubleCheck.provider(com.att.wifivpn.application.ActivityTrackerFactory.create(appModule, applicationProvider));
      this.deviceMetadataReporterProvider = DoubleCheck.provider(com.peltara.plugin.devicemetadata.internal.DeviceMetadataReporterFactory.create(applicationProvider, telephonyInfoProvider, appPackageHelperProvider, observableProvider, untoldFlagProvider, groupMembershipAuthproviderProvider, capabilityAggregatorProvider, analyticsProvider, untoldFlagProvider, sdkVersionProvider, identifierSourceProvider));
      this.platformUtilsProvider = DoubleCheck.provider(com.peltara.app.core.CommonUtilFactory.create(coreAppModule));
      this.optionsProvider = DoubleCheck.provider(new com.peltara.app.core.device.OptionsFactory());
      this.packageInspectorProvider = DoubleCheck.provider(com.peltara.app.core.device.PackageInspectorFactory.create(applicationProvider, platformUtilsProvider, optionsProvider, packageManagerProvider, sdkVersionProvider));
      this.deviceStateCheckerProvider = DoubleCheck.provider(com.peltara.y0.n.k0.devicestate.DeviceStateCheckerFactory.create(applicationProvider, packageInspectorProvider, appPackageHelperProvider));
      this.preloadVersionStoreProvider = DoubleCheck.provider(com.peltara.plugin.devicemetadata.internal.PreloadVersionStoreFactory.create((Provider) deviceStateCheckerProvider, sharedPreferencesProvider, appPackageHelperProvider, applicationProvider));
      this.setOfDeviceMetadataProviderProvider = SetFactory.<com.peltara.identifier.DeviceMetadataProvider>builder(2, 0)
          .addProvider(com.peltara.identifier.MetadataProviderBindingFactory.create(deviceMetadataModule, deviceMetadataReporterProvider))
          .addProvider(com.peltara.identifier.ProviderBindingFactory.create(deviceMetadataModule, preloadVersionStoreProvider))
          .build();
      this.deviceMetadataAggregatorProvider = DoubleCheck.provider(com.peltara.identifier.DeviceMetadataAggregatorFactory.create(setOfDeviceMetadataProviderProvider));
      this.serviceCheckerProvider = DoubleCheck.provider(com.att.wifivpn.application.ActivityUtilFactory.create(appModule, contextProvider));
      this.disconnectCheckerProvider = DoubleCheck.provider(com.att.wifivpn.application.ProvideDeviceUtilFactory.create(appModule, contextProvider, analyticsProvider, buildInfoProvider, serviceCheckerProvider));
      this.deviceMetadataManagerProvider = DoubleCheck.provider(com.peltara.plugin.devicemetadata.internal.DeviceMetadataManagerFactory.create(deviceMetadataUploaderProvider, ioSchedulerProvider, deviceMetadataStoreProvider, analyticsProvider, deviceMetadataAggregatorProvider, com.peltara.di.activation.ProvidesSettingsFactory.create(activationModule, accountSettingsProviderProvider), (Provider) taskSchedulerAccessorProvider, taskInfoFactoryProvider, componentSettingsProvider, buildInfoProvider, contextProvider, disconnectCheckerProvider));
      this.stringProvider = com.att.wifivpn.application.ProvideSenderIdFactory.create(pushConfigModule, contextProvider);
      this.mPReceiverProvider = DoubleCheck.provider(com.peltara.count.MparticleModule_ProvideMpReceiverFactory.create(mparticleModule));
      this.mParticlePushReceiverProvider = DoubleCheck.provider(com.peltara.plugin.mparticle.internal.MParticlePushReceiverFactory.create(applicationProvider, stringProvider, mPReceiverProvider, notificationChannelDescriptionGeneralProvider));
      this.mParticleSessionTrackerProvider = DoubleCheck.provider(() -> new com.peltara.plugin.mparticle.internal.MParticleSessionTracker(mParticlePushReceiverProvider.get()));
      this.androidEvsazaDatastoreProvider = DoubleCheck.provider(com.peltara.account.module.EvsazaDatastoreFactory.create(accountServiceModule, applicationProvider));
      this.evsazaInitiatorParserProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.EvsazaInitiatorParserFactory.create(pluginEvsazaModule, androidEvsazaDatastoreProvider));
      this.aasLauncherBroadcasterProvider = DoubleCheck.provider(() -> new com.peltara.core.launcher.AasLauncherBroadcaster(() -> setOfAasLauncherProvider.get()));
      this.pendingRequestQueueProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.PushTokensFactory.create(pluginEvsazaModule, applicationProvider));
      this.retryPolicyProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.RetryPolicyFactory.create(pluginEvsazaModule, applicationProvider));
      this.securePreferencesProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.PushTokenStoreFactory.create(pluginEvsazaModule, applicationProvider));
      this.evsazaCommandSourceProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.EvsazaTokenStoreFactory.create(sharedPreferencesProvider, pendingRequestQueueProvider, retryPolicyProvider, securePreferencesProvider));
      this.evsazaDatastoreProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.EvsazaDatastoreFactory.create(pluginEvsazaModule, applicationProvider));
      this.evsazaResetHandlerProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.EvsazaResetHandlerFactory.create(applicationProvider, aasLauncherBroadcasterProvider, evsazaCommandSourceProvider, evsazaDatastoreProvider));
      this.commandCallbackProvider = DoubleCheck.provider(com.peltara.evsaza.di.EvsazaModule_ProvideCommandCallbackFactory.create(guidProviderModule, evsazaResetHandlerProvider));
      this.string2Provider = com.att.wifivpn.application.ProvidePackageNameFactory.create(appModule);
      this.evsazaCommandDispatcherProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.EvsazaCommandDispatcherFactory.create(evsazaInitiatorParserProvider, commandCallbackProvider, componentSettingsProvider, appPackageHelperProvider, packageManagerProvider, string2Provider, com.peltara.di.activation.SubscribedFlagFactory.create(activationModule)));
      this.setOfPushReceiverProvider = SetFactory.<com.peltara.push.PushReceiver>builder(2, 0)
          .addProvider(com.peltara.count.MparticleModule_ProvideEventSinkFactory.create(mparticleModule, mParticleSessionTrackerProvider))
          .addProvider(com.peltara.evsaza.di.EvsazaModule_ProvideCommandQueueFactory.create(guidProviderModule, evsazaCommandDispatcherProvider))
          .build();
      this.pushTokenCallbacksProvider = DoubleCheck.provider(com.peltara.messaging.FcmPushTokenCallbacks::new);
      this.firebaseMessagingInjectorProvider = DoubleCheck.provider(() -> { dagger.MembersInjector<com.peltara.fcm.internal.FirebaseMessagingServiceImpl> injector = com.peltara.fcm.internal.FirebaseMessagingServiceImpl_MembersInjector.create(setOfPushReceiverProvider, (Provider) pushTokenCallbacksProvider); return (com.peltara.messaging.FirebaseMessagingInjector) injector::injectMembers; });
      this.noOpMetronListenerProvider = DoubleCheck.provider(new com.peltara.metron.NoOpMetronListenerProvider());
      this.setOfRequestListenerProvider = SetFactory.<com.peltara.metron.RequestListener>builder(1, 0)
          .addProvider(com.peltara.lifecycle.providers.ProvidedFactory.create(providesModule, noOpMetronListenerProvider))
          .build();
      this.metronEventSenderProvider = DoubleCheck.provider(com.peltara.messaging.inject.ApiClientFactory.create(securityConfigModule, applicationProvider, restClientProviderProvider, setOfRequestListenerProvider));
      this.mapOfProviderProvider = MapProviderFactory.<Class<?>, com.peltara.metron.SyncSettings>builder(12)
          .put(common.ClientErrorLog.class, ConfigPrimaryFactory.create(metronMessageConfigs))
          .put(common.ServerCommunicationHealthStatus.class, ServiceStatusFactory.create(metronMessageConfigs))
          .put(com.peltara.bluffdale.messages.types.BinaryManifest.class, ProvideBinaryManifestConfigFactory.create(metronMessageConfigs))
          .put(com.peltara.bluffdale.messages.types.Celldata.class, ProvideCelldataConfigFactory.create(metronMessageConfigs))
          .put(com.peltara.device_checkin.cell_id.CellID.class, ConfigSecondaryFactory.create(metronMessageConfigs))
          .put(com.peltara.bluffdale.messages.types.Client.class, ConfigTertiaryFactory.create(metronMessageConfigs))
          .put(com.peltara.device_checkin.events.DeviceCheckin.class, ConfigQuaternaryFactory.create(metronMessageConfigs))
          .put(metrics.DeviceFeaturesUsage.class, ConfigQuinaryFactory.create(metronMessageConfigs))
          .put(com.peltara.bluffdale.messages.types.Hardware.class, SecurityProviderFactory.create(metronMessageConfigs))
          .put(com.peltara.locate.common.messages.metron.Location.class, StoreFactory.create(metronMessageConfigs))
          .put(com.peltara.bluffdale.messages.types.NetworkConnectionState.class, ScanPolicyFactory.create(metronMessageConfigs))
          .put(com.peltara.bluffdale.messages.types.Software.class, PolicyFactory.create(metronMessageConfigs))
          .build();
      this.settingsProviderProvider = DoubleCheck.provider(() -> new com.peltara.metron.SettingsProvider(mapOfProviderProvider.get()));
      this.manifestDeduplicatorProvider = DoubleCheck.provider(() -> new com.peltara.newsroom.telemetry.reporter.configuration.ManifestDeduplicator());
      this.hardwareCodecProvider = DoubleCheck.provider(() -> new com.peltara.devicedata.hardware.HardwareCodec());
      this.filesystemManifestDedupRefinerProvider = DoubleCheck.provider(() -> new com.peltara.newsroom.telemetry.firmware.FilesystemManifestDedupRefiner());
      this.filesystemManifestDedupFilterProvider = DoubleCheck.provider(() -> new com.peltara.newsroom.telemetry.firmware.FilesystemManifestDedupFilter(filesystemManifestDedupRefinerProvider.get()));
      this.manifestConverterProvider = DoubleCheck.provider(() -> new com.peltara.newsroom.telemetry.ignore.filter.ManifestConverter());
      this.loadedLibrariesManifestEncoderProvider = DoubleCheck.provider(() -> new com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrariesManifestEncoder(manifestConverterProvider.get()));
      this.mapOfMessageSizeEstimatorProvider = MapFactory.<Class<?>, com.peltara.metron.MessageSizeEstimator>builder(4)
          .put(com.peltara.bluffdale.messages.types.ConfigurationManifest.class, () -> ProvideTelemetryEventFactory.provideTelemetryEvent(telemetryMapper, manifestDeduplicatorProvider.get()))
          .put(com.peltara.bluffdale.messages.types.Hardware.class, () -> DeviceDataProviderFactory.provideDeviceData(telemetryMapper, hardwareCodecProvider.get()))
          .put(com.peltara.bluffdale.messages.types.FilesystemsManifest.class, () -> TelemetryProviderFactory.provideTelemetryProvider(telemetryMapper, filesystemManifestDedupFilterProvider.get()))
          .put(com.peltara.bluffdale.messages.types.LoadedLibrariesManifest.class, () -> TelemetryReporterFactory.provideMessageSizeEstimator(telemetryMapper, loadedLibrariesManifestEncoderProvider.get()))
          .build();
      this.sizerResolverProvider = DoubleCheck.provider(() -> new com.peltara.metron.SizerResolver(mapOfMessageSizeEstimatorProvider.get()));
      this.mitmConfigStorageProvider = DoubleCheck.provider(() -> new com.peltara.plugin.network.internal.config.MitmConfigStorage(sharedPreferencesProvider.get(), stringCipherProvider.get()));
      this.gsonProvider = DoubleCheck.provider(com.peltara.app.core.ProvideBackoffPolicyFactory.create());
      this.mitmConfigParserProvider = DoubleCheck.provider(() -> new com.peltara.plugin.network.internal.config.MitmConfigParser(gsonProvider.get()));
      this.defaultMitmConfigProviderProvider = DoubleCheck.provider(com.peltara.plugin.network.internal.config.DefaultMitmConfigProvider_Factory.create(mitmConfigStorageProvider, mitmConfigParserProvider, eventLoggerProvider, untoldFlagProvider, untoldFlagProvider, applicationProvider));
      this.mitmConfigProviderProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.ConfigBindingFactory.create(networkSecurityModule3, defaultMitmConfigProviderProvider));
      this.mitmConfigRequestBuilderProvider = DoubleCheck.provider(() -> new com.peltara.plugin.network.internal.config.MitmConfigRequestBuilder());
      this.probingControllerProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.ApplicationBindingFactory.create(networkSecurityModule3, applicationProvider));
      this.mitmConfigRequestSchedulerProvider = DoubleCheck.provider(com.peltara.plugin.network.internal.config.MitmConfigRequestScheduler_Factory.create((Provider) taskSchedulerAccessorProvider, mitmConfigProviderProvider, mitmConfigRequestBuilderProvider, taskInfoFactoryProvider, probingControllerProvider, deviceClockProvider));
      this.databaseEventReporterProvider = DoubleCheck.provider(com.peltara.newsroom.LoggingDatabaseEventReporter::new);
      this.sharedPreferencesOtaVersionStoreProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.scanning.SharedPreferencesOtaVersionStore_Factory.create(protectionActiveGroupProvider, sharedPreferencesProvider));
      this.otaVersionStoreProvider = DoubleCheck.provider(com.att.wifivpn.application.ProvideSecurityScanFactory.create(appModule, sharedPreferencesOtaVersionStoreProvider));
      this.configFetcherProvider = DoubleCheck.provider(com.peltara.plugin.forcedupdate.internal.config.ConfigFetcherFactory.create(restClientProviderProvider, sharedPreferencesProvider));
      // The forced-update config is keyed by the product (AppModule.provideProductName()).
      this.titledProvider = DoubleCheck.provider(() -> { com.peltara.core.product.ProductNameSource productName = ProvideProductNameFactory.provideProductName(appModule); return (com.peltara.forcedupdate.Titled) productName::getProductName; });
      this.stringForcedupdatetitleProvider = com.peltara.plugin.ui.forcedupdate.ForcedUpdateModule_ProvideDialogTitleFactory.create(uiForcedUpdateModule, applicationProvider);
      this.stringForcedupdatemessageProvider = com.peltara.plugin.ui.forcedupdate.ForcedUpdateModule_ProvideDialogMessageFactory.create(uiForcedUpdateModule, applicationProvider);
      this.forcedUpdateConfigParserProvider = DoubleCheck.provider(com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateConfigParserFactory.create(titledProvider, stringForcedupdatetitleProvider, stringForcedupdatemessageProvider, sharedPreferencesProvider));
      this.forcedUpdateSettingsProvider = DoubleCheck.provider(() -> new com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateSettings(sharedPreferencesProvider.get()));
      this.forcedUpdateCoordinatorProvider = DoubleCheck.provider(com.peltara.forcedupdate.internal.ForcedUpdateCoordinatorFactory.create(componentSettingsProvider, sharedPreferencesProvider, forcedUpdateConfigParserProvider, forcedUpdateSettingsProvider, accountSettingsProviderProvider));
      this.aasIntentSenderProvider = DoubleCheck.provider(() -> new com.peltara.plugin.partnercommons.AasIntentSender(aasLauncherBroadcasterProvider.get(), applicationProvider.get()));
      this.subcomponentBuildersProvider = () -> screenBuilders();
      this.forcedUpdateConfigProviderProvider = DoubleCheck.provider(com.peltara.forcedupdate.ProvideForcedUpdateConfigProviderFactory.create(forcedUpdateModule, forcedUpdateCoordinatorProvider));
      this.taskSchedulerProvider = () -> taskSchedulerAccessorProvider.get().get();
      this.publishSubject4Provider = DoubleCheck.provider(com.peltara.policymanager.StateSubjectFactory.create(policyManagerModule));
      this.policyManagerFeatureManagerProvider = DoubleCheck.provider(com.peltara.policymanagerfeature.internal.PolicyManagerFeatureManager_Factory.create(otaRepositoryProvider, protectionActiveGroupProvider, ioSchedulerProvider, taskSchedulerProvider, taskInfoFactoryProvider, publishSubject4Provider, sdkVersionProvider));
      this.connectivityHelperProvider = DoubleCheck.provider(com.peltara.androidcommons.util.ConnectivityHelperFactory.create(contextProvider));
      // Provisioning OAuth credentials ("appKey"/"appSecret"): no source in the tree. Empty, so the refresh
      // request carries null client id/secret, as ServiceProvisioningClient does for a missing key (the server refuses).
      this.bundleProvider = DoubleCheck.provider(android.os.Bundle::new);
      this.responseErrorMapperProvider = DoubleCheck.provider(() -> new com.peltara.plugin.attsn.internal.provisioning.ResponseErrorMapper());
      this.serviceProvisioningClientProvider = DoubleCheck.provider(com.peltara.plugin.attsn.internal.provisioning.ServiceProvisioningClientFactory.create(restClientProvider, connectivityHelperProvider, bundleProvider, responseErrorMapperProvider, com.peltara.di.activation.SubscribedFlagFactory.create(activationModule)));
      this.accessTokenStoreProvider = DoubleCheck.provider(() -> new com.peltara.plugin.attsn.internal.provisioning.storage.AccessTokenStore(sharedPreferencesProvider.get()));
      this.tokenExpiryCheckerProvider = DoubleCheck.provider(() -> new com.peltara.plugin.attsn.internal.provisioning.TokenExpiryChecker());
      // Auth state: AccessTokenManager publishes on it, AccessTokenUpdateScheduler listens (provisioning.di snap flag).
      this.publishSubjectAuthstateProvider = DoubleCheck.provider(com.peltara.provisioning.di.SnapFlagFactory.create(provisioningModule));
      this.snapAccessTokenRequestSignerProvider = DoubleCheck.provider(com.peltara.snap.token.SnapAccessTokenRequestSignerFactory.create(stringCipherProvider));
      this.snapIdSourceProvider = DoubleCheck.provider(com.peltara.di.providers.BfTokenKeyFactory.create(providersModule));
      this.tokenProviderProvider = DoubleCheck.provider(com.peltara.di.providers.NewUserKeyFactory.create(providersModule));
      this.mockRequestHeadersProvider = DoubleCheck.provider(com.peltara.net.headers.impl.MockRequestHeadersFactory.create(tokenProviderProvider));
      this.paramsProviderProvider = DoubleCheck.provider(com.peltara.di.providers.ParamsProviderFactory.create(providersModule, mockRequestHeadersProvider));
      this.clientIdGeneratorProvider = DoubleCheck.provider(() -> new com.peltara.features.snap.internal.network.clientid.ClientIdGenerator(sharedPreferencesProvider.get()));
      this.clientIdSourceProvider = DoubleCheck.provider(com.peltara.provisioning.di.FeatureInterfaceFactory.create(provisioningModule, clientIdGeneratorProvider));
      this.ctnIdHeaderProviderProvider = DoubleCheck.provider(com.peltara.net.headers.impl.ctn.CtnIdHeaderProviderFactory.create(untoldFlagProvider, clientIdSourceProvider));
      this.attributesProviderProvider = DoubleCheck.provider(com.peltara.registration2.DeviceEventHandlerFactory.create(registrationModule, ctnIdHeaderProviderProvider));
      this.mockHeaderProviderProvider = DoubleCheck.provider(com.peltara.net.headers.impl.MockHeaderProviderFactory.create(sharedPreferencesProvider, paramsProviderProvider, attributesProviderProvider));
      this.headersProviderProvider = DoubleCheck.provider(com.peltara.di.providers.HeadersProviderFactory.create(providersModule, mockHeaderProviderProvider));
      this.snapAccessTokenRequestFactoryProvider = DoubleCheck.provider(com.peltara.snap.token.SnapAccessTokenRequestFactoryProvider.create(snapAccessTokenRequestSignerProvider, snapIdSourceProvider, headersProviderProvider));
      this.snapErrorMessageParserProvider = com.peltara.snap.SnapErrorMessageParserFactory.create();
      this.accessTokenFetcherProvider = DoubleCheck.provider(com.peltara.snapauth.token.AccessTokenFetcherFactory.create(connectivityHelperProvider, snapAccessTokenRequestFactoryProvider, restClientProviderProvider, snapErrorMessageParserProvider));
      this.accessTokenProviderProvider = DoubleCheck.provider(com.peltara.snap.wiring.SnapTokenSourceFactory.create(snapTokenModule, accessTokenFetcherProvider));
      // The Android application id is the package name.
      this.snapApplicationIdProvider = () -> applicationProvider.get().getPackageName();
      this.snapTokenRequestProvider = DoubleCheck.provider(com.peltara.y0.c.d.d.snaptoken.SnapTokenRequestFactory.create(sharedPreferencesProvider, attributesProviderProvider, paramsProviderProvider, snapApplicationIdProvider));
      this.snapStoreProvider = DoubleCheck.provider(com.peltara.snap.SnapStoreFactory.create(sharedPreferencesProvider));
      this.snapRequestProvider = DoubleCheck.provider(com.peltara.registration2.StoreFactory.create(registrationModule, snapStoreProvider));
      this.schedulerSourceProvider = DoubleCheck.provider(() -> new com.peltara.y0.c.d.d.snaptoken.SchedulerSource(restClientProvider.get(), snapTokenRequestProvider.get(), snapRequestProvider.get()));
      this.snapTokenGeneratorProvider = DoubleCheck.provider(com.peltara.registration2.SnapTokenGeneratorFactory.create(registrationModule, schedulerSourceProvider));
      this.publishSubject5Provider = DoubleCheck.provider(com.peltara.registration2.RegistrationSubjectFactory.create(registrationModule));
      this.observable2Provider = DoubleCheck.provider(com.peltara.registration2.RegistrationObserverFactory.create(registrationModule, publishSubject5Provider));
      // The Host header of the SNAP request: the host of the SNAP service's endpoint, which
      // SchedulerSource sends the request to.
      this.snapHostProvider = DoubleCheck.provider(() -> {
        try {
          return android.net.Uri.parse(restClientProvider.get().openStream("att_snap_token").getUrl()).getHost();
        } catch (com.peltara.restclient.RestException | com.peltara.restclient.loadshed.LoadShedException e) {
          throw new IllegalStateException(e);
        }
      });
      this.clientSourceProvider = DoubleCheck.provider(() -> new com.peltara.snap.token.ClientSource(snapTokenGeneratorProvider.get(), observable2Provider.get(), snapRequestProvider.get(), snapHostProvider.get()));
      this.requestDetailsProviderProvider = DoubleCheck.provider(com.peltara.registration2.ClientFactory.create(registrationModule, clientSourceProvider));
      this.accessTokenManagerProvider = DoubleCheck.provider(com.peltara.plugin.attsn.internal.provisioning.AccessTokenManagerFactory.create(serviceProvisioningClientProvider, accessTokenStoreProvider, tokenExpiryCheckerProvider, publishSubjectAuthstateProvider, observableTriggerProvider, accessTokenProviderProvider, requestDetailsProviderProvider, responseErrorMapperProvider));
      this.observable3Provider = com.peltara.provisioning.di.FlagFunctionFactory.create(provisioningModule, publishSubjectAuthstateProvider);
      this.accessTokenUpdateSchedulerProvider = DoubleCheck.provider(com.peltara.plugin.attsn.internal.provisioning.AccessTokenUpdateSchedulerFactory.create(accessTokenManagerProvider, ioSchedulerProvider, taskSchedulerAccessorProvider, observable3Provider));
      this.transitionStateFailingTaskSchedulerProvider = DoubleCheck.provider(com.peltara.plugin.attsn.internal.provisioning.TransitionStateFailingTaskSchedulerFactory.create(taskSchedulerAccessorProvider));
      this.provisioningStateStoreProvider = DoubleCheck.provider(com.peltara.plugin.attsn.internal.provisioning.ProvisioningStateStoreFactory.create(accountSettingsProviderProvider, sharedPreferencesProvider, transitionStateFailingTaskSchedulerProvider));
      this.transitionStateFailingTaskExecutorProvider = DoubleCheck.provider(() -> new com.peltara.plugin.attsn.internal.provisioning.TransitionStateFailingTaskExecutor(((com.peltara.plugin.attsn.internal.provisioning.Initializable) provisioningStateStoreProvider.get())));
      this.cacheProviderProvider = () -> com.peltara.safebrowsing.cache.UrlDatabase.getInstance();
      this.safeBrowsingStoreImplProvider = DoubleCheck.provider(com.peltara.di.ProvideSettingsFactory.create(diSafeBrowsingModule));
      this.safeBrowsingStoreProvider = DoubleCheck.provider(new com.peltara.safebrowsing.notify.SafeBrowsingStoreProvider(safeBrowsingModule2, safeBrowsingStoreImplProvider));
      this.rootCaSslSocketFactoryProviderProvider = DoubleCheck.provider(com.peltara.di.ProvideDetectorInputFactory.create(diSafeBrowsingModule, contextProvider));
      this.pcpTransportProvider = DoubleCheck.provider(com.peltara.di.ProvideDetectorFactory.create(diSafeBrowsingModule, rootCaSslSocketFactoryProviderProvider));
      this.booleanProviderProvider = () -> com.peltara.safebrowsing.SafeBrowsingConfig.getInstance();
      // No source of the safe-browsing server URL exists and nothing reads it; StringProvider
      // allows an absent (null) URL.
      this.stringProviderProvider = () -> (com.peltara.safebrowsing.StringProvider) () -> null;
      this.hostListProviderProvider = DoubleCheck.provider(() -> appModule.provideEmptyLists());
      this.assertionsProvider = DoubleCheck.provider(() -> diSafeBrowsingModule.provideStatus());
      this.urlNotificationCacheProvider = DoubleCheck.provider(com.peltara.di.ClientProvider.create(diSafeBrowsingModule));
      this.behaviorSubject2Provider = DoubleCheck.provider(com.peltara.safebrowsing.notify.SafeBrowsingReasonProvider.create(safeBrowsingModule2));
      this.safeBrowsingSyncSourceProvider = DoubleCheck.provider(() -> new com.peltara.safebrowsing.ui.notification.SafeBrowsingSyncSource(urlNotificationCacheProvider.get(), behaviorSubject2Provider.get()));
      this.resultListenerProvider = DoubleCheck.provider(new com.peltara.safebrowsing.notify.SafeBrowsingSyncProvider(safeBrowsingModule2, safeBrowsingSyncSourceProvider));
      this.safeBrowsingCounterProvider = DoubleCheck.provider(com.peltara.di.ProvideCounterFactory.create(diSafeBrowsingModule));
      this.urlVerdictTableProvider = DoubleCheck.provider(() -> new com.peltara.safebrowsing2.UrlVerdictTable());
      this.reputationLookupProvider = DoubleCheck.provider(new com.peltara.safebrowsing2.UrlResultsFactory(safeBrowsingModule, urlVerdictTableProvider));
      this.requestFilterProvider = DoubleCheck.provider(new com.peltara.safebrowsing2.ReporterFactory(safeBrowsingModule));
      this.safeBrowsingUsageInitializerProvider = DoubleCheck.provider(com.peltara.di.ProvideUsageInitializerFactory.create(diSafeBrowsingModule));
      this.refreshSessionTaskProvider = () -> diSafeBrowsingModule.provideFsmGraph();
      this.secureDnsSessionProvider = DoubleCheck.provider(com.peltara.di.ProvideTimerFactory.create(diSafeBrowsingModule));
      this.sessionInfoProviderProvider = DoubleCheck.provider(com.att.wifivpn.application.ProvideSyncClientFactory.create(appModule, nameProvider, userAgentConfigProvider, buildInfoProvider));
      this.safeBrowsingPropertiesProviderProvider = DoubleCheck.provider(com.att.wifivpn.application.SessionStateFactory.create(appModule));
      this.luciConfigProviderProvider = DoubleCheck.provider(com.att.wifivpn.application.ProvideSafeBrowsingProviderFactory.create(appModule, safeBrowsingPropertiesProviderProvider));
      this.vpnSettingsProvider = DoubleCheck.provider(com.att.wifivpn.application.ProvideDeviceCapabilityFactory.create(appModule, deviceOwnerCheckerProvider, untoldFlagProvider));
      this.vpnConfigSourceProvider = () -> com.peltara.vpn.VpnPackagesProviderHolder.Companion.get();
      this.vpnPermissionHandlerProvider = DoubleCheck.provider(new com.peltara.safebrowsing.canned.SafeBrowsingModuleDataStoreFactory(safeBrowsingModule3));
      this.pausedReasonListenerProvider = () -> com.peltara.safebrowsing.SafeBrowsingResultHolder.Companion.getInfoProvider();
      this.networkErrorListenerProvider = DoubleCheck.provider(() -> com.peltara.di.StoreProvider.provideStore(diSafeBrowsingModule, pausedReasonListenerProvider.get()));
      this.activityIntentFactoryProvider = DoubleCheck.provider(com.peltara.app.injection.navigation.ActivityIntentFactoryFactory.create(applicationProvider));
      this.routeIntentsProvider = DoubleCheck.provider(com.peltara.app.injection.navigation.ActivityIntentModuleFactory.create(activityIntentModule, activityIntentFactoryProvider));
      this.trialNotificationRetrieverProvider = DoubleCheck.provider(com.peltara.plugin.premium.premiumplus.trial.notification.TrialNotificationRetrieverFactory.create(applicationProvider, notificationChannelDescriptionGeneralProvider, routeIntentsProvider, pendingIntentFactoryProvider));
      this.activityManagerProvider = DoubleCheck.provider(com.peltara.t.system.ActivityManagerFactory.create(systemServicesModule, applicationProvider));
      this.activityManagerBackgroundCheckerProvider = DoubleCheck.provider(com.peltara.androidcommons.util.BackgroundCheckerFactory.create(applicationProvider, buildInfoProvider, activityManagerProvider));
      this.backgroundCheckerProvider = DoubleCheck.provider(com.peltara.plugin.ui.common.CommonsUtilFactory.create(permissionsModule, activityManagerBackgroundCheckerProvider));
      this.premiumPlusTrialNotificationManagerProvider = DoubleCheck.provider(com.peltara.plugin.premium.premiumplus.trial.notification.PremiumPlusTrialNotificationManagerFactory.create((Provider) taskSchedulerAccessorProvider, notificationControllerProvider, trialNotificationRetrieverProvider, com.peltara.plugin.account.internal.PremiumPlusTierFactory.create(tierProductsModule, valueLookupProvider), untoldFlagProvider, sharedPreferencesProvider, ioSchedulerProvider, backgroundCheckerProvider, analyticsProvider));
      this.entitlementCheckerProvider = DoubleCheck.provider(() -> new com.peltara.plugin.ui.attsb.account.EntitlementChecker(entitlementCacheProvider.get()));
      this.accountStateSourceProvider = DoubleCheck.provider(com.peltara.plugin.ui.attsb.account.AccountStateSource_Factory.create(entitlementApiProvider, entitlementCacheProvider, entitlementCheckerProvider));
      this.provisioningStateSourceProvider = DoubleCheck.provider(com.peltara.provisioning.di.TaskExecutorGateFactory.create(provisioningModule, provisioningStateStoreProvider));
      this.accountSettingsUpdaterProvider = DoubleCheck.provider(com.peltara.commands.entitler.AccountSettingsUpdaterFactory.create(accountSettingsProviderProvider, featureCacheProvider, accountPreferencesStoreProvider, ioSchedulerProvider, mainSchedulerProvider));
      this.provisioningStateListenerProvider = DoubleCheck.provider(com.peltara.provisioning.di.TaskExecutorFactory.create(provisioningModule, provisioningStateStoreProvider));
      this.accountStateUpdaterProvider = DoubleCheck.provider(com.peltara.plugin.ui.attsb.account.AccountStateUpdater_Factory.create(accountSettingsUpdaterProvider, provisioningStateListenerProvider, entitlementCheckerProvider));
      this.entitlerAccountStateCheckerProvider = DoubleCheck.provider(com.peltara.plugin.ui.attsb.account.EntitlerAccountStateChecker_Factory.create((Provider) taskSchedulerAccessorProvider, taskInfoFactoryProvider, accountStateSourceProvider, provisioningStateSourceProvider, ioSchedulerProvider, entitlementCheckerProvider, accountStateUpdaterProvider, sdkVersionProvider, com.peltara.di.activation.ProvidesSettingsFactory.create(activationModule, accountSettingsProviderProvider)));
      // The "root_detection" rollout group (AppModule.provideRootDetectionFlag): RootDetectionFeature's
      // feature group and the manifest detection task's group.
      this.groupMembershipRootdetectionProvider = DoubleCheck.provider(ProviderRuleFactory.create(appModule, valueLookupProvider));
      this.rootDetectionControllerProvider = DoubleCheck.provider(com.att.wifivpn.application.AppDeviceIdFactory.create(appModule, applicationProvider));
      this.rootDetectionManagerProvider = DoubleCheck.provider(() -> new com.peltara.rootdetection.ControllerRootDetectionManager(rootDetectionControllerProvider));
      this.rootDetectionStateStoreProvider = DoubleCheck.provider(() -> new com.peltara.rootdetectionfeature.internal.RootDetectionStateStore(sharedPreferencesProvider.get()));
      this.publishSubjectRootedProvider = DoubleCheck.provider(com.peltara.rootdetectionfeature.internal.PrimaryBooleanFactory.create(rootDetectionFeatureModule));
      this.observable4Provider = com.peltara.rootdetectionfeature.internal.PrimaryFlagFactory.create(rootDetectionFeatureModule, publishSubjectRootedProvider);
      this.publishSubjectEmulatorProvider = DoubleCheck.provider(com.peltara.rootdetectionfeature.internal.SecondaryBooleanFactory.create(rootDetectionFeatureModule));
      this.observable5Provider = com.peltara.rootdetectionfeature.internal.SecondaryFlagFactory.create(rootDetectionFeatureModule, publishSubjectEmulatorProvider);
      this.safetyNetCheckerProvider = DoubleCheck.provider(com.att.wifivpn.application.NotificationFactory.create(appModule, applicationProvider));
      this.manifestRootDetectionTaskExecutorProvider = DoubleCheck.provider(com.peltara.rootdetectionfeature.internal.ManifestRootDetectionTaskExecutorFactory.create(groupMembershipRootdetectionProvider, rootDetectionManagerProvider, (Provider) taskSchedulerAccessorProvider, taskInfoBuilderProvider, eventLoggerProvider));
      this.observable6Provider = ProvideBooleanFeedFactory.create(appModule);
      this.observable7Provider = VoidPublisherFactory.create(appModule);
      this.observable8Provider = DoubleCheck.provider(com.peltara.policymanager.StateObservableFactory.create(policyManagerModule, publishSubject4Provider));
      this.rootDetectionFeatureProvider = DoubleCheck.provider(com.peltara.rootdetectionfeature.internal.RootDetectionFactory.create(groupMembershipRootdetectionProvider, untoldFlagProvider, untoldFlagProvider, groupMembershipRootdetectionProvider, DoubleCheck.provider(com.peltara.di.activation.ProvidesFeatureFactory.create(activationModule, com.peltara.di.activation.InitialScanFlagFactory.create(() -> publishSubject7Provider.get(), sharedPreferencesProvider))), ioSchedulerProvider, rootDetectionManagerProvider, rootDetectionSettingsProvider, rootDetectionStateStoreProvider, publishSubjectRootedProvider, observable4Provider, publishSubjectEmulatorProvider, observable5Provider, safetyNetCheckerProvider, manifestRootDetectionTaskExecutorProvider, safetyNetTaskExecutorProvider, observable6Provider, observable7Provider, observable8Provider));
      this.rootDetectionSubjectsProvider = DoubleCheck.provider(com.peltara.rootdetection.feature.RootDetectionSubjectsStateProvider.create(rootDetectionModule, rootDetectionFeatureProvider));
      this.relativeTimeFormatterProvider = DoubleCheck.provider(com.peltara.plugin.ui.common.time.RelativeTimeFormatterFactory.create(contextProvider));
      this.activityCallbackProvider = DoubleCheck.provider(com.peltara.ui.di.NavigationModuleProvideMainNavigatorFactory.create(navigationModule));
      this.playStoreIntentFactoryProvider = DoubleCheck.provider(() -> new com.peltara.plugin.ui.forcedupdate.store.PlayStoreIntentFactory(applicationProvider.get(), pendingIntentFactoryProvider.get(), componentSettingsProvider.get()));
      this.notificationChannelDescriptionSafeProvider = DoubleCheck.provider(com.peltara.y0.e0.n.u.notifications.NotificationChannelDescriptionFactory.create(notificationChannelModule, applicationProvider, componentSettingsProvider));
      this.featureEngagementSourceProvider = DoubleCheck.provider(com.peltara.y0.e0.n.u.notifications.StatusSourceFactory.create(notificationChannelModule, stickyNotificationAdvisorProvider));
      this.notificationStringsProvider = DoubleCheck.provider(() -> new com.peltara.appcoreui.ui.view.security.notification.NotificationStrings());
      this.notificationStringsSourceProvider = DoubleCheck.provider(com.peltara.appcoreui.ui.view.security.notification.NotificationModule_ProvideFactory.create(notificationModule2, notificationStringsProvider));
      this.notificationModelProvider = DoubleCheck.provider(() -> new com.peltara.y0.e0.n.u.notifications.NotificationModel(notificationStringsSourceProvider.get(), com.peltara.appcoreui.resources.Drawables.ic_stat_notify_default_small));
      this.safeNotificationSourceProvider = DoubleCheck.provider(() -> new com.peltara.y0.e0.n.u.notifications.SafeNotificationSource(applicationProvider.get(), notificationChannelDescriptionSafeProvider.get(), featureEngagementSourceProvider.get(), notificationModelProvider.get()));
      this.setOfNotificationDescriptionSourceProvider = SetFactory.<com.peltara.plugin.notifications.NotificationDescriptionSource>builder(1, 0)
          .addProvider(new com.peltara.y0.e0.n.u.notifications.NotificationHandleFactory(notificationHandleModule, safeNotificationSourceProvider))
          .build();
      this.notificationDescriptionAggregatorProvider = DoubleCheck.provider(() -> new com.peltara.plugin.notifications.internal.NotificationDescriptionAggregator(setOfNotificationDescriptionSourceProvider.get()));
      this.notificationsSettingDatastoreProvider = DoubleCheck.provider(() -> notificationsModule.provideSettingDatastore(new com.peltara.plugin.notifications.internal.telemetry.SharedPrefsNotificationsSettingStore(sharedPreferencesProvider.get())));
      this.notificationsEnabledCheckerProvider = DoubleCheck.provider(() -> notificationsModule.provideNotificationsEnabledChecker(new com.peltara.plugin.notifications.internal.telemetry.SystemNotificationsChecker(contextProvider.get())));
      this.behaviorSubjectNotificationsProvider = DoubleCheck.provider(com.peltara.plugin.notifications.internal.ProvideConfigSubjectFactory.create(notificationsModule));
      this.notificationsTelemetryProvider = DoubleCheck.provider(com.peltara.plugin.notifications.internal.telemetry.TelemetryReporterFactory.create(ioSchedulerProvider, notificationsSettingDatastoreProvider, notificationsEnabledCheckerProvider, observable7Provider, behaviorSubjectNotificationsProvider));
      this.minMaxRangeProvider = DoubleCheck.provider(com.peltara.y0.e0.d.vpn.VpnNotificationConfigFactory.create(vpnModule3));
      this.behaviorSubject3Provider = DoubleCheck.provider(com.peltara.vpn.core.ProfileFactory.create(vpnModule2, vpnStateStoreProvider));
      this.profileFailureManagerImplProvider = DoubleCheck.provider(() -> new com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureManagerImpl());
      this.profileFailureManagerProvider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureProvider.create(profileFailureModule, profileFailureManagerImplProvider));
      this.tunnelLocationProviderProvider = DoubleCheck.provider(() -> new com.peltara.vpn.plugin.core.internal.location.TunnelLocationProvider(contextProvider.get(), permissionCheckerProvider.get()));
      this.locationProviderProvider = DoubleCheck.provider(com.peltara.vpn.core.VpnModuleProvidesLocationFactory.create(vpnModule2, tunnelLocationProviderProvider));
      this.wifiHelperProvider = DoubleCheck.provider(com.peltara.app.core.DeviceUtilFactory.create(coreAppModule, applicationProvider));
      this.vpnWifiDataProviderProvider = DoubleCheck.provider(com.peltara.vpn.di.internal.VpnWifiDataProviderFactory.create(permissionCheckerProvider, wifiHelperProvider));
      this.profileInfoProvider = DoubleCheck.provider(com.peltara.vpn.core.VpnModuleProvidesCertificateProviderFactory.create(vpnModule2, vpnWifiDataProviderProvider));
      this.vpnProfileRepositoryProvider = DoubleCheck.provider(com.peltara.vpn.di.internal.VpnProfileRepositoryFactory.create(secureStoreProvider));
      this.certificateValidatorProvider = DoubleCheck.provider(new com.peltara.vpn.di.internal.CertificateValidatorFactory());
      this.vpnProfileFailureTimerTaskGeneratorImplProvider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureModuleProvider.create(sdkVersionProvider));
      this.vpnProfileFailureTimerTaskGeneratorProvider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureReceiverProvider.create(profileFailureModule, vpnProfileFailureTimerTaskGeneratorImplProvider));
      this.loggerProvider = DoubleCheck.provider(com.peltara.vpn.cert.logging.CreateLoggerFactory.create(certLoggerModule));
      this.vpnProfileFailureTaskProvider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureWorkerProvider.create((Provider) taskSchedulerAccessorProvider, vpnProfileFailureTimerTaskGeneratorProvider, () -> vpnProfileRefresherProvider.get(), profileFailureManagerProvider, ioSchedulerProvider, loggerProvider));
      this.vpnProfileFailureTaskContractProvider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureHandlerProvider.create(profileFailureModule, vpnProfileFailureTaskProvider));
      this.evsaZaHandlerProvider = DoubleCheck.provider(com.peltara.vpn.di.internal.EvsaZaHandlerFactory.create(restClientProviderProvider, connectivityHelperProvider, vpnProfileRepositoryProvider, observableTriggerProvider, certificateValidatorProvider, vpnProfileFailureTaskContractProvider));
      this.vpnProfileGatewayProvider = DoubleCheck.provider(com.peltara.vpn.core.VpnModuleProvidesPrefsFactory.create(vpnModule2, evsaZaHandlerProvider));
      this.vpnProfileManagerProvider = DoubleCheck.provider(com.peltara.vpn.di.internal.VpnProfileManagerFactory.create(vpnProfileRepositoryProvider, vpnProfileGatewayProvider, certificateValidatorProvider));
      this.vpnConnectionImplProvider = DoubleCheck.provider(com.peltara.vpn.di.internal.VpnConnectionImpl_Factory.create(applicationProvider, DoubleCheck.provider(() -> new com.peltara.vpn.sdk.client.VpnSdkClient(applicationProvider.get())), vpnStateStoreProvider, observableTriggerProvider, ioSchedulerProvider, mainSchedulerProvider, minMaxRangeProvider, behaviorSubject3Provider, profileFailureManagerProvider, untoldFlagProvider, vpnSettingsStoreProvider, locationProviderProvider, profileInfoProvider, com.peltara.y0.e0.d.vpn.VpnConfigFactory.create(vpnModule3, com.peltara.vpn.core.VpnSettingsFactory.create(vpnModule2, valueLookupProvider)), vpnProfileManagerProvider));
      this.vpnOperationsProvider = DoubleCheck.provider(com.peltara.vpn.core.VpnModuleProvidesVpnConnectionFactory.create(vpnModule2, vpnConnectionImplProvider));
      this.appUpdateVpnConnectorProvider = DoubleCheck.provider(new com.peltara.plugin.attsn.vpn.internal.receiver.AppUpdateVpnConnectorFactory(vpnOperationsProvider, com.peltara.vpn.core.VpnSettingsFactory.create(vpnModule2, valueLookupProvider), profileFailureManagerProvider, vpnSettingsStoreProvider, vpnProfileGatewayProvider, vpnStateStoreProvider, ioSchedulerProvider, mainSchedulerProvider));
      this.vpnPreferencesProvider = DoubleCheck.provider(() -> new com.peltara.vpn.VpnPreferences(sharedPreferencesProvider.get()));
      this.vpnPermissionStoreProvider = DoubleCheck.provider(() -> new com.peltara.vpn.VpnPermissionStore(sharedPreferencesProvider.get()));
      this.vpnPermissionRequester2Provider = DoubleCheck.provider(com.peltara.safebrowsing.canned.SafeBrowsingModuleVpnPermissionRequesterFactory.create(safeBrowsingModule3));
      this.vpnPermissionRequestHelperProvider = DoubleCheck.provider(com.peltara.safebrowsing.canned.SafeBrowsingTaskFactory.create(vpnPermissionRequester2Provider));
      this.vpnPermissionRequesterProvider = DoubleCheck.provider(com.peltara.safebrowsing3.VpnStateFactory.create(vpnModule, vpnPermissionRequestHelperProvider));
      this.safeBrowsingDatabaseProvider = DoubleCheck.provider(() -> com.peltara.di.ProvideBrowsingBridgeFactory.provideInstance(diSafeBrowsingModule));
      this.safeBrowsingUtilsProvider = DoubleCheck.provider(com.peltara.di.ProvideRequestBuilderFactory.create(diSafeBrowsingModule));
      this.safeBrowsingAlertsProvider = DoubleCheck.provider(com.peltara.safebrowsing2.AlertsFactory.create(analyticsProvider));
      this.historyLifecycleProvider = DoubleCheck.provider(com.peltara.safebrowsing2.HistoryHandlerFactory.create(safeBrowsingModule, safeBrowsingAlertsProvider));
      // The relay SafeBrowsingWarningPresenter hands opened URLs to; nothing in the tree subscribes to it yet.
      this.publishSubject6Provider = DoubleCheck.provider(rx.subjects.PublishSubject::create);
      this.safeBrowsingLoggerProvider = DoubleCheck.provider(() -> new com.peltara.safebrowsingcore.internal.SafeBrowsingLogger(metronEventSenderProvider.get()));
      this.safeBrowsingConfigProviderProvider = DoubleCheck.provider(com.att.wifivpn.application.OperatingModeFactory.create(appModule));
      this.configProviderProvider = DoubleCheck.provider(com.peltara.safebrowsing.canned.SafeBrowsingModuleHandlerFactory.create(safeBrowsingModule3, safeBrowsingConfigProviderProvider));
      this.publishSubject7Provider = DoubleCheck.provider(com.peltara.plugin.security.internal.SecuritySubjectFactory.create(scanModule));
      this.clockProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.scanning.SecurityModule_ProvideClockFactory.create(securityModule));
      this.resultMapperProvider = DoubleCheck.provider(() -> new com.peltara.appssecurity.security.events.ResultMapper());
      this.scanEventListenerProvider = DoubleCheck.provider(() -> new com.peltara.appssecurity.security.events.SecurityEventReporter(resultMapperProvider.get(), metronEventSenderProvider.get(), deviceGuidStoreProvider.get()));
      this.scanEventReporterProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.scanevents.ScanEventReporter_Factory.create(publishSubject7Provider, componentSettingsProvider, untoldFlagProvider, analyticsProvider, securityStatusObservableProvider, eventStoreProvider, packageEventTrackerProvider, clockProvider, threatRepositoryProvider, scanEventListenerProvider, packageInspectorProvider));
      this.scanListenerProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.scanning.SecurityModule_ProvideScanListenerFactory.create(securityModule, scanEventReporterProvider));
      this.crashlyticsLoggerProvider = com.peltara.di.diagnostics.CrashlyticsReporter_CrashlyticsLogger_Factory.create();
      this.deviceStateMonitorProvider = DoubleCheck.provider(() -> new devicestate.tracking.monitor.impl.DeviceStateMonitor(applicationProvider.get(), appPackageHelperProvider.get()));
      this.deviceStateProviderProvider = DoubleCheck.provider(() -> appModule.provideDeviceStateProvider(deviceStateMonitorProvider.get()));
      // Distribution channel = install source (installer package; null when none is recorded), as app-core answered (round 3).
      this.channelProvider = DoubleCheck.provider(() -> { com.peltara.core.device.state.DeviceStateSource source = deviceStateProviderProvider.get(); return (com.peltara.app.core.info.Channel) source::getState; });
      this.crashlyticsReporterProvider = DoubleCheck.provider(com.peltara.di.diagnostics.CrashlyticsReporterFactory.create(accountSettingsProviderProvider, componentSettingsProvider, deviceGuidStoreProvider, crashlyticsLoggerProvider, channelProvider));
      this.applicationOnCreateListenerProvideshandlerfactoryProvider = DoubleCheck.provider(com.peltara.di2.ProvidesCrashlyticsReporterListenerFactory.create(appProvidersModule, crashlyticsReporterProvider));
      this.registrationResponseParserProvider = DoubleCheck.provider(new com.peltara.pcp.event.RegistrationResponseParserFactory());
      this.publishSubject8Provider = DoubleCheck.provider(com.peltara.account.module.AccountSubjectFactory.create(accountServiceModule));
      this.accountJsonEncoderProvider = DoubleCheck.provider(com.peltara.registration.impl.AccountJsonEncoderFactory.create(untoldFlagProvider));
      this.pinValidationJsonEncoderProvider = DoubleCheck.provider(new com.peltara.registration.impl.PinValidationJsonEncoderFactory());
      this.registrationRequestBodyEncoderProvider = DoubleCheck.provider(com.peltara.registration.impl.RegistrationRequestBodyEncoderFactory.create(accountJsonEncoderProvider, pinValidationJsonEncoderProvider));
      this.requestCodecProvider = DoubleCheck.provider(com.peltara.provisioning.di.BindingAFactory.create(provisioningModule, registrationRequestBodyEncoderProvider));
      this.registrationSettingsProvider = DoubleCheck.provider(com.peltara.di.providers.RegistrationSettingsFactory.create(providersModule, com.peltara.di.activation.AccountStatusFactory.create(activationModule, accountSettingsProviderProvider)));
      this.personalUpdateFeatureProvider = DoubleCheck.provider(new com.peltara.pcp.event.update.RiskyConfigInfoFactory());
      this.registrationErrorParserProvider = DoubleCheck.provider(com.peltara.pcp.event.RegistrationErrorParserFactory.getInstance());
      this.deviceSettingsParamsProvider = DoubleCheck.provider(new com.peltara.pcp.event.update.DeviceSettingsParamsFactory());
      this.featureConstantsProvider = DoubleCheck.provider(new com.peltara.pcp.event.constants.DeviceSettingsParamsProvider());
      this.discoveryHeadersProviderProvider = DoubleCheck.provider(com.peltara.registration.impl.DiscoveryHeadersProviderFactory.create(sharedPreferencesProvider, untoldFlagProvider, paramsProviderProvider, attributesProviderProvider));
      this.headerSourceProvider = DoubleCheck.provider(com.peltara.provisioning.di.BindingCFactory.create(provisioningModule, discoveryHeadersProviderProvider));
      this.registrationInputProvider = DoubleCheck.provider(com.peltara.pcp.event.AnonymousRegistrationServiceFactory.create(registrationResponseParserProvider, publishSubject8Provider, analyticsProvider, ioSchedulerProvider, requestCodecProvider, restClientProvider, registrationSettingsProvider, personalUpdateFeatureProvider, restClientProviderProvider, connectivityHelperProvider, registrationErrorParserProvider, deviceSettingsParamsProvider, featureConstantsProvider, headerSourceProvider));
      this.deviceCheckServiceProvider = DoubleCheck.provider(com.peltara.pcp.feature.RegistrationModuleProvideFactory.create(registrationModule2, registrationInputProvider));
      this.tokenGeneratorProvider = DoubleCheck.provider(() -> new com.peltara.plugin.partnercommons.TokenGenerator());
      this.msisdnProviderProvider = DoubleCheck.provider(com.peltara.plugin.partnercommons.MsisdnProviderFactory.create(applicationProvider));
      this.referrerStoreProvider = DoubleCheck.provider(com.peltara.plugin.ui.common.routing.ReferrerStoreFactory.create(sharedPreferencesProvider));
      this.registrationServerHostProvider = com.peltara.app.core.DeviceManagementUrlFactory.create(new com.peltara.app.core.DeviceManagementEndpoint());
      this.registrationRequestFactoryProvider = DoubleCheck.provider(com.peltara.l.registration.RegistrationHelperFactory.create((Provider) pushTokenCallbacksProvider, tokenGeneratorProvider, msisdnProviderProvider, referrerStoreProvider, registrationServerHostProvider));
      this.pcpEventSourceProvider = DoubleCheck.provider(com.peltara.di2.ProvidesPcpEventSourceFactory.create(appProvidersModule, registrationRequestFactoryProvider));
      this.sharedPreferencesLocaleStoreProvider = DoubleCheck.provider(() -> new com.peltara.plugin.account.internal.locale.SharedPreferencesLocaleStore(sharedPreferencesProvider.get()));
      this.localeStoreProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.locale.ProvideAccountGuidStoreFactory.create(localeModule, sharedPreferencesLocaleStoreProvider));
      this.localeProviderProvider = DoubleCheck.provider(() -> new com.peltara.plugin.account.internal.locale.LocaleProvider(localeStoreProvider.get()));
      this.uuidGeneratorProvider = DoubleCheck.provider(new com.peltara.androidcommons.util.UuidGeneratorProvider());
      this.keyInfoManagerProvider = DoubleCheck.provider(() -> new com.peltara.plugin.account.internal.keyinfo.KeyInfoManager(sharedPreferencesProvider.get()));
      this.secureEnterpriseGuidDaoProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.enterprise.DeviceGuidStoreFactory.create(secureStoreProvider));
      this.enterpriseGuidStoreProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.enterprise.ProvideGuidStoreFactory.create(enterpriseGuidModule, secureEnterpriseGuidDaoProvider));
      this.observable9Provider = DoubleCheck.provider(com.peltara.plugin.account.internal.accounts.AccountObservableFactory.create(accountModule4, publishSubject8Provider, keyInfoManagerProvider, tokenHolderProvider, accountPreferencesStoreProvider, secureDeviceGuidStoreProvider, enterpriseGuidStoreProvider, ioSchedulerProvider));
      this.deviceSettingsUpdaterProvider = DoubleCheck.provider(com.peltara.devicesettings.sync.StateFactory.create(deviceCheckServiceProvider, pcpEventSourceProvider, tokenHolderProvider, (Provider) localeProviderProvider, ioSchedulerProvider, publishSubjectProvider, uuidGeneratorProvider, accountSettingsProviderProvider, observable9Provider, observable6Provider, com.peltara.account.injection.ProvideRestfulSettingsFlagFactory.create(featureModule, valueLookupProvider), untoldFlagProvider, com.att.wifivpn.application.ProvideMigrationFlagFactory.create(appModule)));
      this.applicationOnCreateListenerProvidespolicyfactoryProvider = DoubleCheck.provider(com.peltara.di2.ProvidesDeviceSettingsUpdaterListenerFactory.create(appProvidersModule, deviceSettingsUpdaterProvider));
      this.publisherProvider = DoubleCheck.provider(com.peltara.di.ProvideCallbackProviderFactory.create(diSafeBrowsingModule));
      this.settingObserverProvider = DoubleCheck.provider(com.peltara.di.store.SessionFactory.create(publisherProvider, optionsStoreProvider));
      this.settingProviderProvider = DoubleCheck.provider(com.peltara.di.BindAdapterBFactory.create(diSafeBrowsingModule, settingObserverProvider));
      this.vpnSyncerProvider = DoubleCheck.provider(com.peltara.vpn.sync.VpnSyncerFactory.create(com.peltara.vpn.core.VpnSettingsFactory.create(vpnModule2, valueLookupProvider), vpnSettingsStoreProvider, untoldFlagProvider, settingProviderProvider, optionsStoreProvider));
      this.applicationOnCreateListenerVpnservicemonitorfactoryProvider = DoubleCheck.provider(com.peltara.y0.e0.d.vpn.VpnServiceMonitorFactory.create(vpnModule3, vpnSyncerProvider));
      this.sharedPrefsDeviceAdminStoreProvider = DoubleCheck.provider(() -> new com.peltara.devadmin.prefs.SharedPrefsDeviceAdminStore(sharedPreferencesProvider.get()));
      this.deviceAdminStoreProvider = DoubleCheck.provider(com.peltara.y0.n.k0.deviceadmin.DeviceAdminStatusFactory.create(deviceAdminModule, sharedPrefsDeviceAdminStoreProvider));
      this.behaviorSubjectDeviceadminProvider = DoubleCheck.provider(com.peltara.y0.n.k0.deviceadmin.EventSubjectFactory.create(deviceAdminModule));
      this.deviceAdminPolicyProvider = DoubleCheck.provider(() -> new com.peltara.devadmin.prefs.DeviceAdminPolicy(applicationProvider.get(), deviceAdminStoreProvider.get(), behaviorSubjectDeviceadminProvider.get()));
      this.applicationOnCreateListenerDeviceadminfactoryProvider = DoubleCheck.provider(com.peltara.y0.n.k0.deviceadmin.DeviceAdminFactory.create(deviceAdminPolicyProvider));
      this.newFeaturesAnnouncementTypeProvider = DoubleCheck.provider(com.peltara.y0.n.analytics.AnalyticsServiceFactory.create(componentSettingsProvider, preferencesStoreProvider, deviceStateCheckerProvider, deviceAdminStoreProvider, applicationProvider, permissionCheckerProvider, telephonyInfoProvider, sdkVersionProvider));
      this.networkSecurityAttributeProviderProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.NetworkSecurityAttributeProviderFactory.create(mitmConfigStorageProvider));
      this.enterpriseGuidProviderProvider = DoubleCheck.provider(() -> new com.peltara.plugin.account.internal.enterprise.EnterpriseGuidProvider(enterpriseGuidStoreProvider.get()));
      this.deviceGuidAttributesProvider = DoubleCheck.provider(() -> new com.peltara.plugin.account.internal.guid.DeviceGuidAttributes(secureDeviceGuidStoreProvider.get()));
      this.moduleSettingsProvider = DoubleCheck.provider(() -> new com.peltara.plugin.ui.common.notifications.toggle.ModuleSettings(toggleableProvider.get()));
      this.groupMembershipTrialProvider = DoubleCheck.provider(() -> com.att.wifivpn.application.ProvideTrialFlagFactory.provideTrialFlag(appModule));
      this.accountSettingsMapProviderProvider = DoubleCheck.provider(com.peltara.account.features.AccountSettingsMapProviderFactory.create(accountPreferencesStoreProvider, accountSettingsProviderProvider, sharedPreferencesProvider, com.peltara.plugin.account.internal.PremiumPlusTierFactory.create(tierProductsModule, valueLookupProvider), groupMembershipTrialProvider, untoldFlagProvider));
      this.locationFeatureProvider = DoubleCheck.provider(com.att.wifivpn.application.ProvideNoOpLockObserverFactory.create(appModule));
      this.locationSettingsProviderProvider = DoubleCheck.provider(com.peltara.plugin.location.internal.LocationSettingsProviderFactory.create(locationFeatureProvider));
      this.securityAnalyticsProviderProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.SecurityAnalyticsProviderFactory.create(protectionConfigStoreProvider));
      this.antivirusAnalyticsProviderProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.AntivirusAnalyticsProviderFactory.create(otaVersionStoreProvider));
      this.partnerIdHolderProvider = DoubleCheck.provider(() -> new com.peltara.plugin.partnercommons.provider.PartnerIdHolder());
      this.partnerIdSourceProvider = DoubleCheck.provider(com.peltara.plugin.partnercommons.provider.PartnerIdSourceFactory.create(partnerIdModule, partnerIdHolderProvider));
      this.setOfSimInfoProvider = SetFactory.<com.peltara.plugin.partnercommons.sim.SimInfo>builder(0, 0)
          .build();
      this.partnerCommonsPreferencesProvider = DoubleCheck.provider(() -> new com.peltara.plugin.partnercommons.preferences.PartnerCommonsPreferences(sharedPreferencesProvider.get()));
      this.partnerServiceProvider = DoubleCheck.provider(com.peltara.plugin.partnercommons.PartnerServiceFactory.create(applicationProvider, telephonyInfoProvider, setOfSimInfoProvider, analyticsProvider, (Provider) deviceStateCheckerProvider, buildInfoProvider, sharedPreferencesProvider, partnerCommonsPreferencesProvider, accountSettingsProviderProvider, untoldFlagProvider, partnerIdSourceProvider));
      this.partnerAttributesProviderProvider = DoubleCheck.provider(com.peltara.plugin.partnercommons.PartnerAttributesProvider_Factory.create(partnerIdSourceProvider, partnerServiceProvider));
      this.privacyAdvisorDataProviderProvider = DoubleCheck.provider(com.peltara.privacy.settings.impl.PrivacyAdvisorDataProvider_Factory.create(privacyAdvisorSettingsSourceProvider));
      this.setOfAttributeSourceProvider = SetFactory.<com.peltara.provider.settings.AttributeSource>builder(11, 0)
          .addProvider(com.peltara.y0.n.analytics.AttributesModuleFactory.create(analyticsModule2, newFeaturesAnnouncementTypeProvider))
          .addProvider(com.peltara.networksecurity.provider.NetworkSecurityStateFactory.create(networkSecurityModule, networkSecurityAttributeProviderProvider))
          .addProvider(com.peltara.account.features.ProvideSyncSettingsAdapterFactory.create(accountModule3, enterpriseGuidProviderProvider))
          .addProvider(com.peltara.account.features.ProvideSettingsAdapterFactory.create(accountModule3, deviceGuidAttributesProvider))
          .addProvider(com.peltara.plugin.ui.common.notifications.toggle.ModuleSettingsFactory.create(notificationModule, moduleSettingsProvider))
          .addProvider(com.peltara.plugin.account.internal.accounts.AccountStateFactory.create(accountModule4, accountSettingsMapProviderProvider))
          .addProvider(com.peltara.plugin.location.internal.LocationFilterFactory.create(pluginLocationModule, locationSettingsProviderProvider))
          .addProvider(com.peltara.plugin.security.internal.RemoteSourceFactory.create(scanModule, securityAnalyticsProviderProvider))
          .addProvider(com.peltara.plugin.security.internal.LocalSourceFactory.create(scanModule, antivirusAnalyticsProviderProvider))
          .addProvider(com.peltara.plugin.partnercommons.StateCheckerFactory.create(partnerCommonsModule, partnerAttributesProviderProvider))
          .addProvider(com.peltara.privacy.settings.impl.PrivacyAdvisorModule_ProvideDataProviderFactory.create(privacyAdvisorModule, privacyAdvisorDataProviderProvider))
          .build();
      this.compositeAttributesProvider = DoubleCheck.provider(com.peltara.y0.n.analytics.CompositeAttributesFactory.create(setOfAttributeSourceProvider));
      this.attributeReporterProvider = DoubleCheck.provider(com.peltara.y0.n.analytics.AttributeReporterFactory.create(analyticsControllerProvider, compositeAttributesProvider, ioSchedulerProvider));
      this.applicationOnCreateListenerReportermodulefactoryProvider = DoubleCheck.provider(com.peltara.y0.n.analytics.ReporterModuleFactory.create(analyticsModule2, attributeReporterProvider));
      this.openWifiUpsellConfigProvider = DoubleCheck.provider(com.peltara.y0.dortevia.OpenWifiUpsellConfigFactory.create(sharedPreferencesProvider));
      this.applicationOnCreateListenerOpenwificonfigbindingfactoryProvider = DoubleCheck.provider(com.peltara.y0.dortevia.OpenWifiConfigBindingFactory.create(dorteviaModule, openWifiUpsellConfigProvider));
      this.riskyConfigParamsListenerProvider = DoubleCheck.provider(com.peltara.y0.riskyconfig.SecondServiceFactory.create(serviceModule, contextProvider));
      this.riskyConfigStatusProviderProvider = DoubleCheck.provider(com.peltara.y0.riskyconfig.FirstServiceFactory.create(serviceModule, contextProvider));
      this.riskyConfigManagerProvider = DoubleCheck.provider(com.peltara.riskyconfig.impl.RiskyConfigManagerFactory.create(deviceClockProvider, riskyConfigStatusProviderProvider));
      this.riskyConfigListenerProvider = DoubleCheck.provider(com.peltara.y0.riskyconfig.LocalDataFactory.create(serviceModule, riskyConfigManagerProvider));
      this.riskyConfigInitializerProvider = DoubleCheck.provider(com.peltara.riskyconfig.impl.init.RiskyConfigInitializerFactory.create(riskyConfigParamsListenerProvider, riskyConfigListenerProvider, ioSchedulerProvider, com.peltara.account.injection.ProvidePasscodeCheckFlagFactory.create(featureModule, valueLookupProvider)));
      this.applicationOnCreateListenerThirdservicefactoryProvider = DoubleCheck.provider(com.peltara.y0.riskyconfig.ThirdServiceFactory.create(serviceModule, riskyConfigInitializerProvider));
      this.probingTimingConfigProvider = DoubleCheck.provider(new com.peltara.networksecurity.factory.ProbingTimingConfigFactory());
      this.mitmConfigNetworkSourceProvider = DoubleCheck.provider(com.peltara.plugin.network.internal.config.MitmConfigNetworkSource_Factory.create(componentSettingsProvider, probingTimingConfigProvider, mitmConfigProviderProvider));
      this.mitmConfigSourceProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.MitmConfigFactory.create(networkSecurityModule3, mitmConfigNetworkSourceProvider));
      this.networkAnalyticsTrackerProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.NetworkAnalyticsTrackerFactory.create(analyticsProvider, sharedPreferencesProvider, stringCipherProvider));
      this.networkConnectionEventPublisherProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.event.NetworkConnectionEventPublisherFactory.create(publishSubjectProvider));
      this.lastConnectionDateStoreProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.LastConnectionDateStoreFactory.create(sharedPreferencesProvider));
      this.assessmentLoaderProvider = DoubleCheck.provider(com.peltara.filetype.di.DetectorModuleFactory.create(detectorModule));
      this.networkSecurityStoreProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.NetworkSecurityModuleFactory.create(applicationProvider, networkAnalyticsTrackerProvider, buildInfoProvider, networkConnectionEventPublisherProvider, lastConnectionDateStoreProvider, probingControllerProvider, assessmentLoaderProvider, permissionCheckerProvider, () -> trustedNetworkStoreProvider.get()));
      this.probeCallbackProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.SecurityPolicyFactory.create(networkSecurityModule3, networkSecurityStoreProvider));
      this.networkServiceProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.NetworkServiceFactory.create(networkSecurityModule3, networkSecurityStoreProvider));
      this.retryPolicy2Provider = DoubleCheck.provider(() -> new com.peltara.l.restclient.RetryPolicy());
      this.sourceProviderProvider = DoubleCheck.provider(com.peltara.l.restclient.RestClientModuleProvideFactory.create(restClientModule, retryPolicy2Provider));
      this.certPinningProbeProvider = DoubleCheck.provider(com.peltara.privacy.pinning.CertPinningProbe_Factory.create(ioSchedulerProvider, probingControllerProvider, sourceProviderProvider));
      this.mitmConfigSchedulerProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.MitmConfigSchedulerFactory.create(networkSecurityModule3, mitmConfigRequestSchedulerProvider));
      this.networkInfoProviderProvider = DoubleCheck.provider(com.peltara.networksecurity.provider.ProbingConfigProviderFactory.create(networkSecurityModule, networkSecurityStoreProvider));
      this.wifiSecurityCheckerProvider = DoubleCheck.provider(new com.peltara.networksecurity.provider.WifiSecurityCheckerFactory());
      this.networkSecurityControllerProvider = DoubleCheck.provider(com.peltara.networksecurity.factory.rx.NetworkSecurityManagerFactory.create(probingControllerProvider, mitmConfigSourceProvider, probeCallbackProvider, com.peltara.networksecurity.provider.NetworkSettingsProviderFactory.create(networkSecurityModule, valueLookupProvider), networkServiceProvider, probingSettingsStoreProvider, mitmConfigProviderProvider, ioSchedulerProvider, taskSchedulerProvider, certPinningProbeProvider, mitmConfigSchedulerProvider, observableProvider, sdkVersionProvider, networkInfoProviderProvider, applicationProvider, untoldFlagProvider, permissionCheckerProvider, wifiSecurityCheckerProvider));
      this.applicationOnCreateListenerNetworksecurityfeaturefactoryProvider = DoubleCheck.provider(com.peltara.networksecurity.provider.NetworkSecurityFeatureFactory.create(networkSecurityModule, networkSecurityControllerProvider));
      this.observable10Provider = DoubleCheck.provider(com.peltara.plugin.security.internal.EventStreamFactory.create(scanModule, behaviorSubjectProvider));
      this.warningNotificationIntentsProvider = DoubleCheck.provider(() -> new com.peltara.appcoreui.ui.view.security.warning.l.WarningNotificationIntents(applicationProvider.get(), pendingIntentFactoryProvider.get()));
      this.threatIntentsProvider = DoubleCheck.provider(com.peltara.appcoreui.ui.view.security.warning.l.NotificationIntentsFactory.create(notificationIntentsModule, warningNotificationIntentsProvider));
      this.notificationTextResourcesProvider = DoubleCheck.provider(() -> new com.peltara.appcoreui.ui.view.security.warning.m.NotificationTextResources());
      this.notificationTextProvider = DoubleCheck.provider(com.peltara.appcoreui.ui.view.security.warning.m.NotificationTextFactory.create(notificationTextModule, notificationTextResourcesProvider));
      this.securityWarningNotificationContentProvider = DoubleCheck.provider(() -> new com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationContent(contextProvider.get(), notificationTextProvider.get()));
      this.threatAlertActionProvider = DoubleCheck.provider(com.peltara.threatalert.di.ThreatAlertFactory.create(threatAlertModule, contextProvider, sdkVersionProvider, backgroundCheckerProvider, notificationControllerProvider));
      this.threatAlertSubscriberProvider = DoubleCheck.provider(com.peltara.threatalert.di.ThreatAlertSubscriberFactory.create(mainSchedulerProvider, ioSchedulerProvider, threatAlertActionProvider));
      this.notificationChannelDescriptionY0Provider = DoubleCheck.provider(com.peltara.y0.e0.n.u.notifications.NotificationChannelDescriptionFactory.create(notificationChannelModule, applicationProvider, componentSettingsProvider));
      this.builderProvider = DoubleCheck.provider(com.peltara.threatalert.di.NotificationDescriptionFactory.create(threatAlertModule, notificationChannelDescriptionY0Provider, contextProvider));
      this.notificationSourceProvider = DoubleCheck.provider(com.peltara.threat.warning.ui.ThreatPresenterFactory.create(observable10Provider, threatIntentsProvider, forcedUpdateConfigProviderProvider, securityWarningNotificationContentProvider, ioSchedulerProvider, ioSchedulerProvider, threatAlertSubscriberProvider, builderProvider));
      this.dismissibleProvider = DoubleCheck.provider(com.att.wifivpn.application.ProvideAlwaysTrueProviderFactory.create(appModule));
      this.applicationOnCreateListenerWarningscreennotifierfactoryProvider = DoubleCheck.provider(com.peltara.securitywarning.WarningScreenNotifierFactory.create(warningModule, notificationSourceProvider, dismissibleProvider));
      this.mainRouterProvider = DoubleCheck.provider(com.peltara.plugin.ui.common.routing.MainRouterFactory.create(routeIntentsProvider, com.peltara.di.activation.ProvidesLocalSettingsFactory.create(activationModule, accountSettingsProviderProvider), forcedUpdateConfigProviderProvider, com.peltara.di.activation.ProvidesSettingsFactory.create(activationModule, accountSettingsProviderProvider)));
      this.bundleFactoryProvider = DoubleCheck.provider(new com.peltara.app.device.BundleFactoryProvider());
      this.linkNotifierProvider = DoubleCheck.provider(com.peltara.y0.e0.n.u.notifications.NotificationsPresenterFactory.create(observable10Provider, notificationControllerProvider, threatRepositoryProvider, notificationModelProvider, applicationProvider, sharedPreferencesProvider, mainRouterProvider, bundleFactoryProvider, protectionConfigStoreProvider, notificationChannelDescriptionSafeProvider, notificationHelperProvider, pendingIntentFactoryProvider));
      this.applicationOnCreateListenerSecuritywarningnotifierfactoryProvider = DoubleCheck.provider(com.peltara.securitywarning.SecurityWarningNotifierFactory.create(warningModule, linkNotifierProvider));
      this.deviceDataScheduler2Provider = DoubleCheck.provider(com.peltara.devicedatamodule.DeviceDataModule_ProvideDeviceDataSchedulerFactory.create(deviceDataModule, contextProvider));
      this.deviceDataSchedulerProvider = DoubleCheck.provider(com.peltara.devicedata.schedule.DeviceDataSchedulerFactory.create(com.peltara.di.activation.ProvidesSettingsFactory.create(activationModule, accountSettingsProviderProvider), ioSchedulerProvider, observable6Provider, deviceDataScheduler2Provider));
      this.applicationOnCreateListenerDevicedatamodule_provideschedulerfactoryProvider = DoubleCheck.provider(com.peltara.devicedatamodule.DeviceDataModule_ProvideSchedulerFactory.create(deviceDataModule, deviceDataSchedulerProvider));
      this.applicationOnCreateListenerThreatalertlistenerfactoryProvider = DoubleCheck.provider(com.peltara.threatalert.di.ThreatAlertListenerFactory.create(threatAlertModule, threatAlertSubscriberProvider));
      this.backupContentResolverProvider = DoubleCheck.provider(com.peltara.billing.backup.resolver.BackupContentResolverFactory.create(applicationProvider));
      this.backupObserverProvider = DoubleCheck.provider(com.peltara.ui.di.backup.BackupFeatureFactory.create(backupModule));
      this.backupStateManagerProvider = DoubleCheck.provider(com.peltara.billing.backup.BackupStateManagerFactory.create(sharedPreferencesProvider, backupContentResolverProvider, backupObserverProvider));
      this.backupNotificationStringsProvider = DoubleCheck.provider(() -> new com.peltara.appcoreui.ui.view.backup.BackupNotificationStrings());
      this.overQuotaNotificationStringsProvider = DoubleCheck.provider(com.peltara.ui.di.backup.BackupPresenterFactory.create(backupModule, backupNotificationStringsProvider));
      this.vpnUiProvider = DoubleCheck.provider(com.peltara.vpn.ui.providers.VpnUiFactory.create((Provider) backupStateManagerProvider, overQuotaNotificationStringsProvider, applicationProvider, notificationControllerProvider, sharedPreferencesProvider, routeIntentsProvider, forcedUpdateConfigProviderProvider, notificationChannelDescriptionGeneralProvider, untoldFlagProvider, pendingIntentFactoryProvider));
      this.applicationOnCreateListenerVpnmoduleproviderProvider = DoubleCheck.provider(com.peltara.vpn.ui.VpnModuleProvider.create(vpnModule4, vpnUiProvider));
      this.gpsSettingsManagerProvider = DoubleCheck.provider(() -> new com.peltara.plugin.location.internal.GpsSettingsManager());
      this.passcodeCheckerProvider = DoubleCheck.provider(() -> new com.peltara.platform.android.deviceadmin.PasscodeChecker());
      this.missingDeviceSettingsCheckProvider = DoubleCheck.provider(com.peltara.l.devicesettings.MissingDeviceSettingsCheckFactory.create(applicationProvider, gpsSettingsManagerProvider, passcodeCheckerProvider, locationFeatureProvider, sharedPreferencesProvider));
      this.emailAnnouncementsSettingsProvider = DoubleCheck.provider(() -> new com.peltara.plugin.settings.internal.defaults.EmailAnnouncementsSettings(sharedPreferencesProvider.get()));
      this.defaultSettingsProvider = DoubleCheck.provider(() -> new com.peltara.plugin.settings.internal.defaults.DefaultSettings());
      this.securityTaskListProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.SecurityTaskListFactory.create(protectionConfigStoreProvider));
      this.setOfSettingsSourceProvider = SetFactory.<com.peltara.vpn.settings.SettingsSource>builder(4, 0)
          .addProvider(com.peltara.di2.ProvidesSettingsSourceFactory.create(appProvidersModule, missingDeviceSettingsCheckProvider))
          .addProvider(com.peltara.vpn.settings.SafeBrowsingSettingFactory.create(settingsModule2, emailAnnouncementsSettingsProvider))
          .addProvider(com.peltara.vpn.settings.LanguageSettingFactory.create(settingsModule2, defaultSettingsProvider))
          .addProvider(com.peltara.events3.ThreatStatusFactory.create(securityEventsModule, securityTaskListProvider))
          .build();
      this.setOfSettingsSerializerProvider = com.peltara.plugin.settings.internal.json.SerializersFactory.create(new com.peltara.plugin.settings.internal.json.SerializerModule(), com.peltara.plugin.settings.internal.json.AntivirusSettingsSerializer::new, com.peltara.plugin.settings.internal.json.LanguageSettingsSerializer::new, com.peltara.plugin.settings.internal.json.MissingDeviceSettingsSerializer::new, com.peltara.plugin.settings.internal.json.SafeBrowsingSettingsSerializer::new, com.peltara.plugin.settings.internal.json.MtnSettingsSerializer::new, com.peltara.plugin.settings.internal.json.TimeZoneSettingsSerializer::new, com.peltara.plugin.settings.internal.json.EmailSettingsSerializer::new);
      this.settingsSerializerRegistryProvider = DoubleCheck.provider(() -> new com.peltara.plugin.settings.internal.json.SettingsSerializerRegistry(setOfSettingsSerializerProvider.get()));
      this.settingsManagerProvider = DoubleCheck.provider(() -> new com.peltara.plugin.settings.internal.SettingsManager(setOfSettingsSourceProvider.get(), settingsSerializerRegistryProvider.get(), restClientProviderProvider.get(), ioSchedulerProvider.get()));
      this.applicationOnCreateListenerSettingsmanagerfactoryProvider = DoubleCheck.provider(com.peltara.vpn.settings.SettingsManagerFactory.create(settingsModule2, settingsManagerProvider));
      this.paymentApiProvider = DoubleCheck.provider(com.peltara.billing.plan.store.PaymentApiFactory.create(restClientProviderProvider, connectivityHelperProvider));
      this.billingListParserProvider = DoubleCheck.provider(new com.peltara.billing.plan.store.BillingListParserFactory());
      this.paymentPlanStoreProvider = DoubleCheck.provider(com.peltara.billing.plan.store.PaymentPlanStoreFactory.create(sharedPreferencesProvider, deviceClockProvider, paymentApiProvider));
      this.brazePlanStoreProvider = DoubleCheck.provider(com.peltara.billing.plan.store.BrazePlanStoreFactory.create(sharedPreferencesProvider, deviceClockProvider, paymentApiProvider));
      this.deviceInfoProvider = DoubleCheck.provider(com.peltara.androidcommons.util.ContextFactory.create(contextProvider));
      this.paymentRepositoryProvider = DoubleCheck.provider(com.peltara.billing.plan.store.PaymentRepositoryFactory.create(paymentApiProvider, billingListParserProvider, accountSettingsProviderProvider, paymentPlanStoreProvider, brazePlanStoreProvider, deviceInfoProvider, telephonyInfoProvider));
      this.cashierStoreProvider = DoubleCheck.provider(com.peltara.billing.plans.CashierHandlerFactory.create(billingProvidersModule, paymentRepositoryProvider));
      this.branchPurchaseTrackerProvider = DoubleCheck.provider(() -> new com.peltara.plugin.mparticle.internal.BranchPurchaseTracker(applicationProvider.get()));
      this.propertyWriterProvider = DoubleCheck.provider(com.peltara.count.MparticleModule_ProvideEventFilterFactory.create(mparticleModule, branchPurchaseTrackerProvider));
      this.planPurchaseReporterProvider = DoubleCheck.provider(com.peltara.billing.plans.PlanPurchaseReporterFactory.create(analyticsProvider));
      this.purchaseStorageProvider = DoubleCheck.provider(com.peltara.plugin.billing.android.giab.PurchaseStorageFactory.create(sharedPreferencesProvider));
      this.inAppBillingResponseHandlerProvider = DoubleCheck.provider(com.peltara.plugin.billing.android.giab.InAppBillingResponseHandlerFactory.create(cashierStoreProvider, propertyWriterProvider, planPurchaseReporterProvider, (Provider) taskSchedulerAccessorProvider, accountSettingsProviderProvider, purchaseStorageProvider));
      this.lastPurchaseTokenStoreProvider = DoubleCheck.provider(com.peltara.plugin.billing.android.giab.LastPurchaseTokenStoreFactory.create(sharedPreferencesProvider));
      this.billingManagerProvider = DoubleCheck.provider(com.peltara.plugin.billing.android.giab.PurchaseFlowFactory.create(contextProvider, analyticsProvider, lastPurchaseTokenStoreProvider));
      this.billingServiceImplProvider = DoubleCheck.provider(com.peltara.plugin.billing.android.giab.BillingServiceFactory.create(inAppBillingResponseHandlerProvider, billingManagerProvider, analyticsProvider, ioSchedulerProvider));
      this.cashierPresenterProvider = DoubleCheck.provider(com.peltara.billing.cashier.connectivity.CashierPresenterFactory.create(cashierStoreProvider, ioSchedulerProvider, mainSchedulerProvider, telephonyInfoProvider, billingServiceImplProvider));
      this.applicationOnCreateListenerBillingplanproviderProvider = DoubleCheck.provider(com.peltara.vpn.billing.BillingPlanProvider.create(billingModule, cashierPresenterProvider));
      this.vpnProfileStoreProvider = DoubleCheck.provider(com.peltara.vpn.store.VpnProfileStoreFactory.create(sharedPreferencesProvider));
      this.applicationOnCreateListenerVpnsdkmodule_provideapplicationoncreatelistenerfactoryProvider = DoubleCheck.provider(com.peltara.vpn.di.VpnSdkModule_ProvideApplicationOnCreateListenerFactory.create(vpnSdkModule, vpnProfileStoreProvider));
      this.applicationOnCreateListenerNetworktunnelfactoryProvider = DoubleCheck.provider(com.peltara.vpn.core.NetworkTunnelFactory.create(vpnModule2, vpnProfileRepositoryProvider));
      this.applicationOnCreateListenerVpnmoduleprovidestunnelinfofactoryProvider = DoubleCheck.provider(com.peltara.vpn.core.VpnModuleProvidesTunnelInfoFactory.create(vpnModule2, vpnSettingsStoreImplProvider));
      this.applicationOnCreateListenerSecuretunnelfactoryProvider = DoubleCheck.provider(com.peltara.vpn.core.SecureTunnelFactory.create(vpnModule2, tunnelLocationProviderProvider));
      this.deviceCheckInProvider = DoubleCheck.provider(com.peltara.devicecheckin.di.CheckInSchedulerFactory.create(deviceCheckInModule, contextProvider));
      this.deviceCheckInHandlerProvider = DoubleCheck.provider(com.peltara.devicecheckin.di.handler.DeviceCheckInHandlerFactory.create(deviceCheckInProvider, com.peltara.location.di.LocationModuleSettingsFactory.create(locationModule, valueLookupProvider), ioSchedulerProvider));
      this.applicationOnCreateListenerCheckinproviderfactoryProvider = DoubleCheck.provider(com.peltara.devicecheckin.di.CheckInProviderFactory.create(deviceCheckInModule, deviceCheckInHandlerProvider));
      this.countSourceProvider = DoubleCheck.provider(com.att.wifivpn.application.ProvideUnsetTimestampFactory.create(appModule));
      this.mParticleApiKeyProvider = com.att.wifivpn.application.ProvideAppKeyFactory.create(pushConfigModule, contextProvider);
      this.configProvider = DoubleCheck.provider(com.peltara.plugin.mparticle.internal.MParticleConfigFactory.create(componentSettingsProvider, ioSchedulerProvider, mParticleApiKeyProvider, stringProvider, secureStoreProvider, countSourceProvider));
      // The external push app is off in the push config, so FirebaseTokenProvider relays the
      // default push registrations; the tree holds no app id, project or storage bucket for it.
      this.externalPushFlagProvider = com.att.wifivpn.application.ProvideDefaultFeatureFlagFactory.create(pushConfigModule);
      this.externalPushAppIdProvider = () -> appModule.provideEmptyString();
      this.externalPushApiKeyProvider = com.att.wifivpn.application.ProvideBrazeKeyFactory.create(pushConfigModule, contextProvider);
      this.externalPushProjectIdProvider = () -> appModule.provideEmptyString();
      this.externalPushStorageBucketProvider = () -> appModule.provideEmptyString();
      this.firebaseTokenProviderProvider = DoubleCheck.provider(com.peltara.plugin.mparticle.internal.FirebaseTokenProviderFactory.create(externalPushFlagProvider, externalPushAppIdProvider, externalPushApiKeyProvider, externalPushProjectIdProvider, externalPushStorageBucketProvider, (Provider) pushTokenCallbacksProvider, ioSchedulerProvider, contextProvider));
      this.connectivityStateProviderProvider = DoubleCheck.provider(new com.peltara.plugin.mparticle.internal.ConnectivityStateProviderFactory());
      this.groupMembershipNetworkproviderProvider = DoubleCheck.provider(com.att.wifivpn.application.NetworkProviderFactory.create(appModule));
      this.mParticleManagerProvider = DoubleCheck.provider(com.peltara.plugin.mparticle.internal.MParticleManagerFactory.create(applicationProvider, configProvider, componentSettingsProvider, ioSchedulerProvider, mParticleApiKeyProvider, firebaseTokenProviderProvider, sharedPreferencesProvider, connectivityHelperProvider, connectivityStateProviderProvider, externalPushAppIdProvider, stringProvider, groupMembershipNetworkproviderProvider, countSourceProvider));
      this.mParticleOnCreateListenerProvider = DoubleCheck.provider(() -> new com.peltara.plugin.mparticle.internal.MParticleOnCreateListener(mParticleManagerProvider.get()));
      this.applicationOnCreateListenerMparticlemodule_provideusersessionfactoryProvider = DoubleCheck.provider(com.peltara.count.MparticleModule_ProvideUserSessionFactory.create(mparticleModule, mParticleOnCreateListenerProvider));
      this.simChangeDetectorProvider = DoubleCheck.provider(com.peltara.app.core.device.SimChangeDetectorFactory.create(telephonyInfoProvider, packageManagerProvider, sdkVersionProvider));
      this.simStateMonitorProvider = DoubleCheck.provider(com.peltara.app.core.device.SimStateMonitorFactory.create(applicationProvider, observableProvider, simChangeDetectorProvider, sdkVersionProvider));
      this.applicationOnCreateListenerListenerfactoryProvider = DoubleCheck.provider(com.peltara.app.core.ListenerFactory.create(analyticsModule, simStateMonitorProvider));
      this.schedulerAlarmProvider = DoubleCheck.provider(com.peltara.app.core.scheduler.SchedulerAlarmFactory.create(applicationProvider, pendingIntentFactoryProvider));
      this.setOfSchedulerTaskProvider = SetFactory.<com.peltara.app.core.scheduler.SchedulerTask>builder(0, 0)
          .build();
      this.reportTriggerProvider = DoubleCheck.provider(com.peltara.events2.ReportTriggerFactory.create(schedulerAlarmProvider, setOfSchedulerTaskProvider));
      this.applicationOnCreateListenerSessionfactoryProvider = DoubleCheck.provider(com.peltara.app.core.SessionFactory.create(analyticsModule, reportTriggerProvider));
      this.applicationOnCreateListenerReceiverfactoryProvider = DoubleCheck.provider(com.peltara.app.core.ReceiverFactory.create(analyticsModule, reportTriggerProvider));
      this.permissionTrackerProvider = DoubleCheck.provider(com.peltara.permission.PermissionTrackerFactory.create(applicationProvider, ioSchedulerProvider, ioSchedulerProvider, sharedPreferencesProvider, publishSubject2Provider, packageManagerProvider, permissionCheckerProvider));
      this.applicationOnCreateListenerScannerfactoryProvider = DoubleCheck.provider(com.peltara.app.core.ScannerFactory.create(analyticsModule, permissionTrackerProvider));
      this.applicationOnCreateListenerWorkerfactoryProvider = DoubleCheck.provider(com.peltara.app.core.WorkerFactory.create(analyticsModule, carrierInfoProvider));
      this.queueTriggerProvider = DoubleCheck.provider(com.peltara.app.core.injection.ServiceModuleFactory.create(serviceModule2, applicationProvider));
      this.serviceStopperProvider = DoubleCheck.provider(com.peltara.lifecycle.ServiceStopperFactory.create(queueTriggerProvider));
      this.applicationOnCreateListenerBindingfactoryProvider = DoubleCheck.provider(com.peltara.app.core.injection.BindingFactory.create(serviceModule2, serviceStopperProvider));
      this.featureConfigReaderProvider = DoubleCheck.provider(() -> new com.peltara.plugin.account.internal.features.FeatureConfigReader());
      this.accountConfigReaderProvider = DoubleCheck.provider(() -> new com.peltara.plugin.account.internal.accounts.AccountConfigReader());
      this.breachReportInitializerProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.BreachReportInitializerFactory.create(sharedPreferencesProvider, accountSettingsProviderProvider, featureStoreProvider, featureCacheProvider));
      this.refreshableProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.FeaturesFetcherFactory.create(accountModule, featuresFetchManagerProvider));
      // AccountInitializer waits for the first true; of the app's Boolean feeds only the true one
      // gives it (the false and the empty feed end the wait with an error).
      this.featureCheckSignalProvider = com.att.wifivpn.application.FlagFactory.create(appModule);
      this.accountInitializerProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.AccountInitializerFactory.create(observable7Provider, accountSettingsProviderProvider, featureCheckSignalProvider, refreshableProvider));
      this.accountControllerProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.AccountServiceFactory.create(featureConfigReaderProvider, featureStoreProvider, featureCacheProvider, accountPreferencesStoreProvider, accountConfigReaderProvider, untoldFlagProvider, applicationProvider, aasLauncherBroadcasterProvider, featuresFetchManagerProvider, rolloutStoreProvider, deviceGuidStoreProvider, packageManagerProvider, breachReportInitializerProvider, observable9Provider, accountInitializerProvider, androidEvsazaDatastoreProvider, untoldFlagProvider));
      this.vpnPendingIntentFactoryProvider = DoubleCheck.provider(com.peltara.features.wifisecurity.ui.status.dialog.notification.VpnPendingIntentFactoryFactory.create(applicationProvider, pendingIntentFactoryProvider, routeIntentsProvider));
      this.defaultVpnStatusResourcesProvider = DoubleCheck.provider(new com.peltara.features.wifisecurity.ui.status.dialog.notification.VpnStatusResourcesFactory());
      this.vpnStatusResourcesProvider = DoubleCheck.provider(com.peltara.features.wifisecurity.ui.status.dialog.notification.WifiSecurityModuleProvideStatusResourcesFactory.create(wifiSecurityModule, defaultVpnStatusResourcesProvider));
      this.wifiSecurityNotificationProvider = DoubleCheck.provider(com.peltara.features.wifisecurity.ui.status.dialog.notification.WifiSecurityNotificationFactory.create(notificationControllerProvider, applicationProvider, vpnPendingIntentFactoryProvider, accountSettingsProviderProvider, vpnStatusResourcesProvider, vpnConnectionSourceProvider, com.peltara.vpn.core.VpnSettingsFactory.create(vpnModule2, valueLookupProvider), sharedPreferencesProvider, ioSchedulerProvider, mainSchedulerProvider, notificationChannelDescriptionGeneralProvider));
      this.applicationOnCreateListenerWifisecuritymoduleprovideroutefactoryProvider = DoubleCheck.provider(com.peltara.features.wifisecurity.ui.status.dialog.notification.WifiSecurityModuleProvideRouteFactory.create(wifiSecurityModule, wifiSecurityNotificationProvider));
      this.safeBrowsingCoreProvider = DoubleCheck.provider(com.peltara.safebrowsing3.PermissionStateFactory.create(vpnModule));
      this.safeBrowsingVpnInitializerProvider = DoubleCheck.provider(com.peltara.safebrowsing3.NetworkStateFactory.create(safeBrowsingCoreProvider));
      this.applicationOnCreateListenerVpnservicebindingfactoryProvider = DoubleCheck.provider(com.peltara.safebrowsing3.VpnServiceBindingFactory.create(safeBrowsingVpnInitializerProvider));
      this.setOfBooleanFlowProviderProvider = SetFactory.<com.peltara.safebrowsing.BooleanFlowProvider>builder(0, 0)
          .build();
      this.safeBrowsingCannedTestTriggerListenerProvider = DoubleCheck.provider(com.peltara.safebrowsing.canned.SafeBrowsingCannedTestTriggerListenerFactory.create(setOfBooleanFlowProviderProvider, untoldFlagProvider, untoldFlagProvider, ioSchedulerProvider, pcpTransportProvider));
      this.applicationOnCreateListenerVpnserviceproviderfactoryProvider = DoubleCheck.provider(com.peltara.safebrowsing3.VpnServiceProviderFactory.create(safeBrowsingCannedTestTriggerListenerProvider));
      this.pendingRequestQueue2Provider = DoubleCheck.provider(com.peltara.plugin.location.internal.PreferencesFactory.create(pluginLocationModule, applicationProvider));
      this.locationPosterProvider = DoubleCheck.provider(com.peltara.plugin.location.internal.LocationPosterFactory.create(pendingRequestQueue2Provider, restClientProviderProvider, deviceClockProvider, com.peltara.plugin.location.internal.LocationPoster_JsonObjectFactory_Factory.create(), gpsSettingsManagerProvider));
      this.groupMembershipTrustednetworkProvider = DoubleCheck.provider(com.att.wifivpn.application.TrustedNetworkFactory.create(appModule));
      this.builder2Provider = DoubleCheck.provider(com.peltara.ui.di.network.NetworkNotificationContentFactory.create(networkSecurityModule2));
      this.trustDialogStateProvider = DoubleCheck.provider(com.peltara.plugin.ui.network.trust.state.DialogStateFactory.create(builder2Provider, applicationProvider, networkInfoProviderProvider, ioSchedulerProvider, relativeTimeFormatterProvider));
      this.intentProviderProvider = DoubleCheck.provider(com.peltara.ui.di.network.NetworkSecurityWarningLauncherFactory.create(networkSecurityModule2, applicationProvider));
      this.readinessCheckProvider = DoubleCheck.provider(com.att.wifivpn.application.ProvideAlwaysTrueHandlerFactory.create(appModule));
      this.trustNetworkPresenterProvider = DoubleCheck.provider(com.peltara.plugin.ui.network.trust.state.TrustNetworkPresenterFactory.create(networkInfoProviderProvider, groupMembershipTrustednetworkProvider, probingSettingsStoreProvider, forcedUpdateConfigProviderProvider, trustDialogStateProvider, pendingIntentFactoryProvider, this::trustDialogIntentProvider, threatAlertSubscriberProvider, builderProvider, notificationControllerProvider, readinessCheckProvider));
      this.applicationOnCreateListenerProvidenetworkstatusfactoryProvider = DoubleCheck.provider(com.peltara.plugin.ui.network.ProvideNetworkStatusFactory.create(networkUiModule, trustNetworkPresenterProvider));
      this.observable12Provider = DoubleCheck.provider(com.peltara.component.lifecycle.di.LifecycleEventsObservableFactory.create(lifecycleStreams, activityLifecycleRelayProvider));
      this.activityCallback2Provider = DoubleCheck.provider(com.att.wifivpn.application.ProvideUiActionFactory.create(appModule));
      this.disabledDevicePresenterProvider = DoubleCheck.provider(com.peltara.plugin.ui.common.presentation.disabled.DisabledDevicePresenterFactory.create(accountSettingsProviderProvider, observable12Provider, ioSchedulerProvider, activityCallback2Provider));
      this.applicationOnCreateListenerUitargetfactoryProvider = DoubleCheck.provider(com.peltara.plugin.ui.common.UiTargetFactory.create(permissionsModule, disabledDevicePresenterProvider));
      this.applicationOnCreateListenerNotificationserviceproviderfactoryProvider = DoubleCheck.provider(com.peltara.plugin.ui.common.notifications.toggle.NotificationServiceProviderFactory.create(notificationModule, observableTriggerProvider, notificationManagerProvider));
      // The tree names no event for the pro to free drop.
      this.downgradeReasonProvider = () -> appModule.provideEmptyString();
      this.accountStateTrackerProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.AccountStateTrackerFactory.create(accountPreferencesStoreProvider, accountSettingsProviderProvider, com.peltara.plugin.account.internal.PremiumPlusTierFactory.create(tierProductsModule, valueLookupProvider), groupMembershipTrialProvider, ioSchedulerProvider, analyticsProvider, downgradeReasonProvider));
      this.applicationOnCreateListenerAccountstorefactoryProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.AccountStoreFactory.create(accountModule, accountStateTrackerProvider));
      this.applicationOnCreateListenerProvidecleanuptaskfactoryProvider = DoubleCheck.provider(com.peltara.plugin.notifications.internal.ProvideCleanupTaskFactory.create(notificationsTelemetryProvider));
      this.exclusionListStoreProvider = DoubleCheck.provider(com.peltara.vpn.di.VpnSdkModule_ProvideExclusionListStoreFactory.create(vpnSdkModule, vpnProfileStoreProvider));
      this.vpnConfigUpdateDaoImplProvider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigUpdateDaoImpl_Factory.create(restClientProvider, exclusionListStoreProvider, vpnConnectionSourceProvider, vpnOperationsProvider, gsonProvider, loggerProvider));
      this.vpnConfigSource2Provider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigModule_ProvideVpnConfigSourceFactory.create(vpnConfigModule, vpnConfigUpdateDaoImplProvider));
      this.defaultVpnConfigTaskGeneratorProvider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.vpnconfig.DefaultVpnConfigTaskGenerator_Factory.create(sdkVersionProvider));
      this.vpnConfigTaskGeneratorProvider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigModule_ProvideVpnConfigTaskGeneratorFactory.create(vpnConfigModule, defaultVpnConfigTaskGeneratorProvider));
      this.vpnProfileStoreListenerProvider = DoubleCheck.provider(com.peltara.vpn.di.VpnSdkModule_ProvideVpnProfileStoreListenerFactory.create(vpnSdkModule, vpnProfileStoreProvider));
      this.observable13Provider = DoubleCheck.provider(com.peltara.component.lifecycle.di.LifecycleEventsFactory.create(lifecycleStreams, lifecycleSubjectProvider));
      this.observableStartedProvider = com.peltara.component.lifecycle.di.StartedStateFactory.create(lifecycleStreams, observable13Provider);
      this.vpnConfigUpdateTaskProvider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigUpdateTask_Factory.create((Provider) taskSchedulerAccessorProvider, vpnConfigSource2Provider, vpnConfigTaskGeneratorProvider, vpnProfileStoreListenerProvider, observableStartedProvider, ioSchedulerProvider, loggerProvider));
      this.vpnConfigTaskExecutorProvider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigModule_ProvideVpnConfigTaskExecutorFactory.create(vpnConfigModule, vpnConfigUpdateTaskProvider));
      this.observable14Provider = DoubleCheck.provider(com.peltara.messaging.inject.MessagesFactory.create(securityConfigModule, publishSubjectProvider));
      this.messageRelayProvider = DoubleCheck.provider(com.peltara.messaging.inject.MessageRelayFactory.create(metronEventSenderProvider, observable14Provider, ioSchedulerProvider, com.peltara.di.activation.SubscribedBindingFactory.create(activationModule, accountSettingsProviderProvider)));
      this.applicationOnCreateListenerCallbackfactoryProvider = DoubleCheck.provider(com.peltara.messaging.inject.CallbackFactory.create(securityConfigModule, messageRelayProvider));
      this.purchaseAcknowledgerProvider = DoubleCheck.provider(com.peltara.plugin.billing.android.giab.PurchaseAcknowledgerFactory.create(ioSchedulerProvider, ioSchedulerProvider, accountSettingsProviderProvider, billingManagerProvider, lastPurchaseTokenStoreProvider));
      this.applicationOnCreateListenerGiabpurchasefactoryProvider = DoubleCheck.provider(com.peltara.billing.plans.GiabPurchaseFactory.create(billingProvidersModule, purchaseAcknowledgerProvider));
      this.applicationOnCreateListenerGiabsubscriptionfactoryProvider = DoubleCheck.provider(com.peltara.billing.plans.GiabSubscriptionFactory.create(billingProvidersModule, purchaseStorageProvider));
      this.applicationOnCreateListenerBillingresultfactoryProvider = DoubleCheck.provider(com.peltara.billing.plans.BillingResultFactory.create(billingProvidersModule, cashierPresenterProvider));
      this.trialSuccessDialogProvider = DoubleCheck.provider(() -> new com.peltara.appcoreui.ui.view.premium.setup.di.TrialSuccessDialog(analyticsProvider.get()));
      this.trialSuccessDisplayProvider = DoubleCheck.provider(com.peltara.appcoreui.ui.view.premium.setup.di.PremiumSetupModule_ProvideTrialSuccessDialogFactory.create(premiumSetupModule, trialSuccessDialogProvider));
      this.premiumWelcomeLauncherProvider = DoubleCheck.provider(() -> new com.peltara.appcoreui.ui.view.premium.setup.di.PremiumWelcomeLauncher());
      this.welcomeLauncherProvider = DoubleCheck.provider(com.peltara.appcoreui.ui.view.premium.setup.di.PremiumSetupModule_ProvideWelcomeLauncherFactory.create(premiumSetupModule, premiumWelcomeLauncherProvider));
      this.premiumSetupModelProvider = DoubleCheck.provider(com.peltara.app.feature.trial.setup.model.core.PremiumSetupModelFactory.create(accountSettingsProviderProvider, observable12Provider, trialSuccessDisplayProvider, welcomeLauncherProvider, mainSchedulerProvider));
      this.applicationOnCreateListenerPremiumtrialqueryfactoryProvider = DoubleCheck.provider(com.peltara.premium.trial.PremiumTrialQueryFactory.create(premiumTrialModule, premiumSetupModelProvider));
      this.applicationOnCreateListenerPremiumtrialnotifierfactoryProvider = DoubleCheck.provider(com.peltara.premium.trial.PremiumTrialNotifierFactory.create(premiumTrialModule, premiumPlusTrialNotificationManagerProvider));
      this.fileSecurityControllerProviderProvider = DoubleCheck.provider(com.peltara.filesecurity.provider.FileSecurityControllerProviderFactory.create(contextProvider, analyticsProvider));
      this.fileSecurityControllerProvider = DoubleCheck.provider(com.peltara.filesecurityapp.FileSecurityManagerFactory.create(fileSecurityModule, fileSecurityControllerProviderProvider));
      this.behaviorSubject4Provider = DoubleCheck.provider(com.peltara.filesecurityapp.EnabledSubjectFactory.create(fileSecurityModule));
      this.fileSecurityFeatureProvider = DoubleCheck.provider(com.peltara.filesecurityapp.feature.FileSecurityFeatureFactory.create(fileSecurityControllerProvider, com.peltara.di.activation.ActivationBinding.create(activationModule, com.peltara.di.activation.CompositeFlagFactory.create(protectionConfigStoreProvider, com.peltara.di.activation.InitialScanFlagFactory.create(() -> publishSubject7Provider.get(), sharedPreferencesProvider), com.peltara.di.activation.EnabledFlagFactory.create(accountSettingsProviderProvider))), ioSchedulerProvider, behaviorSubject4Provider));
      this.applicationOnCreateListenerFeaturefactoryProvider = DoubleCheck.provider(com.peltara.filesecurityapp.FeatureFactory.create(fileSecurityModule, fileSecurityFeatureProvider));
      this.forcedUpdateRequestSchedulerProvider = DoubleCheck.provider(com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateRequestSchedulerFactory.create(taskSchedulerProvider, forcedUpdateCoordinatorProvider, taskInfoFactoryProvider, accountSettingsProviderProvider, ioSchedulerProvider));
      this.applicationOnCreateListenerProvideforcedupdateschedulerfactoryProvider = DoubleCheck.provider(com.peltara.forcedupdate.ProvideForcedUpdateSchedulerFactory.create(forcedUpdateModule, forcedUpdateRequestSchedulerProvider));
      this.forcedUpdateNotifierProvider = DoubleCheck.provider(com.peltara.forcedupdate.internal.ForcedUpdateNotifierFactory.create(analyticsProvider, forcedUpdateConfigProviderProvider, sharedPreferencesProvider, componentSettingsProvider));
      this.applicationOnCreateListenerProvideforcedupdatenotifierfactoryProvider = DoubleCheck.provider(com.peltara.forcedupdate.ProvideForcedUpdateNotifierFactory.create(forcedUpdateModule, forcedUpdateNotifierProvider));
      this.applicationOnCreateListenerRootdetectionsubjectsproviderProvider = DoubleCheck.provider(com.peltara.rootdetection.feature.RootDetectionSubjectsProvider.create(rootDetectionModule, rootDetectionFeatureProvider));
      this.applicationOnCreateListenerRootdetectionfeatureproviderProvider = DoubleCheck.provider(com.peltara.rootdetection.feature.RootDetectionFeatureProvider.create(rootDetectionModule, rootDetectionPreferencesProvider));
      this.applicationOnCreateListenerDevicefeaturesusagemodulefactoryProvider = DoubleCheck.provider(com.peltara.featureengagement.DeviceFeaturesUsageModuleFactory.create(deviceFeaturesUsageModule, deviceFeaturesUsageSchedulerProvider));
      this.publisher2Provider = DoubleCheck.provider(com.peltara.di.ProvideProviderFactory.create(diSafeBrowsingModule));
      this.pausedReasonObserverProvider = DoubleCheck.provider(com.peltara.di.store.EventStoreFactory.create(publisher2Provider));
      this.pausedReasonProviderProvider = DoubleCheck.provider(com.peltara.di.BindAdapterAFactory.create(diSafeBrowsingModule, pausedReasonObserverProvider));
      this.safeBrowsingClientProvider = DoubleCheck.provider(com.peltara.safebrowsing.notify.SafeBrowsingClientProvider.create(pausedReasonProviderProvider, applicationProvider, ioSchedulerProvider, untoldFlagProvider));
      this.applicationOnCreateListenerSafebrowsingeventsproviderProvider = DoubleCheck.provider(com.peltara.safebrowsing.notify.SafeBrowsingEventsProvider.create(safeBrowsingModule2, safeBrowsingClientProvider));
      this.permissionStateSourceProvider = DoubleCheck.provider(com.peltara.safebrowsing.canned.SafeBrowsingModulePreferencesFactory.create(safeBrowsingModule3, sharedPreferencesProvider));
      this.behaviorSubjectVpnpermissionProvider = DoubleCheck.provider(com.peltara.safebrowsing3.VpnStateSubjectFactory.create(vpnModule));
      this.vpnPermissionPublisherProvider = DoubleCheck.provider(com.peltara.safebrowsing3.VpnSettingsFactory.create(vpnModule));
      this.vpnPermissionEventHandlerProvider = DoubleCheck.provider(com.peltara.q1.vpn.VpnPermissionEventHandlerFactory.create(ioSchedulerProvider, permissionStateSourceProvider, observable6Provider, observable7Provider, behaviorSubjectVpnpermissionProvider, vpnPermissionPublisherProvider));
      this.applicationOnCreateListenerSafebrowsingmodulevpnpermissionlistenerfactoryProvider = DoubleCheck.provider(com.peltara.safebrowsing.canned.SafeBrowsingModuleVpnPermissionListenerFactory.create(vpnPermissionEventHandlerProvider));
      this.safeBrowsingFeaturesProvider = DoubleCheck.provider(com.peltara.safebrowsing.canned.SafeBrowsingModuleSettingsFactory.create(safeBrowsingModule3));
      this.safeBrowsingFeaturePublisherProvider = DoubleCheck.provider(com.peltara.safebrowsing3.VpnManagerFactory.create(DoubleCheck.provider(() -> valueLookupProvider.get().get("safe_browsing")), untoldFlagProvider, untoldFlagProvider, safeBrowsingFeaturesProvider, ioSchedulerProvider, observable6Provider, observable7Provider));
      this.applicationOnCreateListenerSafebrowsingmodulelistenerfactoryProvider = DoubleCheck.provider(com.peltara.safebrowsing.canned.SafeBrowsingModuleListenerFactory.create(safeBrowsingFeaturePublisherProvider));
      this.applicationOnCreateListenerPolicymanagerproviderfactoryProvider = DoubleCheck.provider(com.peltara.policymanager.PolicyManagerProviderFactory.create(policyManagerModule, policyManagerFeatureManagerProvider));
      this.applicationOnCreateListenerSynctaskbindingfactoryProvider = DoubleCheck.provider(com.peltara.identifier.SyncTaskBindingFactory.create(deviceMetadataModule, preloadVersionStoreProvider));
      this.applicationOnCreateListenerTaskmanagerbindingfactoryProvider = DoubleCheck.provider(com.peltara.identifier.TaskManagerBindingFactory.create(deviceMetadataModule, deviceMetadataManagerProvider));
      this.permissionGroupRegistryProvider = DoubleCheck.provider(com.peltara.privacy.settings.PermissionGroupRegistry_Factory.create(ioSchedulerProvider));
      this.applicationOnCreateListenerPrivacyadvisormodule_providesettingsfactoryProvider = DoubleCheck.provider(com.peltara.privacy.settings.impl.PrivacyAdvisorModule_ProvideSettingsFactory.create(privacyAdvisorModule, permissionGroupRegistryProvider));
      this.secureChannelProvider = DoubleCheck.provider(() -> new com.peltara.dashboard.passcode.listener.SecureChannel(contextProvider.get(), passcodeCheckerProvider.get()));
      this.secureListenerProvider = DoubleCheck.provider(() -> new com.peltara.dashboard.passcode.listener.SecureListener(secureChannelProvider.get()));
      this.applicationOnCreateListenerSecurelistenerfactoryProvider = DoubleCheck.provider(com.peltara.dashboard.passcode.listener.SecureListenerFactory.create(passcodeListenerModule, secureListenerProvider));
      this.sharedPrefsTermsStoreProvider = DoubleCheck.provider(com.peltara.provisioning.terms.SharedPrefsTermsStoreFactory.create(sharedPreferencesProvider, observableTriggerProvider));
      this.applicationOnCreateListenerDelegatestorefactoryProvider = DoubleCheck.provider(com.peltara.provisioning.di.DelegateStoreFactory.create(provisioningModule, sharedPrefsTermsStoreProvider));
      this.featuresUpdateSchedulerProvider = DoubleCheck.provider(com.peltara.plugin.attsn.internal.provisioning.FeaturesUpdateSchedulerFactory.create(provisioningStateSourceProvider, refreshableProvider));
      this.applicationOnCreateListenerTaskdelegatefactoryProvider = DoubleCheck.provider(com.peltara.provisioning.di.TaskDelegateFactory.create(provisioningModule, featuresUpdateSchedulerProvider));
      this.subjectTriggerProvider = DoubleCheck.provider(com.peltara.t.trigger.SubjectTrigger_Factory.create(publishSubjectTriggerProvider));
      this.triggerProvider = DoubleCheck.provider(com.peltara.t.trigger.TriggerModule_ProvideTriggerFactory.create(triggerModule, subjectTriggerProvider));
      this.undifferentiatedStateTriggerProvider = DoubleCheck.provider(com.peltara.plugin.attsn.internal.provisioning.UndifferentiatedStateTriggerFactory.create(provisioningStateSourceProvider, triggerProvider));
      this.applicationOnCreateListenerStatetaskdelegatefactoryProvider = DoubleCheck.provider(com.peltara.provisioning.di.StateTaskDelegateFactory.create(provisioningModule, undifferentiatedStateTriggerProvider));
      this.applicationOnCreateListenerProvideentitleraccountfactoryProvider = DoubleCheck.provider(com.peltara.di.providers.ProvideEntitlerAccountFactory.create(providersModule, entitlerAccountStateCheckerProvider));
      this.scopedKeyProvider = DoubleCheck.provider(com.att.wifivpn.application.VersionInfoFactory.create(appModule));
      this.provisioningStateAnnouncementTypeProvider = DoubleCheck.provider(() -> new com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.ProvisioningStateAnnouncementType(sharedPreferencesProvider.get()));
      this.versionConverterProvider = DoubleCheck.provider(() -> new com.peltara.attsb.provisioning.data.version.VersionConverter());
      this.termsVersionCheckerProvider = DoubleCheck.provider(com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.TermsVersionCheckerFactory.create(scopedKeyProvider, provisioningStateAnnouncementTypeProvider, versionConverterProvider));
      this.completionCallbackProvider = DoubleCheck.provider(com.peltara.di.providers.ProvideBroadcasterFactory.create(providersModule, applicationProvider));
      this.newFeaturesTrackerProvider = DoubleCheck.provider(com.peltara.plugin.ui.attsb.internal.provisioning.state.AnnouncementStoreFactory.create(sharedPreferencesProvider));
      this.provisioningViewProvider = DoubleCheck.provider(com.peltara.di.providers.ServiceStateFactory.create(providersModule));
      this.provisioningStateLauncherProvider = DoubleCheck.provider(com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningStateLauncherFactory.create(provisioningViewProvider, applicationProvider));
      this.provisioningAnnouncerProvider = DoubleCheck.provider(com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningAnnouncerFactory.create(ioSchedulerProvider, newFeaturesTrackerProvider, observableTriggerProvider, observable12Provider, provisioningStateLauncherProvider));
      this.reacceptTermsTriggerProvider = DoubleCheck.provider(com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.ReacceptTermsTriggerFactory.create(accountSettingsProviderProvider, termsVersionCheckerProvider, observable12Provider, completionCallbackProvider, provisioningAnnouncerProvider));
      this.applicationOnCreateListenerProvisioningstatefactoryProvider = DoubleCheck.provider(com.peltara.di.providers.ProvisioningStateFactory.create(providersModule, reacceptTermsTriggerProvider));
      this.applicationOnCreateListenerProvisioningresultfactoryProvider = DoubleCheck.provider(com.peltara.di.providers.ProvisioningResultFactory.create(providersModule, provisioningAnnouncerProvider));
      this.accountStatePrefsProvider = DoubleCheck.provider(com.peltara.app.injection.accountstate.AccountStatePrefsFactory.create(sharedPreferencesProvider));
      this.accountStateClearerProvider = DoubleCheck.provider(com.peltara.app.injection.accountstate.AccountStateClearerFactory.create(accountStatePrefsProvider, observableTriggerProvider));
      this.applicationOnCreateListenerProvideaccountstateclearerfactoryProvider = DoubleCheck.provider(com.peltara.di.providers.ProvideAccountStateClearerFactory.create(providersModule, accountStateClearerProvider));
      this.behaviorSubjectPermissionsProvider = DoubleCheck.provider(com.peltara.lifecycle.permission.PermissionStatesSubjectFactory.create(permissionModule2));
      this.sharedPreferencesPermissionStoreProvider = DoubleCheck.provider(com.peltara.lifecycle.permission.PermissionStoreFactory.create(sharedPreferencesProvider));
      this.externalStoragePermissionStoreProvider = DoubleCheck.provider(com.peltara.lifecycle.permission.PermissionTrackerFactory.create(permissionModule2, sharedPreferencesPermissionStoreProvider));
      this.setOfObservableProvider = SetFactory.<rx.Observable<com.peltara.permission.telemetry.TelemetryPermissionState>>builder(4, 0)
          .addProvider(com.peltara.y0.n.k0.deviceadmin.EventObservableFactory.create(deviceAdminModule, behaviorSubjectDeviceadminProvider))
          .addProvider(com.peltara.safebrowsing3.VpnStateStreamFactory.create(vpnModule, behaviorSubjectVpnpermissionProvider, permissionStateSourceProvider))
          .addProvider(com.peltara.plugin.notifications.internal.ProvideEventsFactory.create(notificationsModule, behaviorSubjectNotificationsProvider, untoldFlagProvider, notificationsSettingDatastoreProvider))
          .addProvider(com.peltara.lifecycle.permission.ExternalStoragePermissionFactory.create(permissionModule2, behaviorSubjectPermissionsProvider, sdkVersionProvider, externalStoragePermissionStoreProvider))
          .build();
      this.telemetryPermissionReporterProvider = DoubleCheck.provider(com.peltara.permission.telemetry.StatesFactory.create(setOfObservableProvider, metronEventSenderProvider, ioSchedulerProvider));
      this.applicationOnCreateListenerPermissionlistenerfromstorefactoryProvider = DoubleCheck.provider(com.peltara.lifecycle.permission.PermissionListenerFromStoreFactory.create(telemetryPermissionReporterProvider));
      this.observable15Provider = DoubleCheck.provider(() -> permissionModule2.asObservable(publishSubject3Provider.get()));
      this.externalStoragePermissionManagerProvider = DoubleCheck.provider(com.peltara.lifecycle.permission.PermissionManagerFactory.create(ioSchedulerProvider, observable15Provider, externalStoragePermissionStoreProvider, sdkVersionProvider, storageAccessCheckerProvider, observable7Provider, behaviorSubjectPermissionsProvider));
      this.applicationOnCreateListenerPermissionlistenerfactoryProvider = DoubleCheck.provider(com.peltara.lifecycle.permission.PermissionListenerFactory.create(externalStoragePermissionManagerProvider));
      this.applicationOnCreateListenerProvidemetricsfactoryProvider = DoubleCheck.provider(com.peltara.analytics.ProvideMetricsFactory.create(statsModule, statsReporterProvider));
      this.playServicesCheckerProvider = DoubleCheck.provider(com.peltara.androidcommons.util.PlayServicesCheckerFactory.create(contextProvider));
      this.locationSourceFactoryProvider = DoubleCheck.provider(com.peltara.plugin.location.internal.LocationSourceFactoryFactory.create(pluginLocationModule, applicationProvider, gpsSettingsManagerProvider, playServicesCheckerProvider));
      // One per app: it keeps the running location source and stops it on the next request (app-core).
      this.locationRequesterProvider = DoubleCheck.provider(com.peltara.plugin.location.internal.LocationRequesterFactory.create(locationSourceFactoryProvider, (Provider) locationPosterProvider, com.peltara.plugin.location.internal.LocationDataFactory.create(publishSubjectProvider, gpsSettingsManagerProvider)));
      this.mParticleMetricsTrackerProvider = DoubleCheck.provider(() -> new com.peltara.plugin.mparticle.internal.MParticleMetricsTracker());
      this.evsazaTokenSynchronizerProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.EvsazaCommandProcessorFactory.create(evsazaCommandSourceProvider, evsazaDatastoreProvider, (Provider) pushTokenCallbacksProvider, com.peltara.di.activation.SubscribedFlagFactory.create(activationModule)));
      this.evsazaMetricsProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.EvsazaMetricsFactory.create(pluginEvsazaModule, analyticsProvider));
      this.vpnProfileRefresherImplProvider = DoubleCheck.provider(com.peltara.vpn.profile.refresh.VpnConfigFactory.create(vpnConnectionSourceProvider, vpnProfileGatewayProvider, vpnOperationsProvider, vpnConfigTaskExecutorProvider, profileFailureManagerProvider, com.peltara.vpn.core.VpnSettingsFactory.create(vpnModule2, valueLookupProvider)));
      this.vpnProfileRefresherProvider = DoubleCheck.provider(com.peltara.vpn.profile.ProfileModuleFactory.create(vpnProfileModule, vpnProfileRefresherImplProvider));
      this.executorProvider = DoubleCheck.provider(com.peltara.app.executor.ExecutorFactory.create(executorModule));
      this.updateFeaturesCommandBuilderProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.UpdateFeaturesCommandBuilderFactory.create(featureCacheProvider, executorProvider));
      this.entitlerCommandBuilderProvider = DoubleCheck.provider(com.peltara.commands.entitler.EntitlerBuilderFactory.create(accountStateUpdaterProvider));
      this.eventTrackerProvider = DoubleCheck.provider(com.peltara.attsn.ui.tracking.EventTrackerFactory.create(analyticsProvider));
      this.notifierProvider = DoubleCheck.provider(com.peltara.modules.business.common.notifier.internal.NotifierFactory.create(publishSubject5Provider, eventTrackerProvider));
      this.registrarCommandBuilderProvider = DoubleCheck.provider(com.peltara.app.product.registration.registrar.command.RegistrarCommandBuilderFactory.create(notifierProvider));
      this.vpnProfileRefresherImpl2Provider = DoubleCheck.provider(com.peltara.vpn.profile.update.VpnProfileRefresherImplFactory.create(vpnConnectionSourceProvider, com.peltara.vpn.core.VpnSettingsFactory.create(vpnModule2, valueLookupProvider), ioSchedulerProvider, mainSchedulerProvider, vpnProfileGatewayProvider, vpnOperationsProvider, behaviorSubject3Provider));
      this.vpnProfileRefresher2Provider = DoubleCheck.provider(com.peltara.commands.di.ProfileSetupFactory.create(commandModule, vpnProfileRefresherImpl2Provider));
      this.profileUpdateCommandBuilderProvider = DoubleCheck.provider(com.peltara.vpn.profile.update.ProfileUpdateCommandBuilderFactory.create(vpnProfileRefresher2Provider));
      this.setOfCommandWithBuilderProvider = SetFactory.<com.peltara.evsaza.di.CommandWithBuilder>builder(6, 0)
          .addProvider(com.peltara.commands.di.VpnProfileCommandFactory.create(commandModule, profileUpdateCommandBuilderProvider))
          .addProvider(com.peltara.location.di.LocationModuleMissingDeviceFactory.create(locationModule, locationRequesterProvider, permissionCheckerProvider))
          .addProvider(com.peltara.location.di.LocationModuleLocateTaskFactory.create(locationModule, locationRequesterProvider, permissionCheckerProvider))
          .addProvider(com.peltara.plugin.account.internal.FeaturesUpdateCommandFactory.create(accountModule, updateFeaturesCommandBuilderProvider))
          .addProvider(com.peltara.commands.di.EntitlerCommandFactory.create(commandModule, entitlerCommandBuilderProvider))
          .addProvider(com.peltara.commands.di.RegistrarCommandFactory.create(commandModule, registrarCommandBuilderProvider))
          .build();
      this.commandBuilderMapProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.CommandBuilderMapFactory.create(setOfCommandWithBuilderProvider));
      this.commandResultBroadcasterProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.CommandResultBroadcasterFactory.create(commandBuilderMapProvider, aasLauncherBroadcasterProvider, applicationProvider));
      this.commandDownloaderFactoryProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.CommandDownloaderFactoryFactory.create(pluginEvsazaModule, applicationProvider, restClientProviderProvider));
      this.evsazaGuidProviderProvider = DoubleCheck.provider(com.peltara.evsaza.di.EvsazaModule_ProvideGuidProviderFactory.create(guidProviderModule));
      this.evsazaComponentProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.EvsazaComponentFactory.create(evsazaMetricsProvider, commandResultBroadcasterProvider, commandDownloaderFactoryProvider, evsazaGuidProviderProvider, commandBuilderMapProvider));
      this.evsazaCommandReceiverProvider = DoubleCheck.provider(() -> new com.peltara.plugin.evsaza.internal.EvsazaCommandReceiver(evsazaComponentProvider.get()));
      this.appLauncherServiceProvider = DoubleCheck.provider(com.peltara.plugin.partnercommons.AppLauncherServiceFactory.create(applicationProvider, componentTogglerProvider, (Provider) deviceStateCheckerProvider, accountSettingsProviderProvider, platformUtilsProvider, sharedPreferencesProvider));
      this.redeemPreferencesProvider = DoubleCheck.provider(com.peltara.billing.redeem.prefs.RedeemPreferencesFactory.create(sharedPreferencesProvider, secureStoreProvider));
      this.redeemStoreProvider = DoubleCheck.provider(com.peltara.billing.plans.SubscriptionPlansFactory.create(billingProvidersModule, redeemPreferencesProvider));
      this.redeemServiceImplProvider = DoubleCheck.provider(com.peltara.billing.redeem.prefs.RedeemServiceFactory.create(applicationProvider, cashierStoreProvider, aasLauncherBroadcasterProvider, ioSchedulerProvider, accountSettingsProviderProvider, redeemStoreProvider, analyticsProvider));
      this.setOfAasLauncherProvider = SetFactory.<com.peltara.core.launcher.AasLauncher>builder(8, 0)
          .addProvider(() -> safeBrowsingNotificationReceiverProvider.get())
          .addProvider(com.peltara.count.MparticleModule_ProvideMetricsTrackerFactory.create(mparticleModule, mParticleMetricsTrackerProvider))
          .addProvider(com.peltara.account.features.ProvideAccountPreferencesFactory.create(accountModule3, accountControllerProvider))
          .addProvider(com.peltara.evsaza.di.EvsazaModule_ProvideCommandDispatcherFactory.create(guidProviderModule, evsazaTokenSynchronizerProvider))
          .addProvider(com.peltara.evsaza.di.EvsazaModule_ProvideCommandReceiverFactory.create(guidProviderModule, evsazaCommandReceiverProvider))
          .addProvider(com.peltara.plugin.notifications.internal.ProvideConfigFactory.create(notificationsModule, notificationCoreProvider))
          .addProvider(com.peltara.plugin.partnercommons.BrandingFactory.create(partnerCommonsModule, appLauncherServiceProvider))
          .addProvider(com.peltara.billing.plans.AccountBillingFactory.create(billingProvidersModule, redeemServiceImplProvider))
          .build();
      this.packageEventRelayProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.broadcast.PackageEventRelay::new);
      // The receivers the features contribute: the app-security install relay and its gate,
      // billing's and mParticle's connectivity specs with the connectivity gate, and the battery
      // spec with its gate. The SIM / airplane mode and package event specs are left out: the
      // app module gives them no sources, and a spec without one never emits a state, which
      // would fail the manager's launch for every receiver.
      Provider<IntentActions> intentActionsProvider = IntentActionsFactory.getInstance();
      this.batteryStateMonitorProvider = DoubleCheck.provider(() -> new com.peltara.plugin.lmscommons.internal.battery.BatteryStateMonitor(applicationProvider.get()));
      this.broadcastRelayManagerProvider = DoubleCheck.provider(BroadcastRelayManager_Factory.create(
          applicationProvider,
          componentTogglerProvider,
          SetFactory.<com.peltara.app.receiver.ReceiverSpec>builder(4, 1)
              .addProvider(com.peltara.plugin.security.internal.broadcast.BroadcastModule_ProvideRelayReceiverFactory.create(securityBroadcastModule, packageEventRelayProvider))
              .addProvider(com.peltara.vpn.billing.BillingStateProvider.create(billingModule, com.peltara.billing.cashier.connectivity.ConnectivityReceiverFactory.getInstance()))
              .addProvider(com.peltara.count.MparticleModule_ProvideAttributeProviderFactory.create(mparticleModule, connectivityStateProviderProvider))
              .addProvider(() -> new com.peltara.plugin.lmscommons.internal.battery.BatteryLowReceiverConfig(batteryStateMonitorProvider.get()))
              .addCollectionProvider(BroadcastModule_ProvideDelegatesFactory.create(broadcastModule))
              .build(),
          SetFactory.<com.peltara.app.receiver.ComponentGate>builder(3, 1)
              .addProvider(com.peltara.plugin.security.internal.broadcast.BroadcastModule_ProvideInstallRelayFactory.create(securityBroadcastModule,
                  com.peltara.plugin.security.internal.broadcast.InstallRelay_Factory.create(com.peltara.androidcommons.util.TargetVersionCheckerFactory.create(appPackageHelperProvider,
                      componentSettingsProvider, sdkVersionProvider, activityManagerProvider, com.peltara.androidcommons.util.ProcessRunnerFactory.create()))))
              .addProvider(com.peltara.app.core.DataSourceFactory.create(coreAppModule, com.peltara.y0.n.k0.connectivity.ConnectivityReceiverFeatureFactory.create(buildInfoProvider, componentSettingsProvider, appPackageHelperProvider)))
              .addProvider(com.peltara.plugin.lmscommons.internal.battery.BatteryLowFeatureFactory.create(sdkVersionProvider, appPackageHelperProvider, componentSettingsProvider))
              .addCollectionProvider(BroadcastModule_ProvideReceiversFactory.create(broadcastModule))
              .build(),
          intentActionsProvider,
          packageManagerProvider,
          explicitIntentFactoryProvider,
          ioSchedulerProvider));
    }
    // END graph init

    /**
     * The builders of the screens' subcomponents, looked up by builder class through
     * ComponentBindings; a screen's builder joins this map when its subcomponent is in the graph.
     */
    private Map<Class<?>, Provider<ComponentBuilder<?>>> subcomponentBuilders() {
      Map<Class<?>, Provider<ComponentBuilder<?>>> builders = new HashMap<>();
      builders.put(com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningComponent.Builder.class,
          this::rootDetectionWarningComponentBuilder);
      builders.put(com.peltara.plugin.ui.root.internal.info.RootInfoComponent.Builder.class,
          this::rootInfoComponentBuilder);
      builders.put(com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatEncyclopediaComponent.Builder.class,
          this::threatEncyclopediaComponentBuilder);
      builders.put(com.peltara.plugin.ui.forcedupdate.ForcedUpdateView.Builder.class, this::forcedUpdateViewBuilder);
      builders.put(com.peltara.appcoreui.ui.view.disabled.DisabledDeviceComponent.Builder.class,
          DisabledDeviceComponentBuilder::new);
      launchScreenBuilders(builders);
      appcoreuiScreenBuilders(builders);
      uiPartnerScreenBuilders(builders);
      uiCommonScreenBuilders(builders);
      accountJobsScreenBuilders(builders);
      messagingJobsScreenBuilders(builders);
      scanJobsScreenBuilders(builders);
      vpnJobsScreenBuilders(builders);
      deviceJobsScreenBuilders(builders);
      premiumJobsScreenBuilders(builders);
      screenJobsScreenBuilders(builders);
      binacqJobsScreenBuilders(builders);
      theftJobsScreenBuilders(builders);
      identityJobsScreenBuilders(builders);
      feedbackJobsScreenBuilders(builders);
      return builders;
    }

    // BEGIN launch screens
    /** The launcher and the main screen with the views it holds. */
    private void launchScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
      builders.put(com.peltara.appcoreui.ui.launcher.LauncherComponent.Builder.class, LauncherComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.main.MainActivityComponent.Builder.class, MainScreenBuilder::new);
    }

    // The safe browsing counters the safe browsing tile shows.
    private Provider<com.peltara.di.UrlStatsProvider> urlStatsProvider;

    private Provider<com.peltara.di.UrlStatsProvider> urlStatsProviderBinding() {
      if (urlStatsProvider == null) {
        Provider<com.peltara.safebrowsing.UrlStatsStore> storeProvider = DoubleCheck.provider(
            com.peltara.di.BindBackendFactory.create(diSafeBrowsingModule,
                DoubleCheck.provider(com.peltara.di.ProvideBackendFactory.create(diSafeBrowsingModule))));
        urlStatsProvider = DoubleCheck.provider(com.peltara.di.BindAdapterCFactory.create(diSafeBrowsingModule,
            DoubleCheck.provider(com.peltara.di.store.CountersFactory.create(
                DoubleCheck.provider(com.peltara.di.ProvideUrlCountsFactory.create(diSafeBrowsingModule)), storeProvider))));
      }
      return urlStatsProvider;
    }

    /** The main screen (the partner's MainScreen component) for MainNavigator. */
    private final class MainScreenBuilder
        implements com.peltara.attsb.ui.module.MainScreen.MainScreenBuilder {
      private com.peltara.appcoreui.ui.view.main.MainActivityModule module;

      @Override
      public com.peltara.appcoreui.ui.view.main.MainActivityComponent.Builder<com.peltara.attsb.ui.module.MainScreen> module(
          com.peltara.appcoreui.ui.view.main.MainActivityModule mainActivityModule) {
        this.module = Preconditions.checkNotNull(mainActivityModule);
        return this;
      }

      @Override
      public com.peltara.attsb.ui.module.MainScreen build() {
        if (module == null) {
          throw new IllegalStateException(
              com.peltara.appcoreui.ui.view.main.MainActivityModule.class.getCanonicalName() + " must be set");
        }
        return new MainScreenImpl(module);
      }
    }

    private final class MainScreenImpl implements com.peltara.attsb.ui.module.MainScreen {
      private final com.peltara.appcoreui.ui.view.main.MainActivityModule module;
      private final com.peltara.attsb.ui.module.UiModule uiModule = new com.peltara.attsb.ui.module.UiModule();
      private final com.peltara.attsb.ui.module.ItemsModule itemsModule = new com.peltara.attsb.ui.module.ItemsModule();
      private final com.peltara.attsb.menu.MenuItemBuilder menuItemBuilder = new com.peltara.attsb.menu.MenuItemBuilder();
      private final com.peltara.appcoreui.ui.view.main.drawer.DrawerMenuItems drawerMenuItems =
          new com.peltara.appcoreui.ui.view.main.drawer.DrawerMenuItems();
      private final com.peltara.plugin.ui.common.screen.module.ScreenModule screenModule =
          new com.peltara.plugin.ui.common.screen.module.ScreenModule();
      private final com.peltara.wifisecurity.dialog.WifiSecurityModule wifiSecurityModule =
          new com.peltara.wifisecurity.dialog.WifiSecurityModule();
      private final com.peltara.safebrowsing.tile.SafeBrowsingTileModule safeBrowsingTileModule =
          new com.peltara.safebrowsing.tile.SafeBrowsingTileModule();

      private final Provider<com.peltara.appcoreui.ui.view.main.MainActivity> mainActivityProvider;
      private final Provider<android.app.Activity> activityProvider;
      private final Provider<com.peltara.component.ComponentBindings> viewBindingsProvider;
      private final Provider<com.peltara.plugin.ui.common.leaf.LeafStack> leafStackProvider;
      private final Provider<rx.Observable<com.peltara.plugin.ui.common.model.FeatureHandle>> leafObservableProvider;
      private final Provider<com.peltara.plugin.ui.common.home.status.model.StatusUpdate> statusUpdateProvider;
      private final Provider<com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolver> statusResolverProvider;
      private final Provider<com.peltara.plugin.ui.common.model.Feature> wifiSecurityFeatureProvider;
      private final Provider<java.util.Set<com.peltara.plugin.ui.common.model.Feature>> featuresProvider;
      private final Provider<com.peltara.plugin.ui.common.screen.ScreenPresenter> screenPresenterProvider;
      private final Provider<com.peltara.permission.inject.PermissionHandler> permissionHandlerProvider;
      private final Provider<com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemComponent> mainItemComponentProvider;
      private final Provider<rx.subjects.BehaviorSubject<android.content.Intent>> intentRelayProvider;

      MainScreenImpl(com.peltara.appcoreui.ui.view.main.MainActivityModule module) {
        this.module = module;
        this.mainActivityProvider = com.peltara.appcoreui.ui.view.main.MainActivityModule_GetActivityFactory.create(module);
        this.activityProvider = mainActivityProvider::get;
        this.viewBindingsProvider = DoubleCheck.provider(
            com.peltara.appcoreui.ui.view.main.MainModuleComponentMapFactory.create(module, this::viewBuilders));
        this.leafStackProvider = DoubleCheck.provider(
            com.peltara.appcoreui.ui.view.main.MainActivityModule_ProvideLeafContainerFactory.create(module));
        this.leafObservableProvider =
            com.peltara.appcoreui.ui.view.main.LeafObservableFactory.create(module, leafStackProvider);
        this.statusUpdateProvider = com.peltara.appcoreui.ui.view.main.DashboardModuleFactory.create(module,
            com.peltara.appcoreui.ui.view.main.dashboard.DashboardModule::new);
        this.statusResolverProvider =
            com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolverFactory.create(
                vpnConnectionSourceProvider, permissionCheckerProvider, observableProvider,
                com.peltara.vpn.core.VpnSettingsFactory.create(vpnModule2, valueLookupProvider), vpnSettingsStoreProvider);
        Provider<com.peltara.plugin.ui.common.model.FeatureHandle> wifiSecurityLeafProvider = DoubleCheck.provider(
            com.peltara.wifisecurity.dialog.WifiSecurityModuleProvideModelFactory.create(wifiSecurityModule,
                com.peltara.wifisecurity.dialog.WifiSecurityModuleProvideLeafFactory.create(wifiSecurityModule,
                    viewBindingsProvider)));
        // The Wi-Fi security screen is the one the main screen opens on.
        this.wifiSecurityFeatureProvider = DoubleCheck.provider(
            com.peltara.wifisecurity.dialog.WifiSecurityModuleProvideScreenFactory.create(wifiSecurityModule,
                wifiSecurityLeafProvider,
                com.peltara.attsb.menu.WifiSecurityMenuItemFactory.create(menuItemBuilder),
                com.peltara.wifisecurity.dialog.WifiSecurityModuleProvideTileFactory.create(wifiSecurityModule,
                    viewBindingsProvider),
                com.peltara.wifisecurity.dialog.WifiSecurityModuleProvideConfigFactory.create(wifiSecurityModule)));
        Provider<com.peltara.plugin.ui.common.model.Feature> safeBrowsingFeatureProvider = DoubleCheck.provider(
            com.peltara.safebrowsing.tile.TileItemFactory.create(safeBrowsingTileModule,
                com.peltara.safebrowsing.tile.WifiSecurityTileFactory.create(safeBrowsingTileModule,
                    com.peltara.safebrowsing.tile.WifiSecurityFeatureFactory.create(safeBrowsingTileModule,
                        viewBindingsProvider)),
                com.peltara.attsb.menu.SafeBrowsingMenuItemFactory.create(menuItemBuilder),
                com.peltara.safebrowsing.tile.SafeBrowsingTileFactory.create(safeBrowsingTileModule, viewBindingsProvider),
                com.peltara.safebrowsing.tile.TileTitleFactory.create(safeBrowsingTileModule)));
        Provider<com.peltara.plugin.ui.common.model.Feature> settingsFeatureProvider = DoubleCheck.provider(
            com.peltara.plugin.ui.common.screen.module.ProvideSettingsScreenFactory.create(screenModule,
                com.peltara.appcoreui.ui.view.main.settings.SettingsNavigationModule_ProvideNavigatorFactory.create(
                    new com.peltara.appcoreui.ui.view.main.settings.SettingsNavigationModule(), mainActivityProvider),
                com.peltara.appcoreui.ui.view.main.drawer.SettingsMenuItemFactory.create(drawerMenuItems)));
        Provider<com.peltara.plugin.ui.common.model.Feature> accountFeatureProvider = DoubleCheck.provider(
            com.peltara.plugin.ui.common.screen.module.ProvideAccountScreenFactory.create(screenModule,
                com.peltara.appcoreui.ui.view.main.account.AccountModuleNavigationFactory.create(
                    new com.peltara.appcoreui.ui.view.main.account.AccountModule(), mainActivityProvider,
                    ProvideClassFactory.create(appModule)),
                com.peltara.appcoreui.ui.view.main.drawer.AccountMenuItemFactory.create(drawerMenuItems),
                accountSettingsProviderProvider));
        // The software security screen: its leaf (a pager of its pages) and its dashboard tile.
        final com.peltara.appcoreui.ui.view.security.SecurityModule securityModule =
            new com.peltara.appcoreui.ui.view.security.SecurityModule();
        final com.peltara.security.ui.SecurityModule securityScreenModule = new com.peltara.security.ui.SecurityModule();
        Provider<com.peltara.appcoreui.ui.view.security.SecurityLeaf> securityLeafProvider = DoubleCheck.provider(
            com.peltara.appcoreui.ui.view.security.SecurityModule_ProvideLeafFactory.create(securityModule,
                SecurityLeafComponentBuilder::new));
        Provider<com.peltara.plugin.ui.common.model.Feature> securityFeatureProvider = DoubleCheck.provider(
            com.peltara.security.ui.SecurityScreenFactory.create(securityScreenModule,
                com.peltara.appcoreui.ui.view.security.SecurityModule_ProvideLeafItemFactory.create(securityModule,
                    securityLeafProvider),
                com.peltara.attsb.menu.SoftwareSecurityMenuItemFactory.create(menuItemBuilder),
                com.peltara.appcoreui.ui.view.security.SecurityModule_ProvideTitleFactory.create(securityModule),
                com.peltara.security.ui.SecurityPagerFactory.create(securityScreenModule, securityLeafProvider),
                com.peltara.appcoreui.ui.view.security.SecurityModule_ProvideTileItemFactory.create(securityModule,
                    com.peltara.appcoreui.ui.view.security.SecurityModule_ProvideTileFactory.create(securityModule,
                        viewBindingsProvider))));
        Provider<com.peltara.plugin.ui.common.model.Feature> helpFeatureProvider = DoubleCheck.provider(
            com.peltara.plugin.ui.common.screen.module.ProvideLoginScreenFactory.create(screenModule,
                com.peltara.modules.business.common.help.di.ProvideHelpNavigatorFactory.create(
                    new com.peltara.modules.business.common.help.di.HelpNavigationModule(), mainActivityProvider),
                com.peltara.appcoreui.ui.view.main.drawer.HelpMenuItemFactory.create(drawerMenuItems)));
        // Six features in the item set, and the About screen beside them (drawer item last).
        this.featuresProvider = screenJobsWithAbout(DoubleCheck.provider(com.peltara.attsb.ui.module.ItemSetFactory.create(itemsModule,
            wifiSecurityFeatureProvider, securityFeatureProvider, safeBrowsingFeatureProvider, settingsFeatureProvider,
            accountFeatureProvider, helpFeatureProvider)), screenJobsAboutFeature(screenModule, menuItemBuilder, mainActivityProvider));
        Provider<java.util.List<com.peltara.plugin.ui.common.model.DrawerItem>> drawerItemsProvider =
            screenJobsWithAboutItem(com.peltara.attsb.ui.module.ItemListFactory.create(itemsModule,
                () -> accountFeatureProvider.get().getDrawerItem(),
                com.peltara.appcoreui.ui.view.main.drawer.DividerMenuItemFactory.create(drawerMenuItems),
                () -> wifiSecurityFeatureProvider.get().getDrawerItem(),
                () -> safeBrowsingFeatureProvider.get().getDrawerItem(),
                () -> settingsFeatureProvider.get().getDrawerItem(),
                () -> helpFeatureProvider.get().getDrawerItem(),
                untoldFlagProvider), com.peltara.attsb.menu.AboutMenuItemFactory.create(menuItemBuilder));
        Provider<com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver> resolverProvider =
            com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolverFactory.create(
                com.peltara.plugin.ui.common.configuration.ConfigurationsModuleFactory.create(
                    new com.peltara.plugin.ui.common.configuration.ConfigurationsModule()));
        this.intentRelayProvider = DoubleCheck.provider(
            com.peltara.appcoreui.ui.view.main.ProvideIntentRelayFactory.create(module));
        Provider<rx.Observable<Boolean>> untoldFlagStream = ProvideBooleanFeedFactory.create(appModule);
        this.screenPresenterProvider = DoubleCheck.provider(com.peltara.plugin.ui.common.screen.ScreenPresenterFactory.create(
            com.peltara.appcoreui.ui.view.main.ProvideRouterFactory.create(module),
            com.peltara.appcoreui.ui.view.main.ProvideNavigatorFactory.create(module),
            drawerItemsProvider,
            featuresProvider,
            com.peltara.attsb.ui.module.ItemFactory.create(itemsModule, wifiSecurityLeafProvider),
            accountSettingsProviderProvider,
            mainSchedulerProvider,
            telephonyInfoProvider,
            sharedPreferencesProvider,
            com.peltara.appcoreui.ui.view.main.ProvideSubjectFactory.create(module),
            com.peltara.appcoreui.ui.view.main.MainModuleObservableBooleanFactory.create(module,
                com.peltara.appcoreui.ui.view.main.MainModuleBooleanSubjectFactory.create(module)),
            com.peltara.vpn.settings.MissingDeviceSettingFactory.create(new com.peltara.vpn.settings.SettingsModule(),
                () -> new com.peltara.plugin.settings.internal.defaults.EmailAnnouncementsSettings(sharedPreferencesProvider.get())),
            com.peltara.appcoreui.ui.view.main.MainActivityModule_GetMoreProtectionTitleFactory.create(module),
            com.peltara.appcoreui.ui.view.main.MainActivityModule_GetKeepPremiumTitleFactory.create(module),
            com.peltara.appcoreui.ui.view.main.MainActivityModule_GetPremiumLabelFactory.create(module),
            com.peltara.appcoreui.ui.view.main.MainActivityModule_GetPremiumPlusLabelFactory.create(module),
            com.peltara.attsb.ui.module.ActionHandlerFactory.create(uiModule),
            analyticsProvider,
            ioSchedulerProvider,
            com.peltara.plugin.ui.common.holders.KeyedHolderModule_ProvideHolderFactory.create(
                new com.peltara.plugin.ui.common.holders.KeyedHolderModule(), resolverProvider,
                SetFactory.<com.peltara.plugin.ui.common.configuration.ToolbarConfiguration>builder(1, 0)
                    .addProvider(com.peltara.di.providers.ToolbarConfigurationFactory.create(providersModule,
                        com.peltara.attsb.empty.NoOpScreenFactory.getInstance()))
                    .build(),
                com.peltara.plugin.ui.common.configuration.DefaultToolbarConfigurationFactory.getInstance()),
            intentRelayProvider,
            untoldFlagProvider,
            untoldFlagProvider,
            untoldFlagProvider,
            untoldFlagProvider,
            mainScreenScanListeners(mainActivityProvider),
            com.peltara.app.executor.ComputationSchedulerFactory.create(executorModule),
            com.peltara.plugin.ui.common.holders.DrawerMenuHolderModule_ProvideHolderFactory.create(
                new com.peltara.plugin.ui.common.holders.DrawerMenuHolderModule(), resolverProvider,
                () -> java.util.Collections.<com.peltara.plugin.ui.common.drawermenu.DrawerMenuUiModel>emptySet(),
                com.peltara.plugin.ui.common.drawermenu.DefaultDrawerMenuUiModel::new),
            com.peltara.plugin.ui.common.tier.di.TierInfoSetFactory.create(
                new com.peltara.plugin.ui.common.tier.di.TierInfoModule(), resolverProvider,
                () -> java.util.Collections.<com.peltara.plugin.ui.common.tier.TierInfo>emptySet(),
                com.peltara.plugin.ui.common.tier.DefaultTierInfo::new),
            com.peltara.attsb.menu.DrawerBrandingFactory.create(new com.peltara.attsb.menu.DrawerBrandingBuilder()),
            com.peltara.plugin.ui.common.screen.module.filter.CompositeStringMatcherFactory.create(
                () -> java.util.Collections.<com.peltara.plugin.ui.common.screen.module.filter.StringMatcher>emptySet()),
            activityProvider,
            ProvidePackageNameFactory.create(appModule),
            () -> new com.peltara.plugin.ui.common.preferences.PreferenceStore(sharedPreferencesProvider.get()),
            () -> new com.peltara.appcoreui.ui.view.main.TrialOrDiscountLauncher(applicationProvider.get()),
            untoldFlagProvider,
            ProvideZeroCounterFactory.create(appModule),
            mainActivityProvider::get,
            com.peltara.attsb.ui.module.MainViewModelFactory.create(uiModule,
                com.peltara.appcoreui.ui.view.main.PaymentPlanPresenterFactory.create(
                    com.peltara.appcoreui.ui.view.billing.BillingPresenterFactory.create(mainSchedulerProvider,
                        ioSchedulerProvider, billingServiceImplProvider, accountSettingsProviderProvider,
                        analyticsProvider, refreshableProvider, activityProvider,
                        com.peltara.appcoreui.ui.view.main.ProvideViewFactory.create(module)),
                    ioSchedulerProvider, mainSchedulerProvider,
                    () -> new com.peltara.premium.setup.ui.SetupObservableProvider(cashierPresenterProvider.get()),
                    com.peltara.appcoreui.ui.view.main.ProvideViewFactory.create(module))),
            com.peltara.attsb.ui.module.ClickActionFactory.create(uiModule),
            com.peltara.attsb.ui.module.ActionProviderFactory.create(uiModule),
            com.peltara.attsb.ui.module.IntentHandlerFactory.create(uiModule,
                com.peltara.appcoreui.ui.view.main.SocialNetworksLauncher_Factory.create(activityProvider)),
            notificationControllerProvider,
            com.peltara.autoresetpermissions.controller.AutoResetServiceFactory.create(autoResetPermissionsCheckerProvider,
                com.peltara.appcoreui.ui.view.main.AutoResetPermissionsFactory.create(module, sdkVersionProvider),
                () -> new com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator(contextProvider.get())),
            com.peltara.plugin.notifications.internal.ProvideReceiverFactory.create(notificationsModule,
                () -> new com.peltara.plugin.notifications.internal.NotificationClickTracker(analyticsProvider.get())),
            redeemStoreProvider,
            untoldFlagProvider,
            com.peltara.attsb.ui.module.MainActionFactory.create(uiModule,
                com.peltara.appcoreui.ui.view.main.AccountLauncher_Factory.create(activityProvider)),
            untoldFlagProvider,
            wifiSecurityFeatureProvider,
            untoldFlagStream,
            partnerServiceProvider));
        this.permissionHandlerProvider = DoubleCheck.provider(() -> new com.peltara.permission.inject.PermissionHandler(
            buildInfoProvider.get(), sharedPreferencesProvider.get(), analyticsProvider.get(), publishSubject2Provider.get()));
        this.mainItemComponentProvider =
            com.peltara.attsb.ui.module.MainItemViewFactory.create(uiModule, viewBindingsProvider);
      }

      @Override
      public void inject(com.peltara.appcoreui.ui.view.main.MainActivity activity) {
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectViewFactory(activity, viewBindingsProvider.get());
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectSecondaryBuilder(activity,
            com.peltara.appcoreui.ui.view.main.ProvideDialogBuilderFactory.create(module, activityProvider).get());
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectAlertBuilder(activity,
            com.peltara.appcoreui.ui.view.main.ProvideAlertBuilderFactory.create(module, activityProvider).get());
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectView(activity,
            new com.peltara.appcoreui.ui.view.billing.BillingDialogs());
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectLeafContainer(activity, leafStackProvider.get());
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectDialogPresenter(activity,
            new com.peltara.plugin.ui.common.home.dialog.DialogPresenter(activity));
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectLeafList(activity, leafObservableProvider.get());
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectNavigator(activity, screenPresenterProvider.get());
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectPermissionHandler(activity,
            permissionHandlerProvider.get());
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectDrawerAdapter(activity,
            new com.peltara.appcoreui.ui.view.main.drawer.DrawerAdapter(screenPresenterProvider.get(),
                new com.peltara.appcoreui.ui.view.main.drawer.viewholder.DrawerViewHolderFactory(activity,
                    mainItemComponentProvider.get())));
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectActivityResultDispatcher(activity,
            com.peltara.appcoreui.ui.view.main.RegistrationFlowFactory.create(module, activityProvider).get());
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectPermissionsHelper(activity,
            permissionCheckerProvider.get());
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectUpdatePermissionsHelper(activity,
            new com.peltara.appcoreui.ui.view.permissions.UpdatePermissionsHelper(permissionHandlerProvider.get(),
                com.peltara.appcoreui.ui.view.main.ProvideCallbacksFactory.create(module).get(),
                sharedPreferencesProvider.get(), notificationControllerProvider.get()));
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectSdkVersion(activity, sdkVersionProvider.get());
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectPermissionsStore(activity,
            new com.peltara.plugin.ui.common.permissions.PermissionsManager(activity));
        com.peltara.appcoreui.ui.view.main.MainActivity_MembersInjector.injectAuthAnalyticsEventProvider(activity,
            com.peltara.appcoreui.ui.view.main.ProvideProfileStateFactory.provideProfileState(module, redeemStoreProvider.get()));
      }

      @Override
      public com.peltara.appcoreui.ui.view.main.drawer.items.subitem.DrawerSubItemComponent getSubcomponent(
          final com.peltara.appcoreui.ui.view.main.drawer.subitem.DrawerSubItemModule drawerSubItemModule) {
        Preconditions.checkNotNull(drawerSubItemModule);
        return holder -> {
          com.peltara.appcoreui.ui.view.main.drawer.subitem.DrawerSubItemViewHolder_MembersInjector.injectActivity(
              holder, activityProvider.get());
          com.peltara.appcoreui.ui.view.main.drawer.subitem.DrawerSubItemViewHolder_MembersInjector.injectPresenter(
              holder, new com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationDispatcher(
                  com.peltara.appcoreui.ui.view.main.drawer.subitem.DrawerSubItemModule_ProvideHolderFactory
                      .provideHolder(drawerSubItemModule)));
        };
      }

      /** The builders of the views the main screen makes: its tiles, leaves and drawer rows. */
      private Map<Class<?>, Provider<ComponentBuilder<?>>> viewBuilders() {
        Map<Class<?>, Provider<ComponentBuilder<?>>> builders = new HashMap<>(subcomponentBuilders());
        builders.put(com.peltara.plugin.ui.attsb.internal.wifisecurity.tile.NetworkSecurityTileComponent.Builder.class,
            NetworkSecurityTileBuilder::new);
        builders.put(com.peltara.plugin.ui.attsb.internal.safebrowsing.tile.SafeBrowsingTileComponent.Builder.class,
            SafeBrowsingTileBuilder::new);
        builders.put(com.peltara.app.injection.networksecurity.NetworkSecurityComponent.Builder.class,
            NetworkSecurityLeafBuilder::new);
        builders.put(com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeafComponent.Builder.class,
            WiFiSecurityLeafBuilder::new);
        builders.put(com.peltara.ui.main.flags.MainFlagItem.Builder.class, MainFlagItemBuilder::new);
        builders.put(com.peltara.appcoreui.ui.view.security.tile.SecurityTileComponent.Builder.class,
            SecurityTileBuilder::new);
        builders.put(com.peltara.systemadvisor.dialog.SystemAdvisorDialog.SystemAdvisorDialogBuilder.class,
            SystemAdvisorDialogBuilder::new);
        builders.put(com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingComponent.Builder.class,
            SafeBrowsingPageBuilder::new);
        return builders;
      }

      /** The builders of the Wi-Fi security leaf's sections. */
      private Map<Class<?>, Provider<ComponentBuilder<?>>> sectionBuilders() {
        Map<Class<?>, Provider<ComponentBuilder<?>>> builders = new HashMap<>();
        builders.put(com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn.VpnSectionComponent.Builder.class,
            VpnSectionBuilder::new);
        builders.put(com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.mitm.MitmSectionComponent.Builder.class,
            MitmSectionBuilder::new);
        return builders;
      }

      private final class NetworkSecurityTileBuilder
          implements com.peltara.plugin.ui.attsb.internal.wifisecurity.tile.NetworkSecurityTileComponent.Builder {
        private com.peltara.plugin.ui.attsb.internal.wifisecurity.tile.NetworkSecurityTileModule tileModule;

        @Override
        public com.peltara.plugin.ui.attsb.internal.wifisecurity.tile.NetworkSecurityTileComponent.Builder setModule(
            com.peltara.plugin.ui.attsb.internal.wifisecurity.tile.NetworkSecurityTileModule module) {
          this.tileModule = Preconditions.checkNotNull(module);
          return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public com.peltara.plugin.ui.attsb.internal.wifisecurity.tile.NetworkSecurityTileComponent build() {
          Preconditions.checkNotNull(tileModule, "NetworkSecurityTileModule must be set");
          // The presenter's class is package-private: Provider is used raw.
          final Provider presenterProvider =
              com.peltara.plugin.ui.attsb.internal.wifisecurity.tile.NetworkSecurityTilePresenter_Factory.create(
                  com.peltara.plugin.ui.attsb.internal.wifisecurity.tile.TileModule_ProvideTileFactory.create(tileModule),
                  com.peltara.plugin.ui.attsb.internal.wifisecurity.tile.WifiSecurityTileHelper_Factory.create(
                      contextProvider, statusUpdateProvider),
                  statusResolverProvider, probingSettingsStoreProvider, networkInfoProviderProvider,
                  ioSchedulerProvider, mainSchedulerProvider, analyticsProvider, relativeTimeFormatterProvider);
          return new com.peltara.plugin.ui.attsb.internal.wifisecurity.tile.NetworkSecurityTile_MembersInjector(
              presenterProvider)::injectMembers;
        }
      }

      private final class SafeBrowsingTileBuilder
          implements com.peltara.plugin.ui.attsb.internal.safebrowsing.tile.SafeBrowsingTileComponent.Builder {
        private com.peltara.plugin.ui.attsb.internal.safebrowsing.tile.SafeBrowsingTileModule tileModule;

        @Override
        public com.peltara.plugin.ui.attsb.internal.safebrowsing.tile.SafeBrowsingTileComponent.Builder module(
            com.peltara.plugin.ui.attsb.internal.safebrowsing.tile.SafeBrowsingTileModule module) {
          this.tileModule = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public com.peltara.plugin.ui.attsb.internal.safebrowsing.tile.SafeBrowsingTileComponent build() {
          Preconditions.checkNotNull(tileModule, "SafeBrowsingTileModule must be set");
          // The module hands out the tile itself as its dependencies.
          return tile -> com.peltara.plugin.ui.attsb.internal.safebrowsing.tile.SafeBrowsingTile_MembersInjector.injectModel(
              tile, com.peltara.plugin.ui.attsb.internal.safebrowsing.tile.SafeBrowsingTileModelFactory.create(
                  () -> tile,
                  com.peltara.plugin.ui.attsb.internal.safebrowsing.tile.SafeBrowsingTileRendererFactory.create(
                      contextProvider, statusUpdateProvider),
                  untoldFlagProvider, vpnStateSourceProvider, untoldFlagProvider, settingProviderProvider,
                  urlStatsProviderBinding(), ioSchedulerProvider, mainSchedulerProvider).get());
        }
      }

      private final class NetworkSecurityLeafBuilder
          implements com.peltara.app.injection.networksecurity.NetworkSecurityComponent.Builder {
        private com.peltara.app.injection.networksecurity.NetworkSecurityModule leafModule;

        @Override
        public com.peltara.app.injection.networksecurity.NetworkSecurityComponent.Builder setModule(
            com.peltara.app.injection.networksecurity.NetworkSecurityModule module) {
          this.leafModule = Preconditions.checkNotNull(module);
          return this;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public com.peltara.app.injection.networksecurity.NetworkSecurityComponent build() {
          Preconditions.checkNotNull(leafModule, "NetworkSecurityModule must be set");
          // The presenter's class is package-private: Provider is used raw.
          final Provider presenterProvider =
              com.peltara.app.injection.networksecurity.NetworkSecurityPresenterFactory.create(
                  com.peltara.app.injection.networksecurity.NetworkSecurityViewFactory.create(leafModule),
                  com.peltara.app.injection.networksecurity.NetworkSecurityPagesFactory.create(leafModule,
                      viewBindingsProvider));
          return view -> com.peltara.app.injection.networksecurity.NetworkSecurityLeafView_MembersInjector.injectPresenter(
              view, presenterProvider.get());
        }
      }

      private final class WiFiSecurityLeafBuilder
          implements com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeafComponent.Builder {
        private com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeafModule leafModule;

        @Override
        public com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeafComponent.Builder withModule(
            com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeafModule module) {
          this.leafModule = Preconditions.checkNotNull(module);
          return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeafComponent build() {
          Preconditions.checkNotNull(leafModule, "WiFiSecurityLeafModule must be set");
          final com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeafModule module = leafModule;
          final Provider<com.peltara.component.ComponentBindings> registryProvider =
              com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.SectionRegistryFactory.create(module,
                  MainScreenImpl.this::sectionBuilders);
          final Provider<java.util.List<com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section>> sectionsProvider =
              com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecuritySectionsFactory.create(module,
                  com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityVpnSectionFactory.create(module,
                      com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.VpnSectionKeyFactory.create(module,
                          registryProvider)),
                  com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityMitmSectionFactory.create(module,
                      com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.MitmSectionKeyFactory.create(module,
                          registryProvider)));
          // The module hands out the leaf itself as its status view.
          return leaf -> com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeaf_MembersInjector.injectPresenter(
              leaf, com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeafFactory.create(
                  () -> leaf, statusResolverProvider, networkInfoProviderProvider, ioSchedulerProvider,
                  mainSchedulerProvider,
                  (Provider) com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityStatuses_Factory.create(),
                  com.peltara.wifisecurity.carousel.ProvideCarouselPagesFactory.create(
                      new com.peltara.wifisecurity.carousel.CarouselPagesModule(), activityProvider),
                  sectionsProvider, vpnSettingsStoreProvider, probingSettingsStoreProvider).get());
        }
      }

      /** The builder of a section of the Wi-Fi security leaf, around the state of the section's view. */
      private abstract class SectionBuilder<T extends com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionView>
          implements com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionView.SectionBuilder<T> {
        com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.WiFiSecurityActivityState state;

        @Override
        public com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionView.SectionBuilder<T> withState(
            com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.WiFiSecurityActivityState state) {
          this.state = Preconditions.checkNotNull(state);
          return this;
        }

        /** Binds the section's presenter to the section's view. */
        void bind(com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.WiFiSecuritySection view,
            Provider<com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section> sectionProvider) {
          new com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.WiFiSecuritySectionMembersInjector(
              sectionProvider, ioSchedulerProvider,
              () -> observable12Provider.get().filter(event -> activityProvider.get().equals(event.getActivity())),
              mainSchedulerProvider).injectMembers(view);
        }
      }

      private final class VpnSectionBuilder
          extends SectionBuilder<com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn.VpnSectionComponent>
          implements com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn.VpnSectionComponent.Builder {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn.VpnSectionComponent build() {
          Preconditions.checkNotNull(state, "WiFiSecurityActivityState must be set");
          final com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn.VpnSectionModule sectionModule =
              new com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn.VpnSectionModule();
          final com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.WiFiSecurityActivityState shown = state;
          return view -> bind(view,
              com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn.VpnSectionProvidesFactory.create(
                  sectionModule,
                  com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn.VpnPresenterFactory.create(
                      shown::getDisplay, statusResolverProvider, ioSchedulerProvider, mainSchedulerProvider,
                      (Provider) com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn
                          .VpnSectionModule_ProvideStateMapperFactory.create(sectionModule, activityProvider),
                      vpnSettingsStoreProvider, vpnScreenLauncherProvider, relativeTimeFormatterProvider)));
        }
      }

      private final class MitmSectionBuilder
          extends SectionBuilder<com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.mitm.MitmSectionComponent>
          implements com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.mitm.MitmSectionComponent.Builder {
        @Override
        public com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.mitm.MitmSectionComponent build() {
          Preconditions.checkNotNull(state, "WiFiSecurityActivityState must be set");
          final com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.WiFiSecurityActivityState shown = state;
          return view -> bind(view,
              com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.wifi.WiFiSectionProvidesFactory.create(
                  new com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.wifi.WiFiSectionModule(),
                  com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.wifi.WiFiSecurityPresenterFactory.create(
                      shown::getDisplay,
                      () -> new com.peltara.networksecurity.network.NetworkMonitor(contextProvider.get()),
                      networkInfoProviderProvider, ioSchedulerProvider, mainSchedulerProvider,
                      com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.wifi.WiFiSecurityStateMapperFactory.create(
                          activityProvider, relativeTimeFormatterProvider),
                      probingSettingsStoreProvider,
                      com.peltara.networksecurity.provider.ConfigSourceProviderFactory.create(networkSecurityModule,
                          lastConnectionDateStoreProvider))));
        }
      }

      private final class MainFlagItemBuilder implements com.peltara.ui.main.flags.MainFlagItem.Builder {
        private com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemModule itemModule;

        @Override
        public com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemInjector.MainItemInjectorBuilder<
            com.peltara.ui.main.flags.MainFlagItem> setModule(
            com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemModule module) {
          this.itemModule = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public com.peltara.ui.main.flags.MainFlagItem build() {
          Preconditions.checkNotNull(itemModule, "MainItemModule must be set");
          final com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemModule module = itemModule;
          return holder -> new com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemMembersInjector(
              activityProvider,
              () -> new com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationPresenter(
                  new com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemHolderFactory(module).get(),
                  featuresProvider.get(),
                  untoldFlagProvider.get().isMember(),
                  new com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemStringsFactory(module).get(),
                  com.peltara.app.core.device.ResourceResolverFactory.create(contextProvider).get()),
              leafObservableProvider).injectMembers(holder);
        }
      }

      private final class SecurityTileBuilder
          implements com.peltara.appcoreui.ui.view.security.tile.SecurityTileComponent.Builder {
        private com.peltara.appcoreui.ui.view.security.tile.SecurityTileModule tileModule;

        @Override
        public com.peltara.appcoreui.ui.view.security.tile.SecurityTileComponent.Builder setModule(
            com.peltara.appcoreui.ui.view.security.tile.SecurityTileModule module) {
          this.tileModule = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public com.peltara.appcoreui.ui.view.security.tile.SecurityTileComponent build() {
          Preconditions.checkNotNull(tileModule, "SecurityTileModule must be set");
          // The warning states: the default security configuration (WarningModel's device state check
          // has no implementation).
          final Provider<com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver> resolverProvider =
              com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolverFactory.create(
                  com.peltara.plugin.ui.common.configuration.ConfigurationsModuleFactory.create(
                      new com.peltara.plugin.ui.common.configuration.ConfigurationsModule()));
          final Provider<Set<com.peltara.securitywarning.WarningState>> warningStatesProvider =
              SetFactory.<com.peltara.securitywarning.WarningState>builder(1, 0)
                  .addProvider(com.peltara.di.providers.WarningStateFactory.create(providersModule,
                      com.peltara.security.ui.defaults.DefaultSecurityConfigFactory.create()))
                  .build();
          final Provider<com.peltara.threat.alert.ThreatAlertScheduler> alertSchedulerProvider =
              com.peltara.threat.alert.ThreatAlertSchedulerFactory.create(
                  com.peltara.appcoreui.ui.view.security.tile.SecurityTileModule_ProvideTileFactory.create(tileModule),
                  com.peltara.appcoreui.ui.view.security.tile.SecurityTileStringsModule_ProvideFactory.create(tileModule,
                      com.peltara.appcoreui.ui.view.security.tile.SecurityTileStrings::new),
                  applicationProvider,
                  protectionConfigStoreProvider,
                  appSecurityControllerProvider,
                  com.peltara.plugin.security.internal.SecurityStatusObservableFactory.create(scanModule,
                      securityStatusObservableProvider),
                  mainSchedulerProvider,
                  ioSchedulerProvider,
                  threatDisplayRepositoryBinding(),
                  relativeTimeFormatterProvider,
                  com.peltara.plugin.ui.common.scan.ScanStatusRelayFactory.getInstance(),
                  () -> new com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector<>(
                      resolverProvider.get(), warningStatesProvider.get(),
                      (com.peltara.securitywarning.WarningState) new com.peltara.security.ui.defaults.DefaultSecurityConfig()),
                  sharedPreferencesProvider,
                  com.peltara.plugin.ui.common.model.ActionBarExtensionsFactory.create(
                      () -> java.util.Collections.<com.peltara.plugin.ui.common.model.ActionBarExtensions.ActionBarExtension>emptySet()),
                  analyticsProvider,
                  com.peltara.plugin.ui.common.scan.ThreatCardPresenterFactory.create(
                      () -> java.util.Collections.<String>emptyList(),
                      () -> java.util.Collections.<String, rx.Observable<com.peltara.plugin.ui.common.scan.ThreatDetectedModel>>emptyMap()),
                  com.peltara.app.core.device.ResourceResolverFactory.create(contextProvider),
                  pausedReasonProviderProvider);
          return tile -> {
            com.peltara.appcoreui.ui.view.security.tile.SecurityTile_MembersInjector.injectActivity(tile,
                activityProvider.get());
            com.peltara.appcoreui.ui.view.security.tile.SecurityTile_MembersInjector.injectTileStrings(tile,
                alertSchedulerProvider.get());
            com.peltara.appcoreui.ui.view.security.tile.SecurityTile_MembersInjector.injectTileRouter(tile,
                com.peltara.app.activity.lifecycle.observer.ActivityLifecycleSourceFactory.create(observable12Provider).get());
          };
        }
      }

      /** The safe browsing page of the network security leaf. */
      private final class SafeBrowsingPageBuilder
          implements com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingComponent.Builder {
        private com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingModule pageModule;

        @Override
        public com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingComponent.Builder setModule(
            com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingModule module) {
          this.pageModule = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingComponent build() {
          Preconditions.checkNotNull(pageModule, "SafeBrowsingModule must be set");
          final com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingDefaultsModule defaults =
              new com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingDefaultsModule();
          final com.peltara.appcoreui.ui.view.listener.ListenerModule listeners =
              new com.peltara.appcoreui.ui.view.listener.ListenerModule();
          return view -> {
            com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingPageViewInjector.injectPresenter(view,
                new com.peltara.safebrowsing.ui.model.PresenterState());
            com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingPageViewInjector.injectMode(view,
                defaults.getDefaultValue());
            com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingPageViewInjector.injectBinder(view,
                com.peltara.appcoreui.ui.view.security.pages.web.NoOpBinderFactory.provideBinder(defaults));
            com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingPageViewInjector.injectAdapter(view,
                com.peltara.appcoreui.ui.view.listener.ListenerModule_ProvideListenerFactory.provideListener(listeners));
            com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingPageViewInjector.injectLayoutRes(view,
                listeners.getDefaultValue());
          };
        }
      }

      /** The security leaf's component, built around the leaf's module. */
      private final class SecurityLeafComponentBuilder
          implements com.peltara.appcoreui.ui.view.security.LeafComponentBuilder {
        private com.peltara.appcoreui.ui.view.security.SecurityLeafModule leafModule;

        @Override
        public com.peltara.appcoreui.ui.view.security.SecurityComponent.SecurityComponentBuilder<
            com.peltara.appcoreui.ui.view.security.SecurityComponent> leafPageModule(
            com.peltara.appcoreui.ui.view.security.SecurityLeafModule leafPageModule) {
          this.leafModule = Preconditions.checkNotNull(leafPageModule);
          return this;
        }

        @Override
        public com.peltara.appcoreui.ui.view.security.SecurityComponent build() {
          Preconditions.checkNotNull(leafModule, "SecurityLeafModule must be set");
          return new SystemAdvisorDialogImpl();
        }
      }

      /** The same component, as the security view (UiModule.createSecurityView) asks for it. */
      private final class SystemAdvisorDialogBuilder
          implements com.peltara.systemadvisor.dialog.SystemAdvisorDialog.SystemAdvisorDialogBuilder {
        private com.peltara.appcoreui.ui.view.security.SecurityLeafModule leafModule;

        @Override
        public com.peltara.appcoreui.ui.view.security.SecurityComponent.SecurityComponentBuilder<
            com.peltara.systemadvisor.dialog.SystemAdvisorDialog> leafPageModule(
            com.peltara.appcoreui.ui.view.security.SecurityLeafModule leafPageModule) {
          this.leafModule = Preconditions.checkNotNull(leafPageModule);
          return this;
        }

        @Override
        public com.peltara.systemadvisor.dialog.SystemAdvisorDialog build() {
          Preconditions.checkNotNull(leafModule, "SecurityLeafModule must be set");
          return new SystemAdvisorDialogImpl();
        }
      }

      /**
       * The security leaf's component: the leaf follows the security routes of the screen's intents
       * (its own pages are the routes), and its apps page shows the recent security events.
       */
      private final class SystemAdvisorDialogImpl implements com.peltara.systemadvisor.dialog.SystemAdvisorDialog {
        @Override
        public com.peltara.appcoreui.ui.view.security.pages.apps.AppsPageComponent createAppsPageComponent(
            final com.peltara.appcoreui.ui.view.security.pages.apps.AppsPageModule appsPageModule) {
          Preconditions.checkNotNull(appsPageModule);
          return view -> {
            com.peltara.appcoreui.ui.view.security.pages.apps.AppsPageViewMembersInjector.injectActivity(view,
                activityProvider.get());
            com.peltara.appcoreui.ui.view.security.pages.apps.AppsPageViewMembersInjector.injectPresenter(view,
                new com.peltara.features.ui.security.dashboard.events.view.SecurityEventsPresenter(
                    com.peltara.appcoreui.ui.view.security.pages.apps.AppsPageViewFactory.provideView(appsPageModule),
                    eventStoreProvider.get(), activityProvider.get().getResources(), ioSchedulerProvider.get(),
                    mainSchedulerProvider.get()));
            com.peltara.appcoreui.ui.view.security.pages.apps.AppsPageViewMembersInjector.injectImageLoader(view,
                buildInfoProvider.get());
          };
        }

        @Override
        public void injectLeaf(com.peltara.appcoreui.ui.view.security.SecurityLeaf leaf) {
          com.peltara.appcoreui.ui.view.security.SecurityLeaf_MembersInjector.injectActivity(leaf, activityProvider.get());
          com.peltara.appcoreui.ui.view.security.SecurityLeaf_MembersInjector.injectCoordinator(leaf,
              com.peltara.threatinfo.ui.SecurityRoutePresenterFactory.create(() -> leaf, intentRelayProvider::get,
                  () -> leaf, mainSchedulerProvider).get());
        }
      }
    }

    // The stored threats and what the threat screens display for each.
    private Provider<com.peltara.threat.ui.security.details.ThreatRepository> threatDisplayRepository;

    private Provider<com.peltara.threat.ui.security.details.ThreatRepository> threatDisplayRepositoryBinding() {
      if (threatDisplayRepository == null) {
        threatDisplayRepository = DoubleCheck.provider(
            com.peltara.threatinfo.ui.ThreatDisplayInfoPresenterFactory.create(threatRepositoryProvider,
                appSecurityControllerProvider, packageInspectorProvider,
                com.peltara.threatinfo.ui.AppIconLoaderFactory.create(applicationProvider,
                    com.peltara.appcoreui.ui.view.security.SecurityDefaultsModule_ProvideDefaultsFactory.create(
                        new com.peltara.appcoreui.ui.view.security.SecurityDefaultsModule(),
                        com.peltara.appcoreui.ui.view.security.SecurityDefaultResources::new),
                    com.peltara.threatinfo.ui.AppIconLoader.DrawableResolver::new, packageManagerProvider),
                relativeTimeFormatterProvider, com.peltara.scan.util.PackageHelper::getInstance,
                publishSubject7Provider::get)::get);
      }
      return threatDisplayRepository;
    }

    /**
     * The anonymous registration's error states (ScreenPresenterFactory), which the launcher shows,
     * from the registration manager the onboarding screen uses.
     */
    private Provider<com.peltara.plugin.ui.common.lifecycle.ErrorStateSource> registrationErrorSourceProvider() {
      Provider<com.peltara.snap.impl.SnapRegistrationManager> registrationManagerProvider =
          snapRegistrationManagerProvider();
      return com.peltara.di.providers.ErrorStateSourceFactory.create(providersModule,
          com.peltara.plugin.ui.attsb.internal.onboarding.AnonymousRegistrationInitiatorImpl_Factory.create(
              accountSettingsProviderProvider, ioSchedulerProvider, pushTokenCallbacksProvider::get,
              registrationManagerProvider, com.peltara.di.activation.AccountStatusFactory.create(activationModule, accountSettingsProviderProvider), eventTrackerProvider,
              com.peltara.attsn.ui.ErrorCodeFormatterFactory.create(applicationProvider)));
    }

    /** The launcher: its navigation presenter, and the splash screen as a child component. */
    private final class LauncherComponentBuilder implements com.peltara.appcoreui.ui.launcher.LauncherComponent.Builder {
      private com.peltara.appcoreui.ui.launcher.LoadDispatchModule module;

      @Override
      public com.peltara.appcoreui.ui.launcher.LauncherComponent.Builder setModule(
          com.peltara.appcoreui.ui.launcher.LoadDispatchModule loadDispatchModule) {
        this.module = Preconditions.checkNotNull(loadDispatchModule);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.launcher.LauncherComponent build() {
        if (module == null) {
          throw new IllegalStateException(
              com.peltara.appcoreui.ui.launcher.LoadDispatchModule.class.getCanonicalName() + " must be set");
        }
        return new LauncherComponentImpl(module);
      }
    }

    private final class LauncherComponentImpl implements com.peltara.appcoreui.ui.launcher.LauncherComponent {
      private final Provider<android.app.Activity> activityProvider;
      private final Provider<rx.Observable<com.peltara.plugin.ui.common.presentation.launch.Presenter.Event>> eventsProvider;
      private final Provider<com.peltara.plugin.ui.common.presentation.launch.Presenter> presenterProvider;

      LauncherComponentImpl(com.peltara.appcoreui.ui.launcher.LoadDispatchModule module) {
        this.activityProvider = com.peltara.appcoreui.ui.launcher.LoadDispatchModule_ProvideActivityFactory.create(module);
        this.eventsProvider = com.peltara.appcoreui.ui.launcher.EventObservableFactory.create(module);
        Provider<com.peltara.plugin.ui.common.routing.DeepLinkHandler> deepLinkHandlerProvider =
            com.peltara.count.MparticleModule_ProvideUiCallbackFactory.create(mparticleModule,
                com.peltara.plugin.mparticle.internal.ProviderFactory.create(mainRouterProvider,
                    com.peltara.count.MparticleModule_ProvideMParticleFactory.create(mparticleModule, applicationProvider),
                    referrerStoreProvider));
        Provider<rx.Observable<Boolean>> untoldFlagStream = ProvideBooleanFeedFactory.create(appModule);
        // Registered and logged in: the account's activation, which the registration response sets
        // (with the session token) and unregistering clears. Splash, progress and disabled groups:
        // their qualifiers are lost.
        this.presenterProvider = com.peltara.plugin.ui.common.presentation.launch.NavigationPresenterFactory.create(
            activityProvider,
            com.peltara.appcoreui.ui.launcher.LoadDispatchViewFactory.create(module),
            mainSchedulerProvider,
            ioSchedulerProvider,
            accountSettingsProviderProvider,
            sharedPreferencesProvider,
            analyticsProvider,
            com.peltara.appcoreui.ui.launcher.LoadDispatchModule_ProvideIntentFactory.create(module),
            com.peltara.app.executor.ComputationSchedulerFactory.create(executorModule),
            deepLinkHandlerProvider,
            redeemStoreProvider,
            redeemServiceImplProvider::get,
            partnerServiceProvider,
            deviceStateCheckerProvider::get,
            com.peltara.di.activation.ProvidesSettingsFactory.create(
                activationModule, accountSettingsProviderProvider),
            com.peltara.appcoreui.ui.launcher.ResultSubjectFactory.create(module),
            com.peltara.di.activation.ProvidesLocalSettingsFactory.create(
                activationModule, accountSettingsProviderProvider),
            com.peltara.di.providers.AuthenticationNavigatorFactory.create(providersModule),
            com.peltara.di.providers.ProvideOnboardingLauncherFactory.create(providersModule),
            com.peltara.plugin.ui.forcedupdate.ForcedUpdateModule_ProvideStartActivityFactory.create(
                uiForcedUpdateModule, applicationProvider),
            forcedUpdateConfigProviderProvider,
            com.peltara.plugin.ui.common.alert.IntentAlertHandler::new,
            registrationErrorSourceProvider(),
            untoldFlagProvider,
            untoldFlagStream,
            untoldFlagProvider,
            untoldFlagStream,
            untoldFlagProvider);
      }

      @Override
      public void inject(com.peltara.appcoreui.ui.launcher.LoadDispatchActivity activity) {
        com.peltara.plugin.ui.common.presentation.launch.Presenter presenter = presenterProvider.get();
        com.peltara.plugin.ui.common.presentation.launch.Presenter_MembersInjector.injectRouter(presenter, mainRouterProvider.get());
        com.peltara.appcoreui.ui.launcher.LoadDispatchActivityInjector.injectPresenter(activity, presenter);
      }

      @Override
      public com.peltara.appcoreui.ui.launcher.splashscreen.SplashScreenComponent plusSplashScreen(
          com.peltara.appcoreui.ui.launcher.splashscreen.SplashScreenModule splashScreenModule) {
        Preconditions.checkNotNull(splashScreenModule);
        Provider<com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver> resolverProvider =
            com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolverFactory.create(
                com.peltara.plugin.ui.common.configuration.ConfigurationsModuleFactory.create(
                    new com.peltara.plugin.ui.common.configuration.ConfigurationsModule()));
        Provider<Set<com.peltara.plugin.ui.common.configuration.ToolbarConfiguration>> toolbarsProvider =
            SetFactory.<com.peltara.plugin.ui.common.configuration.ToolbarConfiguration>builder(1, 0)
                .addProvider(com.peltara.di.providers.ToolbarConfigurationFactory.create(providersModule,
                    com.peltara.attsb.empty.NoOpScreenFactory.getInstance()))
                .build();
        Provider<Set<com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider>> splashesProvider =
            SetFactory.<com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider>builder(1, 0)
                .addProvider(com.peltara.di.providers.SplashScreenModelProviderFactory.create(providersModule,
                    com.peltara.y0.e0.c.splash.SplashPresenterModelFactory.create(
                        com.peltara.y0.e0.c.splash.SplashConfigFactory.create(
                            new com.peltara.y0.e0.c.splash.SplashConfigModule()))))
                .build();
        final Provider<com.peltara.plugin.ui.common.presentation.launch.splash.SplashPresenter> splashPresenterProvider =
            com.peltara.plugin.ui.common.presentation.launch.splash.ScanPresenterFactory.create(
                com.peltara.appcoreui.ui.launcher.splashscreen.SplashScreenViewFactory.create(splashScreenModule),
                analyticsProvider,
                com.peltara.plugin.ui.common.holders.KeyedHolderModule_ProvideHolderFactory.create(
                    new com.peltara.plugin.ui.common.holders.KeyedHolderModule(), resolverProvider, toolbarsProvider,
                    com.peltara.plugin.ui.common.configuration.DefaultToolbarConfigurationFactory.getInstance()),
                com.peltara.plugin.ui.common.holders.OtherHolderModule_ProvideHolderFactory.create(
                    new com.peltara.plugin.ui.common.holders.OtherHolderModule(), resolverProvider, splashesProvider,
                    com.peltara.plugin.ui.common.model.splash.SplashScreenWrapperFactory.create(
                        com.peltara.appcoreui.ui.view.modules.SplashConfigModuleFactory.create(
                            new com.peltara.appcoreui.ui.view.modules.SplashConfigModule()))),
                eventsProvider);
        return view -> new com.peltara.appcoreui.ui.launcher.splashscreen.SplashScreenViewInjector(
            splashPresenterProvider, activityProvider).injectMembers(view);
      }
    }
    // END launch screens

    // BEGIN appcoreui screens
    /** The other screens of the main app UI. */
    private void appcoreuiScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
      builders.put(com.peltara.appcoreui.ui.view.main.settings.SettingsActivityComponent.Builder.class,
          SettingsActivityComponentBuilder::new);
      builders.put(com.peltara.y0.e0.c.settings.SettingsActivitySubcomponent.SettingsActivitySubcomponentBuilder.class,
          SettingsActivityComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.main.about.AboutComponent.Builder.class, AboutComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorComponent.Builder.class,
          PrivacyAdvisorComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.security.info.SecurityInfoComponent.Builder.class,
          SecurityInfoComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.security.warning.SecurityWarningComponent.Builder.class,
          SecurityWarningComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.promotion.PromotionComponent.PromotionComponentBuilder.class,
          PromotionComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupComponent.Builder.class,
          PremiumSetupComponentBuilder::new);
      builders.put(com.peltara.dashboard.premium.setup.SetupLeafContract.Builder.class, PremiumSetupComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupLeafComponent.Builder.class,
          PremiumSetupLeafComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeToPremiumDialogComponent.Builder.class,
          WelcomeToPremiumDialogComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.main.account.AccountComponent.Builder.class, AccountComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.permissions.PermissionsComponent.Builder.class,
          PermissionsComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrDiscountComponent.Builder.class,
          TrialOrDiscountComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.premium.info.PremiumInfoComponent.Builder.class,
          PremiumInfoComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.blp.BlpDialogComponent.BlpDialogComponentBuilder.class,
          BlpDialogComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.main.identity.monitoring.upsell.details.UpsellMonitoringDetailsComponent.Builder.class,
          UpsellMonitoringDetailsComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.onboarding.OnBoardingComponent.Builder.class,
          OnBoardingComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.tp.pages.ta.preferences.TheftAlertsPreferenceComponent.Builder.class,
          TheftAlertsPreferenceComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.premium.info.wifi.WifiPremiumUpsellComponent.Builder.class,
          WifiPremiumUpsellComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.main.enablementsummary.a.ProtectionsComponent.Builder.class,
          ProtectionsComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.threat.education.ThreatEduComponent.Builder.class,
          ThreatEduComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.security.safebrowsing.PrivacyGuardEducationComponent.Builder.class,
          PrivacyGuardEducationComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.security.network.NetworkSecurityWarningComponent.Builder.class,
          NetworkSecurityWarningComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogComponent.Builder.class,
          NetworkDisabledDialogComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.security.network.info.NetworkInfoComponent.Builder.class, NetworkInfoComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.billing.BillingActivityComponent.Builder.class,
          BillingActivityComponentBuilder::new);
      builders.put(com.peltara.appcoreui.ui.view.braze.discount.BrazeDiscountComponent.Builder.class,
          BrazeDiscountComponentBuilder::new);
    }

    /**
     * The purchase screen: its billing presenter (the screen's CashierFlow) buys through the graph's
     * Play Billing client wrapper and reports to the screen.
     */
    private final class BillingActivityComponentBuilder
        implements com.peltara.appcoreui.ui.view.billing.BillingActivityComponent.Builder {
      private com.peltara.appcoreui.ui.view.billing.BillingActivityModule module;

      @Override
      public com.peltara.appcoreui.ui.view.billing.BillingActivityComponent.Builder withModule(
          com.peltara.appcoreui.ui.view.billing.BillingActivityModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.billing.BillingActivityComponent build() {
        final com.peltara.appcoreui.ui.view.billing.BillingActivityModule billingModule =
            requireModule(module, com.peltara.appcoreui.ui.view.billing.BillingActivityModule.class);
        final Provider<com.peltara.plugin.ui.common.leaf.LeafStack> leafStackProvider =
            com.peltara.appcoreui.ui.view.billing.BillingActivityModule_ProvideLeafStackFactory.create(billingModule);
        final Provider<com.peltara.appcoreui.ui.view.billing.BillingPresenter> billingPresenterProvider =
            com.peltara.appcoreui.ui.view.billing.BillingPresenterFactory.create(mainSchedulerProvider, ioSchedulerProvider,
                billingServiceImplProvider, accountSettingsProviderProvider, analyticsProvider, refreshableProvider,
                com.peltara.appcoreui.ui.view.billing.BillingActivityModule_ProvideActivityFactory.create(billingModule),
                com.peltara.appcoreui.ui.view.billing.BillingActivityModule_ProvideViewFactory.create(billingModule));
        return new com.peltara.appcoreui.ui.view.billing.BillingActivityComponent() {
          @Override
          public void inject(com.peltara.appcoreui.ui.view.billing.BillingActivity activity) {
            com.peltara.appcoreui.ui.view.billing.BillingActivity_MembersInjector.injectLeafPresenter(activity,
                leafStackProvider.get());
            com.peltara.appcoreui.ui.view.billing.BillingActivity_MembersInjector.injectBillingPresenter(activity,
                billingPresenterProvider.get());
          }

          @Override
          public Application getApplication() {
            return AppComponentImpl.this.getApplication();
          }
        };
      }
    }

    /** The marketing discount offer: its presenter is built on its own, from no binding. */
    private static final class BrazeDiscountComponentBuilder
        implements com.peltara.appcoreui.ui.view.braze.discount.BrazeDiscountComponent.Builder {
      private com.peltara.appcoreui.ui.view.braze.discount.BrazeDiscountModule module;

      @Override
      public com.peltara.appcoreui.ui.view.braze.discount.BrazeDiscountComponent.Builder setModule(
          com.peltara.appcoreui.ui.view.braze.discount.BrazeDiscountModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.braze.discount.BrazeDiscountComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.braze.discount.BrazeDiscountModule.class);
        return activity -> activity.setMPresenter(new com.peltara.vpn.stub.VpnStubHandler());
      }
    }

    /** A builder's module, as build() takes it: unset fails as in Dagger's builders. */
    private static <M> M requireModule(M module, Class<M> type) {
      if (module == null) {
        throw new IllegalStateException(type.getCanonicalName() + " must be set");
      }
      return module;
    }

    // The screens below inject no members: their components only take the screen's module.

    private static final class AccountComponentBuilder
        implements com.peltara.appcoreui.ui.view.main.account.AccountComponent.Builder {
      private com.peltara.appcoreui.ui.view.main.account.AccountActivityModule module;

      @Override
      public com.peltara.appcoreui.ui.view.main.account.AccountComponent.Builder module(
          com.peltara.appcoreui.ui.view.main.account.AccountActivityModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.main.account.AccountComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.main.account.AccountActivityModule.class);
        return activity -> { };
      }
    }

    private static final class PermissionsComponentBuilder
        implements com.peltara.appcoreui.ui.view.permissions.PermissionsComponent.Builder {
      private com.peltara.appcoreui.ui.view.permissions.PermissionsActivityModule module;

      @Override
      public com.peltara.appcoreui.ui.view.permissions.PermissionsComponent.Builder module(
          com.peltara.appcoreui.ui.view.permissions.PermissionsActivityModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.permissions.PermissionsComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.permissions.PermissionsActivityModule.class);
        return activity -> { };
      }
    }

    /** The offer screen fetches its plan from the cashier's plans. */
    private final class TrialOrDiscountComponentBuilder
        implements com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrDiscountComponent.Builder {
      private com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrDiscountModule module;

      @Override
      public com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrDiscountComponent.Builder module(
          com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrDiscountModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrDiscountComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrDiscountModule.class);
        return activity -> {
          com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrOrDiscountActivity_MembersInjector.injectPlans(activity,
              new com.peltara.premium.setup.ui.SetupObservableProvider(cashierPresenterProvider.get()));
          com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrOrDiscountActivity_MembersInjector.injectIoScheduler(
              activity, ioSchedulerProvider.get());
          com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrOrDiscountActivity_MembersInjector.injectMainScheduler(
              activity, mainSchedulerProvider.get());
        };
      }
    }

    /** The presenter module is unused by the screen's members, so only the view module is required. */
    private final class PremiumInfoComponentBuilder
        implements com.peltara.appcoreui.ui.view.premium.info.PremiumInfoComponent.Builder {
      private com.peltara.appcoreui.ui.view.premium.info.PremiumInfoViewModule viewModule;

      @Override
      public com.peltara.appcoreui.ui.view.premium.info.PremiumInfoComponent.Builder presenterModule(
          com.peltara.appcoreui.ui.view.premium.info.PremiumInfoPresenter module) {
        Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.premium.info.PremiumInfoComponent.Builder viewModule(
          com.peltara.appcoreui.ui.view.premium.info.PremiumInfoViewModule module) {
        this.viewModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.premium.info.PremiumInfoComponent build() {
        requireModule(viewModule, com.peltara.appcoreui.ui.view.premium.info.PremiumInfoViewModule.class);
        return activity -> com.peltara.appcoreui.ui.view.premium.info.PremiumInfoActivity_MembersInjector
            .injectOfferSelectionListener(activity, offerSelectionListenerBinding());
      }
    }

    private static final class BlpDialogComponentBuilder
        implements com.peltara.appcoreui.ui.view.blp.BlpDialogComponent.BlpDialogComponentBuilder {
      private com.peltara.appcoreui.ui.view.blp.BlpDialogModule module;

      @Override
      public com.peltara.appcoreui.ui.view.blp.BlpDialogComponent.BlpDialogComponentBuilder module(
          com.peltara.appcoreui.ui.view.blp.BlpDialogModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.blp.BlpDialogComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.blp.BlpDialogModule.class);
        return activity -> { };
      }
    }

    private static final class UpsellMonitoringDetailsComponentBuilder
        implements com.peltara.appcoreui.ui.view.main.identity.monitoring.upsell.details.UpsellMonitoringDetailsComponent.Builder {
      private com.peltara.appcoreui.ui.view.main.identity.monitoring.upsell.details.UpsellMonitoringDetailsModule module;

      @Override
      public com.peltara.appcoreui.ui.view.main.identity.monitoring.upsell.details.UpsellMonitoringDetailsComponent.Builder setModule(
          com.peltara.appcoreui.ui.view.main.identity.monitoring.upsell.details.UpsellMonitoringDetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.main.identity.monitoring.upsell.details.UpsellMonitoringDetailsComponent build() {
        requireModule(module,
            com.peltara.appcoreui.ui.view.main.identity.monitoring.upsell.details.UpsellMonitoringDetailsModule.class);
        return activity -> { };
      }
    }

    private static final class OnBoardingComponentBuilder
        implements com.peltara.appcoreui.ui.view.onboarding.OnBoardingComponent.Builder {
      private com.peltara.appcoreui.ui.view.onboarding.OnBoardingModule module;

      @Override
      public com.peltara.appcoreui.ui.view.onboarding.OnBoardingComponent.Builder module(
          com.peltara.appcoreui.ui.view.onboarding.OnBoardingModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.onboarding.OnBoardingComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.onboarding.OnBoardingModule.class);
        return activity -> { };
      }
    }

    private static final class TheftAlertsPreferenceComponentBuilder
        implements com.peltara.appcoreui.ui.view.tp.pages.ta.preferences.TheftAlertsPreferenceComponent.Builder {
      private com.peltara.appcoreui.ui.view.tp.pages.ta.preferences.TheftAlertsPreferenceModule module;

      @Override
      public com.peltara.appcoreui.ui.view.tp.pages.ta.preferences.TheftAlertsPreferenceComponent.Builder setModule(
          com.peltara.appcoreui.ui.view.tp.pages.ta.preferences.TheftAlertsPreferenceModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.tp.pages.ta.preferences.TheftAlertsPreferenceComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.tp.pages.ta.preferences.TheftAlertsPreferenceModule.class);
        return fragment -> { };
      }
    }

    /** The Wi-Fi upsell's upgrade leads to the premium offer. */
    private final class WifiPremiumUpsellComponentBuilder
        implements com.peltara.appcoreui.ui.view.premium.info.wifi.WifiPremiumUpsellComponent.Builder {
      private com.peltara.appcoreui.ui.view.premium.info.wifi.WifiPremiumUpsellModule module;

      @Override
      public com.peltara.appcoreui.ui.view.premium.info.wifi.WifiPremiumUpsellComponent.Builder setModule(
          com.peltara.appcoreui.ui.view.premium.info.wifi.WifiPremiumUpsellModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.premium.info.wifi.WifiPremiumUpsellComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.premium.info.wifi.WifiPremiumUpsellModule.class);
        return activity -> activity.setOfferSelectionListener(offerSelectionListenerBinding());
      }
    }

    private static final class ProtectionsComponentBuilder
        implements com.peltara.appcoreui.ui.view.main.enablementsummary.a.ProtectionsComponent.Builder {
      private com.peltara.appcoreui.ui.view.main.enablementsummary.a.ProtectionsModule module;

      @Override
      public com.peltara.appcoreui.ui.view.main.enablementsummary.a.ProtectionsComponent.Builder setModule(
          com.peltara.appcoreui.ui.view.main.enablementsummary.a.ProtectionsModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.main.enablementsummary.a.ProtectionsComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.main.enablementsummary.a.ProtectionsModule.class);
        return activity -> { };
      }
    }

    private static final class ThreatEduComponentBuilder
        implements com.peltara.appcoreui.ui.view.threat.education.ThreatEduComponent.Builder {
      private com.peltara.appcoreui.ui.view.threat.education.ThreatEduModule module;

      @Override
      public com.peltara.appcoreui.ui.view.threat.education.ThreatEduComponent.Builder setModule(
          com.peltara.appcoreui.ui.view.threat.education.ThreatEduModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.threat.education.ThreatEduComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.threat.education.ThreatEduModule.class);
        return activity -> { };
      }
    }

    private static final class PrivacyGuardEducationComponentBuilder
        implements com.peltara.appcoreui.ui.view.security.safebrowsing.PrivacyGuardEducationComponent.Builder {
      private com.peltara.appcoreui.ui.view.security.safebrowsing.PrivacyGuardEducationModule module;

      @Override
      public com.peltara.appcoreui.ui.view.security.safebrowsing.PrivacyGuardEducationComponent.Builder setModule(
          com.peltara.appcoreui.ui.view.security.safebrowsing.PrivacyGuardEducationModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.security.safebrowsing.PrivacyGuardEducationComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.security.safebrowsing.PrivacyGuardEducationModule.class);
        return view -> { };
      }
    }

    /** The unsafe Wi-Fi warning: its presenter opens the Wi-Fi settings from the activity. */
    private static final class NetworkSecurityWarningComponentBuilder
        implements com.peltara.appcoreui.ui.view.security.network.NetworkSecurityWarningComponent.Builder {
      private com.peltara.appcoreui.ui.view.security.network.NetworkSecurityWarningModule module;

      @Override
      public com.peltara.appcoreui.ui.view.security.network.NetworkSecurityWarningComponent.Builder setModule(
          com.peltara.appcoreui.ui.view.security.network.NetworkSecurityWarningModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.security.network.NetworkSecurityWarningComponent build() {
        final Provider<com.peltara.plugin.ui.network.trust.warning.NetworkWarningPresenter> presenterProvider = com.peltara.appcoreui.ui.view.security.network.NetworkWarningPresenterFactory.create(
            new com.peltara.appcoreui.ui.view.security.network.NetworkWarningModule(),
            com.peltara.appcoreui.ui.view.security.network.NetworkSecurityWarningModule_ProvideActivityFactory.create(
                requireModule(module, com.peltara.appcoreui.ui.view.security.network.NetworkSecurityWarningModule.class)));
        return activity -> com.peltara.appcoreui.ui.view.security.network.NetworkSecurityWarningActivity_MembersInjector.injectPresenter(
            activity, presenterProvider.get());
      }
    }

    /** The dialog shown when an unsafe Wi-Fi network was disconnected. */
    private final class NetworkDisabledDialogComponentBuilder
        implements com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogComponent.Builder {
      private com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogModule module;

      @Override
      public com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogComponent.Builder setModule(
          com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogComponent build() {
        final com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogModule dialogModule =
            requireModule(module, com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogModule.class);
        final Provider<android.app.Activity> activityProvider =
            com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogModule_ProvideActivityFactory.create(dialogModule);
        final Provider<com.peltara.plugin.ui.common.settings.SystemSettingsNavigator> navigatorProvider =
            com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogModule_ProvideSystemSettingsNavigatorFactory.create(dialogModule);
        return activity -> com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogActivity_MembersInjector.injectPresenter(activity,
            new com.peltara.appcoreui.ui.view.security.network.dialog.WifiDisconnectDialogPresenter(activityProvider.get(), navigatorProvider.get(),
                buildInfoProvider.get(), analyticsBinding()));
      }
    }

    /**
     * The connected Wi-Fi network's info, while network security is on (the enabled network-state
     * flag).
     */
    private final class NetworkInfoComponentBuilder implements com.peltara.appcoreui.ui.view.security.network.info.NetworkInfoComponent.Builder {
      private com.peltara.appcoreui.ui.view.security.network.info.NetworkInfoModule module;

      @Override
      public com.peltara.appcoreui.ui.view.security.network.info.NetworkInfoComponent.Builder setModule(com.peltara.appcoreui.ui.view.security.network.info.NetworkInfoModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.security.network.info.NetworkInfoComponent build() {
        final Provider<android.app.Activity> activityProvider = com.peltara.appcoreui.ui.view.security.network.info.NetworkInfoModule_ProvideActivityFactory.create(
            requireModule(module, com.peltara.appcoreui.ui.view.security.network.info.NetworkInfoModule.class));
        final Provider<rx.Observable<com.peltara.plugin.ui.common.scan.ThreatDetectedModel>> presenterProvider =
            com.peltara.appcoreui.ui.view.security.network.infopresenter.NetworkInfoPresenterFactory.create(new com.peltara.appcoreui.ui.view.security.network.infopresenter.NetworkInfoPresenterModule(),
                networkInfoProviderProvider, activityProvider,
                com.peltara.appcoreui.ui.view.security.network.NetworkWarningPresenterFactory.create(new com.peltara.appcoreui.ui.view.security.network.NetworkWarningModule(), activityProvider),
                probingSettingsStoreProvider, groupMembershipNetworkstateProvider);
        return activity -> com.peltara.appcoreui.ui.view.security.network.info.NetworkInfoActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
      }
    }

    private final class AboutComponentBuilder implements com.peltara.appcoreui.ui.view.main.about.AboutComponent.Builder {
      private com.peltara.appcoreui.ui.view.main.about.AboutActivityModule module;

      @Override
      public com.peltara.appcoreui.ui.view.main.about.AboutComponent.Builder module(com.peltara.appcoreui.ui.view.main.about.AboutActivityModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.main.about.AboutComponent build() {
        return new AboutComponentImpl(requireModule(module, com.peltara.appcoreui.ui.view.main.about.AboutActivityModule.class));
      }
    }

    /**
     * The about screen: its content comes from the active about configuration (the partner's panel
     * while its constant configuration is on). The premium terms link follows the account's premium
     * tier (tier_premium); the presenter's other memberships are unused.
     */
    private final class AboutComponentImpl implements com.peltara.appcoreui.ui.view.main.about.AboutComponent {
      private final Provider<android.app.Activity> activityProvider;
      private final Provider<com.peltara.plugin.ui.common.about.screen.AboutPresenter> aboutPresenterProvider;

      AboutComponentImpl(com.peltara.appcoreui.ui.view.main.about.AboutActivityModule module) {
        this.activityProvider = com.peltara.appcoreui.ui.view.main.about.AboutActivityModule_ProvideActivityFactory.create(module);
        Provider<com.peltara.plugin.ui.common.aboutscreen.AboutScreenUiModel> panelProvider = com.peltara.di.providers.AboutScreenUiModelFactory.create(
            providersModule, com.peltara.attsb.about.AboutPanelFactory.create(
                com.peltara.attsb.about.AboutPanelContentFactory.create(new com.peltara.attsb.about.AboutPanelContentBuilder(),
                    com.peltara.provisioning.di.DelegateStoreTargetFactory.create(provisioningModule,
                        sharedPrefsTermsStoreProvider))));
        Provider<com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector<com.peltara.plugin.ui.common.aboutscreen.AboutScreenUiModel>> selectorProvider =
            com.peltara.plugin.ui.common.promotion.presenter.di.PresenterFactory.create(new com.peltara.plugin.ui.common.promotion.presenter.di.PresenterModule(),
                activeConfigurationResolverProvider(), () -> java.util.Collections.singleton(panelProvider.get()),
                com.peltara.plugin.ui.common.aboutscreen.DefaultAboutScreenUiModelFactory.create(com.peltara.appcoreui.ui.view.modules.AboutModuleFactory
                    .create(new com.peltara.appcoreui.ui.view.modules.AboutModule())));
        this.aboutPresenterProvider = com.peltara.plugin.ui.common.about.screen.AboutPresenterFactory.create(
            com.peltara.appcoreui.ui.view.main.about.AboutPresenterFactory.create(module), otaVersionStoreProvider,
            com.peltara.scan.util.PackageHelper::getInstance, otaRepositoryProvider,
            com.peltara.appcoreui.ui.view.main.about.AboutActivityModule_ProvideNavigatorFactory.create(module),
            com.peltara.plugin.ui.common.presentation.ServiceUrlResolverFactory.create(restClientProvider),
            () -> new com.peltara.plugin.ui.common.privacy.PrivacyNotice(activityProvider.get()), ioSchedulerProvider, mainSchedulerProvider,
            com.peltara.plugin.account.internal.PremiumTierFactory.create(tierProductsModule, valueLookupProvider), probingSettingsStoreProvider, selectorProvider, mitmConfigProviderProvider,
            analyticsProvider, accountSettingsProviderProvider, untoldFlagProvider, untoldFlagProvider,
            com.peltara.app.core.device.ResourceResolverFactory.create(contextProvider), () -> feedbackScreenLauncherProvider.get(),
            untoldFlagProvider, deviceGuidStoreProvider);
      }

      @Override
      public void inject(com.peltara.appcoreui.ui.view.main.about.AboutActivity activity) {
        com.peltara.appcoreui.ui.view.main.about.AboutActivityMembersInjector.injectPresenter(activity, aboutPresenterProvider.get());
      }

      /** The legal dialog reads the legal text from the app's assets through the about activity. */
      @Override
      public com.peltara.appcoreui.ui.view.main.legal.LegalComponent legalComponent(com.peltara.appcoreui.ui.view.main.legal.LegalModule legalModule) {
        Preconditions.checkNotNull(legalModule);
        final Provider<com.peltara.plugin.ui.common.fileinfo.FileInfoPresenter> presenterProvider = com.peltara.plugin.ui.common.fileinfo.FileInfoPresenterFactory.create(
            activityProvider, com.peltara.appcoreui.ui.view.main.legal.LegalModule_ProvidePresenterFactory.create(legalModule),
            com.peltara.appcoreui.ui.view.main.legal.LegalModule_ProvideViewModelFactory.create(legalModule, activityProvider));
        return dialog -> {
          com.peltara.appcoreui.ui.view.main.legal.LegalDialog_MembersInjector.injectActivity(dialog, activityProvider.get());
          com.peltara.appcoreui.ui.view.main.legal.LegalDialog_MembersInjector.injectPresenter(dialog, presenterProvider.get());
        };
      }
    }

    /** The permission handler of the screens that ask for permissions: one for the app. */
    private Provider<com.peltara.permission.inject.PermissionHandler> permissionHandlerProvider;

    private com.peltara.permission.inject.PermissionHandler permissionHandler() {
      if (permissionHandlerProvider == null) {
        permissionHandlerProvider = DoubleCheck.provider(com.peltara.permission.inject.PermissionHandlerFactory.create(
            buildInfoProvider, sharedPreferencesProvider, analyticsProvider, publishSubject2Provider));
      }
      return permissionHandlerProvider.get();
    }

    /** The backup settings screen's component, the same from the settings and premium setup screens. */
    private com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsComponent backupSettingsComponent(
        com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsModule module) {
      Preconditions.checkNotNull(module);
      return fragment -> com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsFragmentMembersInjector.injectPresenter(
          fragment, new com.peltara.feature.ui.backup.BackupSettingsPresenter(
              com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsModuleProvideViewFactory.proxyProvideView(module),
              com.peltara.billing.backup.SharedPrefsBackupSettingsFactory.create(sharedPreferencesProvider,
                  sharedPreferencesProvider, com.peltara.account.injection.DefaultOnFactory.create(featureModule, valueLookupProvider), backupObserverProvider).get(),
              com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsModuleProvideStringsFactory.proxyProvideStrings(
                  module, new com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsStrings())));
    }

    private final class SettingsActivityComponentBuilder
        implements com.peltara.y0.e0.c.settings.SettingsActivitySubcomponent.SettingsActivitySubcomponentBuilder {
      private com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule module;

      @Override
      public com.peltara.appcoreui.ui.view.main.settings.SettingsActivityComponent.Builder<
          com.peltara.y0.e0.c.settings.SettingsActivitySubcomponent> setModule(
          com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.y0.e0.c.settings.SettingsActivitySubcomponent build() {
        return new SettingsActivityComponentImpl(
            requireModule(module, com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule.class));
      }
    }

    /**
     * The settings activity: its screens (the general settings, their sticky notification and
     * security entries) build their components from its bindings map, the app's builders and its own.
     */
    private final class SettingsActivityComponentImpl implements com.peltara.y0.e0.c.settings.SettingsActivitySubcomponent {
      private final com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule module;
      private final Provider<android.app.Activity> activityProvider;
      private final Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider;
      private final Provider<com.peltara.settings.notifications.NotificationSettingsRouter> routerProvider;

      SettingsActivityComponentImpl(com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule module) {
        this.module = module;
        this.activityProvider = com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule_ProvideActivityFactory.create(module);
        this.mapProvider = this::builders;
        this.routerProvider = com.peltara.settings.notifications.NotificationSettingsRouterFactory.create(
            com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule_ProvideComponentFactory.create(module),
            com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule_ProvideRouterFactory.create(module),
            analyticsProvider, notificationIntentHandlerProvider());
      }

      private Map<Class<?>, Provider<ComponentBuilder<?>>> builders() {
        Map<Class<?>, Provider<ComponentBuilder<?>>> builders = subcomponentBuilders();
        builders.put(com.peltara.appcoreui.ui.view.main.settings.SettingsComponent.Builder.class, SettingsComponentBuilder::new);
        builders.put(com.peltara.y0.e0.c.settings.SettingsSubcomponent.SettingsSubcomponentBuilder.class,
            SettingsComponentBuilder::new);
        builders.put(com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsComponent.Builder.class,
            StickyNotificationsComponentBuilder::new);
        return builders;
      }

      @Override
      public void inject(com.peltara.appcoreui.ui.view.main.settings.SettingsActivity activity) {
        com.peltara.appcoreui.ui.view.main.settings.SettingsActivity_MembersInjector.injectLayout(activity,
            com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule_ProvideLayoutFactory.provideLayout(module));
        com.peltara.appcoreui.ui.view.main.settings.SettingsActivity_MembersInjector.injectPreferences(activity, permissionHandler());
        com.peltara.appcoreui.ui.view.main.settings.SettingsActivity_MembersInjector.injectNavigator(activity, routerProvider.get());
        com.peltara.appcoreui.ui.view.main.settings.SettingsActivity_MembersInjector.injectServices(activity,
            com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule_ProvideServicesFactory.create(module, mapProvider).get());
      }

      /** No binding tells what this presenter is, and nothing calls it: the type has no members. */
      @Override
      public com.peltara.appcoreui.ui.view.main.settings.ProvisioningStateAnnouncementType getPresenter() {
        return new com.peltara.appcoreui.ui.view.main.settings.ProvisioningStateAnnouncementType() { };
      }

      @Override
      public com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsComponent module(
          com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsModule backupSettingsModule) {
        return backupSettingsComponent(backupSettingsModule);
      }

      private final class SettingsComponentBuilder
          implements com.peltara.y0.e0.c.settings.SettingsSubcomponent.SettingsSubcomponentBuilder {
        private com.peltara.appcoreui.ui.view.main.settings.SettingsModule settingsModule;

        @Override
        public com.peltara.appcoreui.ui.view.main.settings.SettingsComponent.Builder<
            com.peltara.y0.e0.c.settings.SettingsSubcomponent> setModule(
            com.peltara.appcoreui.ui.view.main.settings.SettingsModule module) {
          this.settingsModule = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public com.peltara.y0.e0.c.settings.SettingsSubcomponent build() {
          return new SettingsComponentImpl(
              requireModule(settingsModule, com.peltara.appcoreui.ui.view.main.settings.SettingsModule.class));
        }
      }

      /**
       * The general settings: the sticky notification entry, and before it the security entry for
       * an entitled account.
       */
      private final class SettingsComponentImpl implements com.peltara.y0.e0.c.settings.SettingsSubcomponent {
        private final Provider<com.peltara.settings.notifications.NotificationSettingsPresenter> presenterProvider;

        SettingsComponentImpl(com.peltara.appcoreui.ui.view.main.settings.SettingsModule settingsModule) {
          com.peltara.y0.e0.c.settings.SettingsItemModule itemModule = new com.peltara.y0.e0.c.settings.SettingsItemModule();
          this.presenterProvider = com.peltara.settings.notifications.NotificationSettingsPresenterFactory.create(
              com.peltara.appcoreui.ui.view.main.settings.SettingsModule_ProvideNavigatorFactory.create(settingsModule),
              com.peltara.y0.e0.c.settings.SettingsItemListFactory.create(itemModule,
                  com.peltara.y0.e0.c.settings.MainItemFactory.create(itemModule,
                      com.peltara.appcoreui.ui.view.main.settings.SettingsModule_ProvideServiceFactoryFactory.create(
                          settingsModule, mapProvider)),
                  com.peltara.y0.e0.c.settings.SecurityItemFactory.create(itemModule, SecurityNavigationBuilder::new),
                  com.peltara.y0.e0.n.u.security.SettingsTreeFactory.create(
                      new com.peltara.y0.e0.n.u.security.SettingsScreenModule(), accountSettingsProviderProvider)),
              accountSettingsProviderProvider, analyticsProvider);
        }

        @Override
        public void inject(com.peltara.appcoreui.ui.view.main.settings.SettingsPresenter presenter) {
          com.peltara.appcoreui.ui.view.main.settings.SettingsPresenter_MembersInjector.injectDependency(
              presenter, presenterProvider.get());
        }

        @Override
        public com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsComponent module(
            com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsModule backupSettingsModule) {
          return backupSettingsComponent(backupSettingsModule);
        }
      }

      /** The sticky notification entry: its switch and the system settings of the sticky channel. */
      private final class StickyNotificationsComponentBuilder
          implements com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsComponent.Builder {
        private com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsModule stickyModule;

        @Override
        public com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsComponent.Builder module(
            com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsModule module) {
          this.stickyModule = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsComponent build() {
          final com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsModule entryModule =
              requireModule(stickyModule,
                  com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsModule.class);
          return entry -> {
            com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsMembersInjector.injectActivity(
                entry, activityProvider.get());
            com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsMembersInjector.injectPresenter(
                entry, new com.peltara.settings.notifications.channel.NotificationChannelPresenter(
                    com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsViewFactory
                        .provideView(entryModule),
                    toggleableProvider.get(), mainSchedulerProvider.get(), analyticsBinding(),
                    com.peltara.settings.notifications.channel.ChannelSettingsLauncherFactory.newChannelSettingsLauncher(
                        activityProvider.get(), com.peltara.settings.notifications.channel.IntentFactoryProvider.create(),
                        sdkVersionBinding()),
                    notificationChannelDescriptionSafeProvider.get(),
                    com.peltara.androidcommons.util.TargetVersionCheckerFactory.create(appPackageHelperProvider,
                        componentSettingsProvider, sdkVersionProvider, activityManagerProvider,
                        com.peltara.androidcommons.util.ProcessRunnerFactory.create()).get()));
            com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsMembersInjector.injectLifecycle(
                entry, new com.peltara.app.activity.lifecycle.observer.ActivityLifecycleObserver(observable12Provider.get()));
          };
        }
      }

      /**
       * The security entry: Wi-Fi security, safe browsing and VPN toggles, and the Wi-Fi notification
       * toggle while protection or the VPN is on. Their feature gates follow flags the code no longer
       * tells (untold).
       */
      private final class SecurityNavigationBuilder implements com.peltara.security.ui.menu.SecurityNavigation.Builder {
        private com.peltara.appcoreui.ui.view.security.preference.PreferenceScreenModule screenModule;

        @Override
        public com.peltara.appcoreui.ui.view.security.preference.PreferenceScreenComponent.Builder<
            com.peltara.security.ui.menu.SecurityNavigation> setModule(
            com.peltara.appcoreui.ui.view.security.preference.PreferenceScreenModule module) {
          this.screenModule = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public com.peltara.security.ui.menu.SecurityNavigation build() {
          com.peltara.security.ui.menu.MenuItemsModule menuModule = new com.peltara.security.ui.menu.MenuItemsModule();
          com.peltara.appcoreui.ui.view.security.preference.PreferenceItemModule itemModule =
              new com.peltara.appcoreui.ui.view.security.preference.PreferenceItemModule();
          final Provider<com.peltara.y0.e0.n.u.security.SecuritySettingsPresenter> presenterProvider =
              com.peltara.y0.e0.n.u.security.SecuritySettingsPresenterFactory.create(
                  com.peltara.appcoreui.ui.view.security.preference.PreferenceScreenModule_ProvideFactory.create(
                      requireModule(screenModule,
                          com.peltara.appcoreui.ui.view.security.preference.PreferenceScreenModule.class)),
                  com.peltara.security.ui.menu.SecurityMenuFactory.create(menuModule,
                      com.peltara.security.ui.menu.MenuItemsListFactory.create(menuModule,
                          com.peltara.security.ui.menu.SafeBrowsingItemFactory.create(menuModule,
                              com.peltara.appcoreui.ui.view.security.safebrowsing.toggles.SafeBrowsingTogglesFactory.create(
                                  settingProviderProvider, optionsStoreProvider, screenSafeBrowsingFlagProvider, screenSafeBrowsingFlagProvider,
                                  screenSafeBrowsingFlagProvider, accountSettingsProviderProvider)),
                          com.peltara.appcoreui.ui.view.security.preference.PreferenceItemModule_BuildWifiSecurityItemFactory.create(
                              itemModule, com.peltara.settings.toggle.UserToggleFactory.create(screenSafeWifiFlagProvider,
                                  probingSettingsStoreProvider)),
                          com.peltara.security.ui.menu.VpnItemFactory.create(menuModule,
                              com.peltara.y0.e0.c.protection.ProtectionToggleFactory.create(vpnSettingsStoreProvider,
                                  screenVpnFlagProvider)),
                          com.peltara.security.ui.menu.StateCombineFactory.create(
                              new com.peltara.security.ui.menu.StateCombineModule(), protectionActiveGroupProvider, screenVpnFlagProvider),
                          com.peltara.appcoreui.ui.view.security.preference.PreferenceItemModule_BuildWifiNotificationItemFactory.create(
                              itemModule, com.peltara.settings.toggle.AdminToggleFactory.create(screenSafeWifiFlagProvider,
                                  probingSettingsStoreProvider)))),
                  mainSchedulerProvider);
          return controller -> {
            com.peltara.appcoreui.ui.view.security.preference.PreferenceScreenController_MembersInjector.injectActivity(
                controller, activityProvider.get());
            com.peltara.appcoreui.ui.view.security.preference.PreferenceScreenController_MembersInjector.injectThemedContext(
                controller,
                com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule_ProvideThemeWrapperFactory.provideThemeWrapper(
                    module));
            com.peltara.appcoreui.ui.view.security.preference.PreferenceScreenController_MembersInjector.injectPresenter(
                controller, new com.peltara.app.activity.lifecycle.observer.ActivityLifecycleObserver(observable12Provider.get()));
            com.peltara.appcoreui.ui.view.security.preference.PreferenceScreenController_MembersInjector.injectSectionListener(
                controller, presenterProvider.get());
          };
        }
      }
    }

    /**
     * The threats of the security screens, with their display info: from the threat database,
     * refreshed on each threat event.
     */
    private Provider<com.peltara.threatinfo.ui.ThreatDisplayInfoPresenter> threatDisplayInfoProvider() {
      return com.peltara.threatinfo.ui.ThreatDisplayInfoPresenterFactory.create(
          threatRepositoryProvider, appSecurityControllerProvider, packageInspectorProvider,
          com.peltara.threatinfo.ui.AppIconLoaderFactory.create(applicationProvider,
              com.peltara.appcoreui.ui.view.security.SecurityDefaultResources::new,
              com.peltara.threatinfo.ui.AppIconLoader.DrawableResolver::new, packageManagerProvider),
          relativeTimeFormatterProvider, com.peltara.scan.util.PackageHelper::getInstance, () -> publishSubject7Provider.get());
    }

    private final class SecurityInfoComponentBuilder
        implements com.peltara.appcoreui.ui.view.security.info.SecurityInfoComponent.Builder {
      private com.peltara.appcoreui.ui.view.security.info.SecurityInfoModule module;

      @Override
      public com.peltara.appcoreui.ui.view.security.info.SecurityInfoComponent.Builder setModule(
          com.peltara.appcoreui.ui.view.security.info.SecurityInfoModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.security.info.SecurityInfoComponent build() {
        return new SecurityInfoComponentImpl(
            requireModule(module, com.peltara.appcoreui.ui.view.security.info.SecurityInfoModule.class));
      }
    }

    /** The threats found: their list, and on each item the actions that remove or ignore it. */
    private final class SecurityInfoComponentImpl implements com.peltara.appcoreui.ui.view.security.info.SecurityInfoComponent {
      private final Provider<android.content.Intent> intentProvider;
      private final Provider<android.app.Activity> activityProvider;
      private final Provider<com.peltara.threat.ui.security.details.ThreatRepository> threatsProvider;
      private final Provider<com.peltara.threat.details.ThreatListPresenter> presenterProvider;
      private final Provider<com.peltara.threat.details.ui.ThreatResources> labelsProvider;

      SecurityInfoComponentImpl(com.peltara.appcoreui.ui.view.security.info.SecurityInfoModule module) {
        this.intentProvider = com.peltara.appcoreui.ui.view.security.info.SecurityInfoModule_GetIntentFactory.create(module);
        this.activityProvider = com.peltara.appcoreui.ui.view.security.info.SecurityInfoActivityFactory.create(module);
        this.threatsProvider = DoubleCheck.provider(threatDisplayInfoProvider()::get);
        this.presenterProvider = com.peltara.threat.details.ThreatListPresenterFactory.create(intentProvider,
            com.peltara.appcoreui.ui.view.security.info.SecurityInfoViewFactory.create(module), mainSchedulerProvider,
            ioSchedulerProvider, threatsProvider, threatStringResolverProvider, analyticsProvider);
        this.labelsProvider = com.peltara.appcoreui.ui.view.security.info.SecurityInfoResourcesFactory.create(module,
            com.peltara.appcoreui.ui.view.security.info.item.SecurityWarningLabels::new);
      }

      @Override
      public void inject(com.peltara.appcoreui.ui.view.security.info.SecurityInfoActivity activity) {
        com.peltara.appcoreui.ui.view.security.info.SecurityInfoActivityMembersInjector.injectMembers(
            activity, presenterProvider.get());
      }

      @Override
      public com.peltara.appcoreui.ui.view.security.info.item.SecurityInfoItemComponent itemComponent(
          com.peltara.appcoreui.ui.view.security.info.item.SecurityInfoItemModule itemModule) {
        Preconditions.checkNotNull(itemModule);
        final Provider<com.peltara.threat.details.ui.ThreatActionsPresenter> actionsProvider =
            com.peltara.threat.details.ui.ThreatActionsPresenterFactory.create(intentProvider,
                com.peltara.appcoreui.ui.view.security.info.item.SecurityInfoItemFactory.create(itemModule),
                activityProvider, threatStringResolverProvider, com.peltara.events3.RemovalTaskLauncherFactory.create(),
                com.peltara.threat.ui.security.details.DeferredRunner::new,
                () -> new com.peltara.events3.IgnoredEventReporter(threatRepositoryProvider.get(), eventStoreProvider.get(),
                    packageEventTrackerProvider.get(), publishSubject7Provider.get()),
                threatsProvider,
                () -> new com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator(activityProvider.get()),
                eventStoreProvider, mainSchedulerProvider, ioSchedulerProvider,
                com.peltara.threat.details.ui.ThreatRemoverFactory.create(), analyticsProvider,
                () -> new com.peltara.plugin.ui.common.navigation.UninstallNavigator(activityProvider.get()), labelsProvider);
        return holder -> com.peltara.appcoreui.ui.view.security.info.item.SecurityInfoItemViewHolderMembersInjector
            .injectMembers(holder, actionsProvider.get());
      }
    }

    /** The handler of the intents that notifications open screens with: it tracks the click. */
    private Provider<com.peltara.plugin.notifications.internal.NotificationIntentHandler> notificationIntentHandlerProvider() {
      return com.peltara.plugin.notifications.internal.ProvideReceiverFactory.create(notificationsModule,
          () -> new com.peltara.plugin.notifications.internal.NotificationClickTracker(analyticsBinding()));
    }

    private final class SecurityWarningComponentBuilder
        implements com.peltara.appcoreui.ui.view.security.warning.SecurityWarningComponent.Builder {
      private com.peltara.appcoreui.ui.view.security.warning.SecurityWarningModule module;

      @Override
      public com.peltara.appcoreui.ui.view.security.warning.SecurityWarningComponent.Builder setModule(
          com.peltara.appcoreui.ui.view.security.warning.SecurityWarningModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      /**
       * The threat warning: "more info" opens the security info screen; "remind me later" posts the
       * warning notification on the urgent channel.
       */
      @Override
      public com.peltara.appcoreui.ui.view.security.warning.SecurityWarningComponent build() {
        final com.peltara.appcoreui.ui.view.security.warning.SecurityWarningModule warningModule =
            requireModule(module, com.peltara.appcoreui.ui.view.security.warning.SecurityWarningModule.class);
        final Provider<android.app.Activity> activityProvider =
            com.peltara.appcoreui.ui.view.security.warning.SecurityWarningModule_GetActivityFactory.create(warningModule);
        final Provider<com.peltara.threat.ui.security.details.ThreatRepository> threatsProvider =
            DoubleCheck.provider(threatDisplayInfoProvider()::get);
        final Provider<com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManager>
            notificationManagerProvider =
            com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManagerFactory.create(
                () -> taskSchedulerAccessorProvider.get(), notificationControllerProvider,
                com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationFactory.create(
                    applicationProvider,
                    () -> new com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationBuilder(
                        applicationProvider.get(),
                        com.peltara.appcoreui.ui.view.security.warning.m.NotificationTextFactory.provideNotificationText(
                            new com.peltara.appcoreui.ui.view.security.warning.m.NotificationTextModule(),
                            new com.peltara.appcoreui.ui.view.security.warning.m.NotificationTextResources())),
                    threatsProvider, threatStringResolverProvider,
                    com.peltara.plugin.notifications.internal.ProvideUrgentChannelFactory.create(notificationsModule,
                        applicationProvider, componentSettingsProvider),
                    com.peltara.appcoreui.ui.view.security.warning.l.NotificationIntentsFactory.create(
                        new com.peltara.appcoreui.ui.view.security.warning.l.NotificationIntentsModule(),
                        () -> new com.peltara.appcoreui.ui.view.security.warning.l.WarningNotificationIntents(
                            applicationProvider.get(), pendingIntentFactoryProvider.get()))),
                threatsProvider, analyticsProvider);
        final Provider<com.peltara.threat.warning.ui.ThreatWarningPresenter> presenterProvider =
            com.peltara.threat.warning.ui.ThreatWarningPresenterFactory.create(
                com.peltara.appcoreui.ui.view.security.warning.SecurityWarningContextFactory.create(warningModule),
                com.peltara.appcoreui.ui.view.security.warning.SecurityWarningActionsFactory.create(warningModule,
                    com.peltara.appcoreui.ui.view.security.warning.SecurityWarningActionsProvider.getInstance()),
                activityProvider, ioSchedulerProvider, mainSchedulerProvider, threatsProvider, threatStringResolverProvider,
                com.peltara.events3.RemovalTaskLauncherFactory.create(),
                com.peltara.app.ui.security.threat.ThreatDelayedRunner::new,
                () -> new com.peltara.appcoreui.ui.view.security.info.navigation.SecurityInfoNavigator(
                    activityProvider.get())::openDetails,
                com.peltara.app.ui.security.threat.ResultHolder::new, eventStoreProvider, notificationManagerProvider,
                analyticsProvider,
                () -> new com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator(activityProvider.get()),
                notificationIntentHandlerProvider());
        return activity -> com.peltara.appcoreui.ui.view.security.warning.SecurityWarningActivityMembersInjector
            .injectMembers(activity, presenterProvider.get());
      }
    }

    /** The configuration the partner's screens are shown in: its one constant entry is always on. */
    private Provider<com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver> activeConfigurationResolverProvider() {
      return com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolverFactory.create(
          () -> java.util.Collections.singleton(com.peltara.di.providers.ConfigurationEntryFactory.asConfigurationEntry(
              providersModule, com.peltara.app.injection.ConstantFeatureProviderFactory.getInstance().get())));
    }

    private final class PromotionComponentBuilder
        implements com.peltara.appcoreui.ui.view.promotion.PromotionComponent.PromotionComponentBuilder {
      private com.peltara.appcoreui.ui.view.promotion.PromotionActivityModule module;

      @Override
      public com.peltara.appcoreui.ui.view.promotion.PromotionComponent.PromotionComponentBuilder module(
          com.peltara.appcoreui.ui.view.promotion.PromotionActivityModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      /** The promotion of another app: no partner promotion is configured, so the app's default one. */
      @Override
      public com.peltara.appcoreui.ui.view.promotion.PromotionComponent build() {
        final Provider<com.peltara.plugin.ui.common.promotion.PromotionScreenPresenter> presenterProvider =
            com.peltara.plugin.ui.common.promotion.PromotionScreenPresenterFactory.create(
                com.peltara.appcoreui.ui.view.promotion.PromotionNavigatorHostFactory.create(
                    requireModule(module, com.peltara.appcoreui.ui.view.promotion.PromotionActivityModule.class)),
                appPackageHelperProvider, analyticsProvider,
                com.peltara.plugin.ui.common.promotion.model.di.ScreenPresenterFactory.create(
                    new com.peltara.plugin.ui.common.promotion.model.di.ModelModule(),
                    activeConfigurationResolverProvider(), java.util.Collections::emptySet,
                    com.peltara.plugin.ui.common.promotion.screen.PromotionScreenImplFactory.create(
                        com.peltara.appcoreui.ui.view.modules.SettingsConfigModuleFactory.create(
                            new com.peltara.appcoreui.ui.view.modules.SettingsConfigModule()))),
                com.peltara.plugin.ui.common.promotion.PromotionPreferencesFactory.create(sharedPreferencesProvider));
        return activity -> {
          com.peltara.appcoreui.ui.view.promotion.PromotionActivity_MembersInjector.injectNavigator(activity,
              presenterProvider.get());
          com.peltara.appcoreui.ui.view.promotion.PromotionActivity_MembersInjector.injectPresenter(activity,
              activityCallback2Provider.get());
        };
      }
    }

    private final class PrivacyAdvisorComponentBuilder
        implements com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorComponent.Builder {
      private com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorModule module;

      @Override
      public com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorComponent.Builder module(
          com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorComponent build() {
        return new PrivacyAdvisorComponentImpl(
            requireModule(module, com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorModule.class));
      }
    }

    /**
     * The privacy advisor of one permission group (the intent's): the apps granted it, and for an
     * app its permission groups.
     */
    private final class PrivacyAdvisorComponentImpl implements com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorComponent {
      private final com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorModule module;
      private final Provider<android.content.pm.PermissionGroupInfo> groupInfoProvider;
      private final Provider<com.peltara.permissions.scan.AppPermissionListener> listenerProvider;
      private final Provider<com.peltara.privacy.settings.PermissionGroupsSource> groupsProvider;
      private final Provider<com.peltara.permissions.registry.PermissionGroupRegistry> registryProvider;

      PrivacyAdvisorComponentImpl(com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorModule module) {
        this.module = module;
        this.groupInfoProvider =
            com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorModule_GetPermissionGroupInfoFactory.create(module);
        this.listenerProvider = com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorModule_ProvideRootViewFactory.create(module);
        this.groupsProvider = com.peltara.privacy.settings.impl.PrivacyAdvisorModule_ProvideGroupsFactory.create(
            privacyAdvisorModule, com.peltara.privacy.settings.impl.InstalledPermissionGroups_Factory.create(
                packageManagerProvider, permissionGroupRegistryProvider));
        com.peltara.appcoreui.ui.view.security.pages.privacy.PrivacyPermissionItems items =
            new com.peltara.appcoreui.ui.view.security.pages.privacy.PrivacyPermissionItems();
        this.registryProvider = DoubleCheck.provider(com.peltara.permissions.registry.PermissionGroupRegistryFactory.create(
            com.peltara.appcoreui.ui.view.security.pages.privacy.BodySensorsPermissionFactory.create(items),
            com.peltara.appcoreui.ui.view.security.pages.privacy.LocationPermissionFactory.create(items),
            com.peltara.appcoreui.ui.view.security.pages.privacy.ContactsPermissionFactory.create(items),
            com.peltara.appcoreui.ui.view.security.pages.privacy.SmsPermissionFactory.create(items),
            com.peltara.appcoreui.ui.view.security.pages.privacy.MicrophonePermissionFactory.create(items),
            com.peltara.appcoreui.ui.view.security.pages.privacy.CameraPermissionFactory.create(items),
            com.peltara.appcoreui.ui.view.security.pages.privacy.CalendarPermissionFactory.create(items),
            com.peltara.appcoreui.ui.view.security.pages.privacy.PhonePermissionFactory.create(items),
            com.peltara.appcoreui.ui.view.security.pages.privacy.StoragePermissionFactory.create(items)));
      }

      @Override
      public void inject(com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorActivity activity) {
        com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorActivity_MembersInjector.injectLeafStack(activity,
            com.peltara.appcoreui.ui.view.privacy.PrivacyAdvisorModule_ProvideLeafViewFactory.provideLeafView(module));
      }

      @Override
      public com.peltara.appcoreui.ui.view.privacy.apps.AppsSubcomponent appsSubcomponent(
          final com.peltara.appcoreui.ui.view.privacy.apps.AppsListModule appsModule) {
        Preconditions.checkNotNull(appsModule);
        return new com.peltara.appcoreui.ui.view.privacy.apps.AppsSubcomponent() {
          @Override
          public void inject(com.peltara.appcoreui.ui.view.privacy.apps.AppsListLeaf leaf) {
            com.peltara.appcoreui.ui.view.privacy.apps.AppsListLeaf_MembersInjector.injectPresenter(leaf,
                com.peltara.privacy.ui.permissions.groups.registry.scan.detail.PermissionGroupDetailsPresenterFactory.create(
                    com.peltara.appcoreui.ui.view.privacy.apps.AppsListModuleFactory.create(appsModule), groupInfoProvider,
                    groupsProvider, mainSchedulerProvider, ioSchedulerProvider, packageManagerProvider, registryProvider).get());
            com.peltara.appcoreui.ui.view.privacy.apps.AppsListLeaf_MembersInjector.injectAdapter(leaf,
                new com.peltara.appcoreui.ui.view.privacy.apps.item.AppItemHolderCreator(this, module.getActivity()));
            com.peltara.appcoreui.ui.view.privacy.apps.AppsListLeaf_MembersInjector.injectActionBar(leaf, module.getActionBar());
          }

          @Override
          public ItemComponent itemComponent(com.peltara.appcoreui.ui.view.privacy.apps.item.AppItemModule itemModule) {
            Preconditions.checkNotNull(itemModule);
            return holder -> com.peltara.appcoreui.ui.view.privacy.apps.item.AppItemHolder_MembersInjector.injectPresenter(
                holder, com.peltara.privacy.ui.permissions.groups.registry.scan.detail.app.PackageInfoPresenterFactory.create(
                    com.peltara.appcoreui.ui.view.privacy.apps.item.AppItemModuleFactory.create(itemModule), listenerProvider,
                    packageManagerProvider, mainSchedulerProvider, ioSchedulerProvider).get());
          }
        };
      }

      @Override
      public com.peltara.appcoreui.ui.view.privacy.details.DetailsSubcomponent detailsSubcomponent(
          final com.peltara.appcoreui.ui.view.privacy.details.AppDetailsModule detailsModule) {
        Preconditions.checkNotNull(detailsModule);
        return new com.peltara.appcoreui.ui.view.privacy.details.DetailsSubcomponent() {
          @Override
          public void inject(com.peltara.appcoreui.ui.view.privacy.details.AppDetailsLeaf leaf) {
            com.peltara.appcoreui.ui.view.privacy.details.AppDetailsLeaf_MembersInjector.injectPresenter(leaf,
                com.peltara.permissions.scan.presenter.PermissionGroupPresenterFactory.create(
                    com.peltara.appcoreui.ui.view.privacy.details.AppDetailsLeafFactory.create(detailsModule),
                    detailsModule::getPackageInfo, groupInfoProvider, packageManagerProvider, ioSchedulerProvider,
                    mainSchedulerProvider, registryProvider, groupsProvider, listenerProvider,
                    com.peltara.appcoreui.ui.view.privacy.details.AppDetailsConfigFactory.create(detailsModule),
                    buildInfoProvider).get());
            com.peltara.appcoreui.ui.view.privacy.details.AppDetailsLeaf_MembersInjector.injectAdapter(leaf,
                new com.peltara.appcoreui.ui.view.privacy.details.item.AppDetailItemHolderCreator(this, module.getActivity()));
            com.peltara.appcoreui.ui.view.privacy.details.AppDetailsLeaf_MembersInjector.injectActionBar(leaf,
                module.getActionBar());
          }

          @Override
          public ItemComponent itemComponent(com.peltara.appcoreui.ui.view.privacy.details.item.AppDetailItemModule itemModule) {
            Preconditions.checkNotNull(itemModule);
            return holder -> com.peltara.appcoreui.ui.view.privacy.details.item.AppDetailItemHolder_MembersInjector
                .injectPresenter(holder,
                    com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group.PermissionGroupPresenterFactory
                        .create(com.peltara.appcoreui.ui.view.privacy.details.item.AppDetailItemModuleFactory.create(itemModule),
                            registryProvider).get());
          }
        };
      }
    }

    /** A premium setup page: the page injects no members. */
    private static final class PremiumSetupLeafComponentBuilder
        implements com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupLeafComponent.Builder {
      private com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupLeafPresenter module;

      @Override
      public com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupLeafComponent.Builder module(
          com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupLeafPresenter module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupLeafComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupLeafPresenter.class);
        return leaf -> { };
      }
    }

    private final class WelcomeToPremiumDialogComponentBuilder
        implements com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeToPremiumDialogComponent.Builder {
      private com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeDialogModule module;

      @Override
      public com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeToPremiumDialogComponent.Builder module(
          com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeDialogModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      /**
       * The welcome to premium dialog: its icon follows the partner's toolbar configuration; the
       * premium state follows the account's premium plus tier (tier_premium_plus).
       */
      @Override
      public com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeToPremiumDialogComponent build() {
        final com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeDialogModule dialogModule =
            requireModule(module, com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeDialogModule.class);
        final Provider<com.peltara.premium.setup.impl.PremiumSetupPresenter> presenterProvider =
            () -> new com.peltara.premium.setup.impl.PremiumSetupPresenter(
                com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeDialogModule_ProvideDialogViewFactory
                    .provideDialogView(dialogModule),
                com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeDialogModule_ProvideTextResourcesFactory
                    .provideTextResources(dialogModule),
                analyticsBinding(),
                com.peltara.plugin.ui.common.holders.KeyedHolderModule_ProvideHolderFactory.create(
                    new com.peltara.plugin.ui.common.holders.KeyedHolderModule(), activeConfigurationResolverProvider(),
                    () -> java.util.Collections.singleton(com.peltara.di.providers.ToolbarConfigurationFactory
                        .provideToolbarConfiguration(providersModule,
                            com.peltara.attsb.empty.NoOpScreenFactory.getInstance().get())),
                    com.peltara.plugin.ui.common.configuration.DefaultToolbarConfigurationFactory.getInstance()).get(),
                mainSchedulerProvider.get(), com.peltara.plugin.account.internal.PremiumPlusTierFactory.create(tierProductsModule, valueLookupProvider).get(), sharedPreferencesProvider.get());
        return dialog -> com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeToPremiumDialog_MembersInjector
            .injectPresenter(dialog, presenterProvider.get());
      }
    }

    private final class PremiumSetupComponentBuilder implements com.peltara.dashboard.premium.setup.SetupLeafContract.Builder {
      private com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupModule module;

      @Override
      public com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupComponent.Builder<
          com.peltara.dashboard.premium.setup.SetupLeafContract> module(
          com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.dashboard.premium.setup.SetupLeafContract build() {
        return new PremiumSetupComponentImpl(
            requireModule(module, com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupModule.class));
      }
    }

    /**
     * The premium setup: its one page sets up Wi-Fi security (the VPN). The loading state follows a
     * flag the code no longer tells (untold).
     */
    private final class PremiumSetupComponentImpl implements com.peltara.dashboard.premium.setup.SetupLeafContract {
      private final com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupModule module;
      private final Provider<android.app.Activity> activityProvider;
      private final Provider<com.peltara.component.ComponentBindings> registryProvider;
      private final Provider<com.peltara.premium.setup.model.PremiumSetupPresenter> presenterProvider;

      PremiumSetupComponentImpl(com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupModule module) {
        this.module = module;
        this.activityProvider = com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupModule_ProvideActivityFactory.create(module);
        this.registryProvider = com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupRegistryFactory.create(module,
            this::builders);
        com.peltara.dashboard.premium.setup.PremiumSetupModule pagesModule =
            new com.peltara.dashboard.premium.setup.PremiumSetupModule();
        Provider<com.peltara.wifisecurity.setup.WifiSecuritySetupPresenter> wifiSecurityProvider =
            DoubleCheck.provider(com.peltara.dashboard.premium.setup.SetupModelFactory.create(pagesModule, registryProvider));
        this.presenterProvider = com.peltara.premium.setup.model.PremiumSetupPresenter_Factory.create(
            com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupNavigatorFactory.create(module),
            com.peltara.dashboard.premium.setup.SetupListFactory.create(pagesModule,
                com.peltara.dashboard.premium.setup.PremiumSetupLeafFactory.create(pagesModule, wifiSecurityProvider,
                    com.peltara.dashboard.premium.setup.SetupConfigFactory.create(pagesModule, wifiSecurityProvider),
                    registryProvider)),
            sharedPreferencesProvider, analyticsProvider,
            com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupFlowFactory.create(module), untoldFlagProvider,
            mainSchedulerProvider, ioSchedulerProvider);
      }

      private Map<Class<?>, Provider<ComponentBuilder<?>>> builders() {
        Map<Class<?>, Provider<ComponentBuilder<?>>> builders = subcomponentBuilders();
        builders.put(com.peltara.wifisecurity.setup.SetupSubcomponent.SetupSubcomponentBuilder.class, SetupSubcomponentBuilder::new);
        return builders;
      }

      @Override
      public void inject(com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupActivity activity) {
        com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupActivityMembersInjector.injectLeaf(activity,
            com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupLeafFactory.provideLeaf(module));
        com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupActivityMembersInjector.injectPresenter(activity,
            permissionHandler());
        com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupActivityMembersInjector.injectFlow(activity,
            presenterProvider.get());
        com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupActivityMembersInjector.injectRegistry(activity,
            registryProvider.get());
      }

      @Override
      public com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsComponent module(
          com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsModule backupSettingsModule) {
        return backupSettingsComponent(backupSettingsModule);
      }

      /** The Wi-Fi security page: its setup completes when the activity resumes after the VPN setup. */
      private final class SetupSubcomponentBuilder
          implements com.peltara.wifisecurity.setup.SetupSubcomponent.SetupSubcomponentBuilder {
        private com.peltara.wifisecurity.setup.SetupLifecycleListener listener;

        @Override
        public com.peltara.wifisecurity.setup.SetupSubcomponent.SetupSubcomponentBuilder setListener(
            com.peltara.wifisecurity.setup.SetupLifecycleListener listener) {
          this.listener = Preconditions.checkNotNull(listener);
          return this;
        }

        @Override
        public com.peltara.wifisecurity.setup.SetupSubcomponent build() {
          requireModule(listener, com.peltara.wifisecurity.setup.SetupLifecycleListener.class);
          return presenter -> {
            com.peltara.wifisecurity.setup.WifiSecuritySetupMembersInjector.injectActivity(presenter, activityProvider.get());
            com.peltara.wifisecurity.setup.WifiSecuritySetupMembersInjector.injectIoScheduler(presenter, ioSchedulerProvider.get());
            com.peltara.wifisecurity.setup.WifiSecuritySetupMembersInjector.injectState(presenter,
                com.peltara.wifisecurity.setup.SetupStateFactory.create(
                    com.peltara.vpn.core.VpnModuleProvidesActivityLauncherFactory.create(vpnModule2, applicationProvider,
                        com.peltara.y0.e0.d.vpn.VpnSetupComponentFactory.create(vpnModule3, applicationProvider)).get()));
            com.peltara.wifisecurity.setup.WifiSecuritySetupMembersInjector.injectLifecycle(presenter, observable12Provider.get());
            com.peltara.wifisecurity.setup.WifiSecuritySetupMembersInjector.injectUiScheduler(presenter,
                mainSchedulerProvider.get());
          };
        }
      }
    }
    // END appcoreui screens

    // BEGIN ui-partner screens
    /** The partner flows: onboarding, provisioning, authentication, VPN setup, advisors, account. */
    private void uiPartnerScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
      builders.put(com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingComponent.Builder.class,
          OnboardingComponentBuilder::new);
      builders.put(com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsSubcomponent.Builder.class,
          ProvisioningTermsSubcomponentBuilder::new);
      builders.put(com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationComponent.Builder.class,
          AuthenticationComponentBuilder::new);
      builders.put(com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupSubcomponent.Builder.class,
          VpnSetupSubcomponentBuilder::new);
      builders.put(com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoComponent.Builder.class,
          PasscodeDisabledInfoComponentBuilder::new);
      builders.put(com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogComponent.Builder.class,
          TermsDialogComponentBuilder::new);
      builders.put(com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementSubcomponent.Builder.class,
          ProvisioningStateAnnouncementSubcomponentBuilder::new);
      builders.put(com.peltara.plugin.ui.attcommon.internal.authentication.auto.AutoAuthenticationComponent.Builder.class,
          AutoAuthenticationComponentBuilder::new);
      builders.put(com.peltara.plugin.ui.attcommon.internal.authentication.auto.dialog.AutoVerificationDialogComponent.Builder.class,
          AutoVerificationDialogComponentBuilder::new);
      builders.put(com.peltara.plugin.ui.attcommon.internal.help.HelpComponent.Builder.class,
          HelpComponentBuilder::new);
      builders.put(com.peltara.plugin.ui.network.trust.dialog.TrustNetworkComponent.Builder.class,
          TrustNetworkComponentBuilder::new);
      builders.put(com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnDialogComponent.Builder.class,
          DisconnectVpnDialogComponentBuilder::new);
      builders.put(com.peltara.plugin.ui.safebrowsing.internal.vpnwarning.VpnSafeBrowsingWarningView.Builder.class,
          () -> (com.peltara.plugin.ui.safebrowsing.internal.vpnwarning.VpnSafeBrowsingWarningView.Builder)
              this::vpnSafeBrowsingWarningView);
      builders.put(com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsComponent.Builder.class,
          SafeBrowsingIssueDetailsComponentBuilder::new);
    }

    /** The warning shown over a blocked site while the safe-browsing VPN runs. */
    private com.peltara.plugin.ui.safebrowsing.internal.vpnwarning.VpnSafeBrowsingWarningView vpnSafeBrowsingWarningView() {
      return activity -> new com.peltara.plugin.ui.safebrowsing.internal.vpnwarning.VpnSafeBrowsingWarningActivity_MembersInjector(
          com.peltara.plugin.ui.safebrowsing.internal.vpnwarning.VpnSafeBrowsingWarningPresenterFactory.create(
              () -> new com.peltara.safebrowsingcore.internal.UrlEventReporter(getRestComponent()),
              deviceClockProvider,
              safeBrowsingStoreImplProvider,
              analyticsProvider,
              this::getUuidGenerator),
          mainSchedulerProvider)
          .injectMembers(activity);
    }

    private final com.peltara.registration2.RegistrationBindings registrationBindings =
        new com.peltara.registration2.RegistrationBindings();

    /** The anonymous registration with the registration endpoint, then the Snap access token. */
    private Provider<com.peltara.snap.impl.SnapRegistrationManager> snapRegistrationManagerProvider() {
      Provider<com.peltara.registration2.RegistrationTracker> trackerProvider =
          com.peltara.registration2.RegistrationTrackerFactory.create(registrationBindings,
              () -> new com.peltara.snap.RegistrationTrackerSource(
                  com.peltara.registration2.RequestBodyEncoderFactory.create(registrationBindings,
                      com.peltara.snap.PushTokensSerializerFactory.getInstance()).get(),
                  restClientProvider.get(),
                  com.peltara.snap.RegistrationResponseParserFactory.getInstance().get(),
                  com.peltara.registration2.RegistrationListenerFactory.create(registrationBindings,
                      com.peltara.snap.AnonymousRegistrationResultHandlerFactory.create(
                          tokenHolderProvider, deviceGuidStoreProvider, analyticsProvider)).get(),
                  registrationSettingsProvider.get()));
      Provider<com.peltara.provisioning.state.ProvisioningGate> provisioningGateProvider =
          com.peltara.provisioning.di.TaskHandlerFactory.create(provisioningModule,
              com.peltara.plugin.attsn.internal.provisioning.AccessTokenCheckerFactory.create(
                  serviceProvisioningClientProvider, accessTokenManagerProvider,
                  com.peltara.plugin.attsn.internal.provisioning.storage.ServiceEligibilityStoreFactory.create(
                      secureStoreProvider),
                  observableTriggerProvider));
      return com.peltara.snap.impl.SnapRegistrationManagerFactory.create(
          trackerProvider,
          com.peltara.snap.PushTokensProviderFactory.create(pushTokenCallbacksProvider::get)::get,
          provisioningGateProvider,
          analyticsProvider,
          accessTokenManagerProvider::get);
    }

    /** The carrier's terms: accepting them registers the line, then the main screen opens. */
    private final class ProvisioningTermsSubcomponentBuilder
        implements com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsSubcomponent.Builder {
      private com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsModule termsModule;

      @Override
      public com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsSubcomponent.Builder withModule(
          com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsModule termsModule) {
        this.termsModule = Preconditions.checkNotNull(termsModule);
        return this;
      }

      @Override
      @SuppressWarnings("unchecked")
      public com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsSubcomponent build() {
        if (termsModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsModule.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsModule module = termsModule;
        final Provider<android.app.Activity> activityProvider =
            com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsModule_ProvideActivityFactory.create(module);
        // The presenter and the terms state are package-private in their package: held raw, as
        // Dagger does for types the component cannot name.
        @SuppressWarnings("rawtypes")
        final Provider presenterProvider =
            com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningPresenterFactory.create(
                com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsModule_ProvideFlowFactory.create(module),
                com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsModule_ProvideNavigatorFactory.create(module),
                () -> new com.peltara.plugin.ui.common.notice.PrivacyNotice(contextProvider.get()),
                com.peltara.plugin.ui.common.presentation.ServiceUrlResolverFactory.create(restClientProvider),
                com.peltara.di2.ProvidesRegistrationParametersSourceFactory.create(appProvidersModule,
                    com.peltara.l.registration.RegistrationParametersProviderFactory.create(
                        deviceMetadataAggregatorProvider, pushTokenCallbacksProvider::get, accountSettingsProviderProvider,
                        msisdnProviderProvider, referrerStoreProvider, () -> clientIdSourceProvider.get().getClientId())),
                deviceCheckServiceProvider,
                mainSchedulerProvider,
                ioSchedulerProvider,
                analyticsProvider,
                commandCallbackProvider,
                func2Provider,
                com.peltara.attsn.ui.dialogs.DialogFactoryProvider.getInstance(),
                entitlementCacheProvider,
                activityManagerProvider,
                com.peltara.attsn.ui.ErrorCodeFormatterFactory.create(applicationProvider),
                com.peltara.snap.retrieval.SnapAccessTokenRetrieverFactory.create(
                    accessTokenProviderProvider, requestDetailsProviderProvider));
        return activity -> new com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsActivity_MembersInjector(
            com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsModule_ProvideDialogRouterFactory.create(module),
            com.peltara.di.providers.ProvideOnboardingLauncherFactory.create(providersModule),
            activityCallbackProvider,
            com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsModule_ProvideTermsStateFactory.create(
                module, presenterProvider),
            com.peltara.plugin.ui.common.leaf.ProgressLeaf::new,
            () -> new com.peltara.plugin.ui.common.home.dialog.DialogPresenter(activityProvider.get()))
            .injectMembers(activity);
      }
    }

    /**
     * Authentication of the line: the phone number leaf in the activity's frame. The leaf's
     * component is this component's child, so its builder is bound in this component's map.
     */
    private final class AuthenticationComponentBuilder
        implements com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationComponent.Builder {
      private com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationModule authenticationModule;

      @Override
      public com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationComponent.Builder module(
          com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationModule module) {
        this.authenticationModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationComponent build() {
        if (authenticationModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationModule.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationModule module = authenticationModule;
        final Provider<android.app.Activity> activityProvider =
            com.peltara.plugin.ui.attcommon.internal.authentication.ActivityFactory.create(module);
        final Provider<com.peltara.plugin.ui.common.leaf.LeafStack> frameLeafProvider =
            DoubleCheck.provider(com.peltara.plugin.ui.attcommon.internal.authentication.FrameLeafFactory.create(module));
        final Provider<com.peltara.plugin.ui.common.home.dialog.DialogPresenter> dialogPresenterProvider =
            () -> new com.peltara.plugin.ui.common.home.dialog.DialogPresenter(activityProvider.get());
        final Provider<com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationState> stateProvider =
            DoubleCheck.provider(() -> new com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationState(smsReceivers));
        final Provider<com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationResultNavigator> navigatorProvider =
            com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationResultNavigatorFactory.create(
                untoldFlagProvider,
                () -> new com.peltara.plugin.ui.attcommon.internal.authentication.VoltePolicy(untoldFlagProvider.get()),
                com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationModule_ProvideAuthenticationViewFactory.create(module),
                eventTrackerProvider,
                () -> new com.peltara.plugin.ui.attcommon.internal.authentication.DialogErrorHandler(dialogPresenterProvider.get()),
                com.peltara.di.providers.ProvideStateListenerFactory.create(providersModule),
                untoldFlagProvider);
        final Map<Class<?>, Provider<ComponentBuilder<?>>> builders = new HashMap<>(subcomponentBuilders());
        builders.put(com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafComponent.Builder.class,
            () -> new AuthenticationLeafComponentBuilder(activityProvider, frameLeafProvider, dialogPresenterProvider,
                stateProvider, navigatorProvider,
                com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationModule_ProvideDividerFactory.create(module)));
        return activity -> new com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationActivityInjector(
            frameLeafProvider,
            com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafFactoryProvider.create(
                com.peltara.plugin.ui.attcommon.internal.authentication.RegistryFactory.create(module, () -> builders)),
            () -> com.peltara.di.providers.ProvideActivityLauncherFactory.proxyActivityLauncher(providersModule,
                com.peltara.di.providers.ServiceStateFactory.provideServiceState(providersModule)),
            com.peltara.plugin.ui.attcommon.internal.authentication.CompletionHandlerFactory.create(
                com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationModule_ProvideFinishActionFactory.create(module),
                publishSubjectAuthstateProvider))
            .injectMembers(activity);
      }
    }

    /** The phone number leaf of the authentication screen. */
    private final class AuthenticationLeafComponentBuilder
        implements com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafComponent.Builder {
      private final Provider<android.app.Activity> activityProvider;
      private final Provider<com.peltara.plugin.ui.common.leaf.LeafStack> frameLeafProvider;
      private final Provider<com.peltara.plugin.ui.common.home.dialog.DialogPresenter> dialogPresenterProvider;
      private final Provider<com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationState> stateProvider;
      private final Provider<com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationResultNavigator> navigatorProvider;
      /** The separator of the phone number's digit groups. */
      private final Provider<String> dividerProvider;
      private com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafModule leafModule;

      AuthenticationLeafComponentBuilder(
          Provider<android.app.Activity> activityProvider,
          Provider<com.peltara.plugin.ui.common.leaf.LeafStack> frameLeafProvider,
          Provider<com.peltara.plugin.ui.common.home.dialog.DialogPresenter> dialogPresenterProvider,
          Provider<com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationState> stateProvider,
          Provider<com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationResultNavigator> navigatorProvider,
          Provider<String> dividerProvider) {
        this.activityProvider = activityProvider;
        this.frameLeafProvider = frameLeafProvider;
        this.dialogPresenterProvider = dialogPresenterProvider;
        this.stateProvider = stateProvider;
        this.navigatorProvider = navigatorProvider;
        this.dividerProvider = dividerProvider;
      }

      @Override
      public com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafComponent.Builder module(
          com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafModule module) {
        this.leafModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafComponent build() {
        if (leafModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafModule.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafModule module = leafModule;
        final Provider<rx.functions.Func0<Integer>> countProvider =
            com.peltara.plugin.ui.attcommon.internal.authentication.leaf.LeafCountProvider.create(module, untoldFlagProvider);
        final Provider<String> titleProvider =
            com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafModule_GetTitleFactory.create(module);
        final Provider<com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationViewModel> viewModelProvider =
            com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationPresenterFactory.create(
                com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafModule_GetViewFactory.create(module),
                stateProvider,
                AnalyticsConfigFactory.create(appModule),
                ioSchedulerProvider,
                mainSchedulerProvider,
                com.peltara.app.executor.ComputationSchedulerFactory.create(executorModule),
                titleProvider,
                com.peltara.t.phone.PhoneNumberStripperFactory.create(buildInfoProvider),
                com.peltara.plugin.ui.attcommon.internal.authentication.leaf.LeafTitleProvider.create(module, dividerProvider),
                () -> new com.peltara.plugin.ui.common.privacy.PrivacyNotice(contextProvider.get()),
                eventTrackerProvider,
                com.peltara.app.core.AccessibilityManagerFactory.create(coreAppModule, applicationProvider),
                com.peltara.provisioning.di.FirstAdapterFactory.create(provisioningModule,
                    com.peltara.auth.impl.AuthDataWriterDelegateFactory.create(
                        com.peltara.provisioning.di.SecondAdapterFactory.create(provisioningModule,
                            com.peltara.auth.impl.EncryptedAuthDataStoreFactory.create(
                                sharedPreferencesProvider, secureStoreProvider)))),
                untoldFlagProvider,
                untoldFlagProvider,
                countProvider,
                com.peltara.plugin.ui.attcommon.internal.authentication.leaf.LeafSettingsProvider.create(module, navigatorProvider),
                com.peltara.attsn.ui.ErrorCodeFormatterFactory.create(applicationProvider));
        return leaf -> new com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafMembersInjector(
            frameLeafProvider,
            countProvider,
            viewModelProvider,
            com.peltara.plugin.ui.common.leaf.ProgressLeaf::new,
            dialogPresenterProvider,
            com.peltara.attsn.ui.dialogs.DialogFactoryProvider.getInstance(),
            activityProvider,
            com.peltara.di.providers.RefreshIntervalFactory.create(providersModule),
            com.peltara.di.providers.ProvidePermissionsFactory.create(providersModule))
            .injectMembers(leaf);
      }
    }

    /**
     * What the safe-browsing VPN setup step starts has no source in the tree; the step only runs
     * with the safe-browsing flag, which no source sets.
     */
    private final Provider<com.peltara.safebrowsing3.Startable> safeBrowsingSetupStartableProvider =
        () -> () -> {
          throw new IllegalStateException("No binding in the app graph for com.peltara.safebrowsing3.Startable");
        };

    /** VPN setup: location permission and services, entitlement, profile and connection. */
    private final class VpnSetupSubcomponentBuilder
        implements com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupSubcomponent.Builder {
      private com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupModule vpnSetupModule;

      @Override
      public com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupSubcomponent.Builder module(
          com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupModule module) {
        this.vpnSetupModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      @SuppressWarnings({"rawtypes", "unchecked"})
      public com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupSubcomponent build() {
        if (vpnSetupModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupModule.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupModule module = vpnSetupModule;
        final Provider<android.app.Activity> activityProvider =
            com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupModule_GetActivityFactory.create(module);
        final Provider viewProvider =
            com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupModule_GetViewFactory.create(module);
        final Provider<com.peltara.plugin.ui.attsn.vpn.internal.setup.Navigator> dashboardNavigationProvider =
            com.peltara.plugin.ui.attsn.vpn.internal.setup.ProvideDashboardNavigationFactory.create(module, activityCallbackProvider);
        final Provider<com.peltara.permission.inject.PermissionHandler> permissionHandlerProvider =
            com.peltara.permission.inject.PermissionHandlerFactory.create(
                buildInfoProvider, sharedPreferencesProvider, analyticsProvider, publishSubject2Provider);
        final Provider<com.peltara.permission.inject.PermissionHandler.PermissionHost> hostProvider =
            com.peltara.plugin.ui.attsn.vpn.internal.setup.ProvideHostFactory.create(module);
        final Provider<com.peltara.plugin.ui.common.home.dialog.DialogInfo> locationErrorDialogProvider =
            com.peltara.plugin.ui.attsn.vpn.internal.setup.ProvideLocationErrorDialogFactory.create(module, activityProvider);
        final Provider<com.peltara.plugin.ui.common.home.dialog.DialogInfo> connectionErrorDialogProvider =
            com.peltara.plugin.ui.attsn.vpn.internal.setup.ProvideConnectionErrorDialogFactory.create(module, activityProvider);
        final Provider<com.peltara.app.core.device.LocationState> locationStateProvider =
            com.peltara.app.core.device.LocationStateFactory.create(
                com.peltara.plugin.location.internal.LocationSettingsFactory.create(pluginLocationModule));
        final Provider<com.peltara.plugin.ui.common.permissions.PermissionsManager> permissionsManagerProvider =
            com.peltara.plugin.ui.common.PermissionsManagerFactory.create(permissionsModule, contextProvider);
        final Provider<rx.Observable<ActivityLifecycleEvent.Type>> activityStateProvider =
            com.peltara.plugin.ui.attsn.vpn.internal.setup.ProvideFilteredStateFactory.create(module, observable12Provider);
        final Provider<com.peltara.plugin.ui.common.permissions.Permission> vpnPermissionProvider =
            com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupModule_CreateVpnPermissionRequestFactory.create(module);
        // The view and the two presenters are package-private in their package: held raw, as Dagger does.
        final Provider presenterImplProvider =
            com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupPresenterFactory.newInstance(
                viewProvider, dashboardNavigationProvider, accountSettingsProviderProvider, vpnProfileGatewayProvider,
                vpnOperationsProvider, vpnConnectionSourceProvider, com.peltara.vpn.core.VpnSettingsFactory.create(vpnModule2, valueLookupProvider), permissionCheckerProvider,
                permissionHandlerProvider, hostProvider, mainSchedulerProvider, ioSchedulerProvider,
                vpnSettingsStoreProvider, vpnPermissionProvider, analyticsProvider, connectionErrorDialogProvider,
                locationErrorDialogProvider, connectivityHelperProvider, locationStateProvider, contextProvider,
                permissionsManagerProvider, activityStateProvider, AppComponentImpl.this::sdkVersionBinding);
        final Provider presenter2Provider =
            com.peltara.plugin.ui.attsn.vpn.internal.setup.SafeBrowsingVpnSetupPresenterFactory.create(
                viewProvider, dashboardNavigationProvider,
                com.peltara.plugin.ui.attsn.vpn.internal.setup.ProvideBackNavigationFactory.create(
                    module, safeBrowsingSetupStartableProvider),
                accountSettingsProviderProvider, vpnStateSourceProvider, vpnProfileGatewayProvider,
                vpnOperationsProvider, vpnConnectionSourceProvider, com.peltara.vpn.core.VpnSettingsFactory.create(vpnModule2, valueLookupProvider), permissionCheckerProvider,
                permissionHandlerProvider, hostProvider, mainSchedulerProvider, ioSchedulerProvider,
                vpnSettingsStoreProvider,
                com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupModule_CreateLocationPermissionRequestFactory.create(module),
                vpnPermissionProvider, analyticsProvider, locationErrorDialogProvider, connectionErrorDialogProvider,
                connectivityHelperProvider, activityStateProvider, locationStateProvider, contextProvider,
                permissionsManagerProvider, AppComponentImpl.this::sdkVersionBinding);
        final Provider presenterProvider =
            new com.peltara.plugin.ui.attsn.vpn.internal.setup.ProvidePresenterFactory(
                module, untoldFlagProvider, presenterImplProvider, presenter2Provider);
        return activity -> new com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupActivity_MembersInjector(
            () -> new com.peltara.plugin.ui.common.home.dialog.DialogPresenter(activityProvider.get()),
            com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupModule_CreateActivityFrameFactory.create(module),
            com.peltara.plugin.ui.common.leaf.ProgressLeaf::new,
            permissionsManagerProvider,
            presenterProvider)
            .injectMembers(activity);
      }
    }

    /** The screen telling that the device has no screen lock, with a way to the system settings. */
    private final class PasscodeDisabledInfoComponentBuilder
        implements com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoComponent.Builder {
      private com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoModule passcodeModule;

      @Override
      public com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoComponent.Builder module(
          com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoModule module) {
        this.passcodeModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoComponent build() {
        if (passcodeModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoModule.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoModule module = passcodeModule;
        final Provider<com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoPresenter> presenterProvider =
            com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoPresenter_Factory.create(
                com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoModule_ProvideViewFactory.create(module),
                mainSchedulerProvider,
                ioSchedulerProvider,
                com.peltara.y0.riskyconfig.SourceFactory.create(serviceModule, riskyConfigManagerProvider),
                relativeTimeFormatterProvider,
                com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoModule_ProvideNavigatorFactory.create(module),
                com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoModule_ProvideMembershipFactory.create(module));
        return activity -> {
          com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoActivity_MembersInjector
              .injectPresenter(activity, presenterProvider.get());
          com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoActivity_MembersInjector
              .injectSystemSettingsNavigator(activity,
                  new com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator(contextProvider.get()));
          com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoActivity_MembersInjector
              .injectRouteIntents(activity, routeIntentsProvider.get());
        };
      }
    }

    /** The dialog asking to accept changed terms again. */
    private final class TermsDialogComponentBuilder
        implements com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogComponent.Builder {
      private com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogActivityHolder dialogModule;

      @Override
      public com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogComponent.Builder module(
          com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogActivityHolder module) {
        this.dialogModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogComponent build() {
        if (dialogModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogActivityHolder.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogActivityHolder module = dialogModule;
        final Provider<android.app.Activity> activityProvider =
            com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogActivityHolder_GetActivityFactory.create(module);
        return activity -> new com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogActivityInjector(
            com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogPresenterFactory.create(
                com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogActivityHolder_GetUiPosterFactory.create(module),
                com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsDialogViewFactory.create(module),
                termsVersionCheckerProvider),
            () -> new com.peltara.plugin.ui.common.home.dialog.DialogPresenter(activityProvider.get()),
            provisioningViewProvider)
            .injectMembers(activity);
      }
    }

    /** The dialog announcing a change of the provisioning state (activation, locking, removal). */
    private final class ProvisioningStateAnnouncementSubcomponentBuilder
        implements com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementSubcomponent.Builder {
      private com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementModule announcementModule;

      @Override
      public com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementSubcomponent.Builder withModule(
          com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementModule module) {
        this.announcementModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementSubcomponent build() {
        if (announcementModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementModule.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementModule module = announcementModule;
        final Provider<android.app.Activity> activityProvider =
            com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementModule_ProvideActivityFactory.create(module);
        return activity -> new com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementDialogActivity_MembersInjector(
            com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.AnnouncementPresenter_Factory.create(
                com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementModule_ProvideDialogViewFactory.create(module),
                com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementModule_ProvideNavigatorFactory.create(module),
                com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementModule_ProvideDialogFactoryFactory.create(module),
                analyticsProvider),
            () -> new com.peltara.plugin.ui.common.home.dialog.DialogPresenter(activityProvider.get()),
            activityCallbackProvider,
            routeIntentsProvider,
            vpnScreenLauncherProvider)
            .injectMembers(activity);
      }
    }

    /** Hands over to the authentication screen; the activity has no injected members. */
    private final class AutoAuthenticationComponentBuilder
        implements com.peltara.plugin.ui.attcommon.internal.authentication.auto.AutoAuthenticationComponent.Builder {
      private com.peltara.plugin.ui.attcommon.internal.authentication.auto.AutoAuthenticationModule autoModule;

      @Override
      public com.peltara.plugin.ui.attcommon.internal.authentication.auto.AutoAuthenticationComponent.Builder module(
          com.peltara.plugin.ui.attcommon.internal.authentication.auto.AutoAuthenticationModule module) {
        this.autoModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.attcommon.internal.authentication.auto.AutoAuthenticationComponent build() {
        if (autoModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attcommon.internal.authentication.auto.AutoAuthenticationModule.class.getCanonicalName() + " must be set");
        }
        return activity -> {
        };
      }
    }

    /** The dialog offering automatic or manual verification; the activity has no injected members. */
    private final class AutoVerificationDialogComponentBuilder
        implements com.peltara.plugin.ui.attcommon.internal.authentication.auto.dialog.AutoVerificationDialogComponent.Builder {
      private com.peltara.plugin.ui.attcommon.internal.authentication.auto.dialog.AutoVerificationDialogModule dialogModule;

      @Override
      public com.peltara.plugin.ui.attcommon.internal.authentication.auto.dialog.AutoVerificationDialogComponent.Builder module(
          com.peltara.plugin.ui.attcommon.internal.authentication.auto.dialog.AutoVerificationDialogModule module) {
        this.dialogModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.attcommon.internal.authentication.auto.dialog.AutoVerificationDialogComponent build() {
        if (dialogModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attcommon.internal.authentication.auto.dialog.AutoVerificationDialogModule.class.getCanonicalName() + " must be set");
        }
        return activity -> {
        };
      }
    }

    /**
     * Help: the help page leaf in the activity's container. The leaf's component is this
     * component's child, so its builder is bound in this component's map.
     */
    private final class HelpComponentBuilder
        implements com.peltara.plugin.ui.attcommon.internal.help.HelpComponent.Builder {
      private com.peltara.plugin.ui.attcommon.internal.help.HelpModule helpModule;

      @Override
      public com.peltara.plugin.ui.attcommon.internal.help.HelpComponent.Builder module(
          com.peltara.plugin.ui.attcommon.internal.help.HelpModule module) {
        this.helpModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.attcommon.internal.help.HelpComponent build() {
        if (helpModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attcommon.internal.help.HelpModule.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.attcommon.internal.help.HelpModule module = helpModule;
        final Provider<android.app.Activity> activityProvider =
            com.peltara.plugin.ui.attcommon.internal.help.HelpModule_GetActivityFactory.create(module);
        final Provider<com.peltara.plugin.ui.common.leaf.LeafStack> containerProvider =
            DoubleCheck.provider(com.peltara.plugin.ui.attcommon.internal.help.HelpModule_CreateContainerFactory.create(module));
        final Map<Class<?>, Provider<ComponentBuilder<?>>> builders = new HashMap<>(subcomponentBuilders());
        builders.put(com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeafComponent.Builder.class,
            () -> new HelpLeafComponentBuilder(activityProvider, containerProvider));
        return activity -> new com.peltara.plugin.ui.attcommon.internal.help.HelpActivity_MembersInjector(
            containerProvider,
            com.peltara.plugin.ui.attcommon.internal.help.HelpLeafProvider.create(module,
                com.peltara.plugin.ui.attcommon.internal.help.HelpRouterProvider.create(module, () -> builders)))
            .injectMembers(activity);
      }
    }

    /** The help page: its address is resolved from the help service name, with the help link as fallback. */
    private final class HelpLeafComponentBuilder
        implements com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeafComponent.Builder {
      private final Provider<android.app.Activity> activityProvider;
      private final Provider<com.peltara.plugin.ui.common.leaf.LeafStack> containerProvider;
      private com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeafModule leafModule;

      HelpLeafComponentBuilder(Provider<android.app.Activity> activityProvider,
          Provider<com.peltara.plugin.ui.common.leaf.LeafStack> containerProvider) {
        this.activityProvider = activityProvider;
        this.containerProvider = containerProvider;
      }

      @Override
      public com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeafComponent.Builder setModule(
          com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeafModule module) {
        this.leafModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeafComponent build() {
        if (leafModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeafModule.class.getCanonicalName() + " must be set");
        }
        final com.peltara.snap.wiring.help.HelpLinks helpLinks = new com.peltara.snap.wiring.help.HelpLinks();
        final Provider<com.peltara.net.headers.HeaderProvider> headerProvider =
            com.peltara.net.headers.async.AsyncHeaderProviderFactory.create(
                com.peltara.plugin.ui.common.presentation.ServiceUrlResolverFactory.create(restClientProvider),
                connectivityHelperProvider,
                com.peltara.snap.wiring.help.HelpIdFactory.create(helpLinks),
                com.peltara.snap.wiring.help.HelpUrlFactory.create(helpLinks))::get;
        return leaf -> new com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeafMembersInjector(
            activityProvider,
            com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeafPresenter_Factory.create(
                com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeafProvider.create(leafModule),
                headerProvider, mainSchedulerProvider, ioSchedulerProvider),
            com.peltara.plugin.ui.common.leaf.ProgressLeaf::new,
            containerProvider)
            .injectMembers(leaf);
      }
    }

    /** The network store the trust flow records a trusted network in; one database session. */
    private final Provider<com.peltara.networksecurity.provider.NetworkSecurityStore> trustedNetworkStoreProvider =
        DoubleCheck.provider(() -> {
          Provider<com.peltara.plugin.network.greendao.DaoSession> daoSessionProvider = DoubleCheck.provider(
              com.peltara.networksecurity.factory.DaoSessionFactory.create(networkSecurityModule3, applicationProvider));
          return com.peltara.networksecurity.provider.NetworkSecurityStoreFactory.create(daoSessionProvider,
              com.peltara.networksecurity.factory.AsyncSessionFactory.create(networkSecurityModule3, daoSessionProvider)).get();
        });

    /** The dialog to trust the current network, which disconnects the VPN for it. */
    private final class TrustNetworkComponentBuilder
        implements com.peltara.plugin.ui.network.trust.dialog.TrustNetworkComponent.Builder {
      private com.peltara.plugin.ui.network.trust.dialog.TrustNetworkModule trustModule;

      @Override
      public com.peltara.plugin.ui.network.trust.dialog.TrustNetworkComponent.Builder module(
          com.peltara.plugin.ui.network.trust.dialog.TrustNetworkModule module) {
        this.trustModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.network.trust.dialog.TrustNetworkComponent build() {
        if (trustModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.network.trust.dialog.TrustNetworkModule.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.network.trust.dialog.TrustNetworkModule module = trustModule;
        final Provider<android.app.Activity> activityProvider =
            com.peltara.plugin.ui.network.trust.dialog.TrustNetworkModule_ProvideActivityFactory.create(module);
        return activity -> new com.peltara.plugin.ui.network.TrustNetworkActivity_MembersInjector(
            () -> new com.peltara.plugin.ui.network.trust.dialog.TrustDialogPresenter(
                analyticsProvider.get(),
                com.peltara.plugin.ui.network.trust.dialog.TrustNetworkModule_ProvideStringsFactory.proxyProvideStrings(module),
                activityProvider.get(),
                new com.peltara.plugin.ui.network.trust.VpnDisconnectFlow(
                    networkInfoProviderProvider.get(),
                    trustedNetworkStoreProvider.get(),
                    new com.peltara.networksecurity.provider.factory.DisconnectVpnDialogFactory(activityProvider.get()))))
            .injectMembers(activity);
      }
    }

    /** The dialog sending the user to the system settings to turn the VPN off. */
    private final class DisconnectVpnDialogComponentBuilder
        implements com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnDialogComponent.Builder {
      private com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnModule disconnectModule;

      @Override
      public com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnDialogComponent.Builder module(
          com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnModule module) {
        this.disconnectModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnDialogComponent build() {
        if (disconnectModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnModule.class.getCanonicalName() + " must be set");
        }
        final Provider<android.app.Activity> activityProvider =
            com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnModule_ProvideActivityFactory.create(disconnectModule);
        return activity -> com.peltara.plugin.ui.network.DisconnectVpnDialogActivity_MembersInjector.injectPresenter(activity,
            new com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnDialogPresenter(
                new com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator(activityProvider.get()),
                analyticsProvider.get()));
      }
    }

    /** The details of a blocked site, with ignoring it and copying its address. */
    private final class SafeBrowsingIssueDetailsComponentBuilder
        implements com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsComponent.Builder {
      private com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsModule detailsModule;

      @Override
      public com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsComponent.Builder setModule(
          com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsModule module) {
        this.detailsModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsComponent build() {
        if (detailsModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsModule.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsModule module = detailsModule;
        return activity -> new com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsActivity_MembersInjector(
            com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsPresenter_Factory.create(
                com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsModule_ProvideViewFactory.create(module),
                safeBrowsingStoreImplProvider,
                com.peltara.plugin.ui.safebrowsing.internal.issuedetails.SafeBrowsingIssueDetailsModule_ProvideResourcesFactory.create(module),
                safeBrowsingUtilsProvider,
                relativeTimeFormatterProvider,
                () -> new com.peltara.safebrowsingcore.internal.SafeBrowsingEventReporter(getRestComponent()),
                deviceClockProvider,
                AppComponentImpl.this::getUuidGenerator,
                analyticsProvider),
            AppComponentImpl.this::sdkVersionBinding)
            .injectMembers(activity);
      }
    }

    /** Opens the VPN screen, the one that reads EXTRA_SUPPRESS_DASHBOARD_NAVIGATION. */
    private final Provider<com.peltara.features.network.vpn.state.VpnStateListener> vpnScreenLauncherProvider =
        () -> com.peltara.vpn.core.VpnModuleProvidesActivityLauncherFactory.provideActivityLauncher(vpnModule2,
            applicationProvider.get(),
            new android.content.ComponentName(applicationProvider.get(),
                com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupActivity.class));

    /**
     * The Wi-Fi security step of the premium setup screen. Its presenter asks the screen's own
     * bindings for this builder, so the screen's component puts it in its map with its activity:
     * {@code builders.put(SetupSubcomponent.SetupSubcomponentBuilder.class, wifiSecuritySetupBuilder(activityProvider))}.
     */
    Provider<ComponentBuilder<?>> wifiSecuritySetupBuilder(final Provider<android.app.Activity> activityProvider) {
      return () -> new WifiSecuritySetupSubcomponentBuilder(activityProvider);
    }

    private final class WifiSecuritySetupSubcomponentBuilder
        implements com.peltara.wifisecurity.setup.SetupSubcomponent.SetupSubcomponentBuilder {
      private final Provider<android.app.Activity> activityProvider;
      private com.peltara.wifisecurity.setup.SetupLifecycleListener listener;

      WifiSecuritySetupSubcomponentBuilder(Provider<android.app.Activity> activityProvider) {
        this.activityProvider = activityProvider;
      }

      @Override
      public com.peltara.wifisecurity.setup.SetupSubcomponent.SetupSubcomponentBuilder setListener(
          com.peltara.wifisecurity.setup.SetupLifecycleListener listener) {
        this.listener = Preconditions.checkNotNull(listener);
        return this;
      }

      @Override
      public com.peltara.wifisecurity.setup.SetupSubcomponent build() {
        if (listener == null) {
          throw new IllegalStateException(
              com.peltara.wifisecurity.setup.SetupLifecycleListener.class.getCanonicalName() + " must be set");
        }
        return presenter -> new com.peltara.wifisecurity.setup.WifiSecuritySetupMembersInjector(
            activityProvider,
            ioSchedulerProvider,
            new com.peltara.wifisecurity.setup.SetupStateFactory(vpnScreenLauncherProvider),
            observable12Provider,
            mainSchedulerProvider)
            .injectMembers(presenter);
      }
    }

    /** Onboarding: the anonymous registration and the line's authentication result. */
    private final class OnboardingComponentBuilder
        implements com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingComponent.Builder {
      private com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingModule onboardingModule;

      @Override
      public com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingComponent.Builder onboardingModule(
          com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingModule onboardingModule) {
        this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingComponent build() {
        if (onboardingModule == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingModule.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingModule module = onboardingModule;
        final Provider<android.app.Activity> activityProvider =
            com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingModule_GetActivityFactory.create(module);
        final Provider<com.peltara.plugin.ui.common.home.dialog.DialogPresenter> dialogPresenterProvider =
            () -> new com.peltara.plugin.ui.common.home.dialog.DialogPresenter(activityProvider.get());
        final Provider<com.peltara.attsn.ui.ErrorCodeFormatter> errorCodeFormatterProvider =
            com.peltara.attsn.ui.ErrorCodeFormatterFactory.create(applicationProvider);
        final Provider<com.peltara.snap.impl.SnapRegistrationManager> registrationManagerProvider =
            snapRegistrationManagerProvider();
        final Provider<com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationResultNavigator> navigatorProvider =
            com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationResultNavigatorFactory.create(
                untoldFlagProvider,
                () -> new com.peltara.plugin.ui.attcommon.internal.authentication.VoltePolicy(untoldFlagProvider.get()),
                com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingModule_GetAuthenticationCallbacksFactory.create(module),
                eventTrackerProvider,
                () -> new com.peltara.plugin.ui.attcommon.internal.authentication.DialogErrorHandler(dialogPresenterProvider.get()),
                com.peltara.di.providers.ProvideStateListenerFactory.create(providersModule),
                untoldFlagProvider);
        final Provider<com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingPresenter> presenterProvider =
            com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingPresenter_Factory.create(
                com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingModule_GetOnboardingViewFactory.create(module),
                com.peltara.di.providers.ProvidePreferencesFactory.create(providersModule, applicationProvider),
                analyticsProvider,
                com.peltara.di.activation.AccountStatusFactory.create(activationModule, accountSettingsProviderProvider),
                com.peltara.di.activation.ProvidesSettingsFactory.create(activationModule, accountSettingsProviderProvider),
                errorCodeFormatterProvider,
                () -> new com.peltara.plugin.ui.common.privacy.PrivacyNotice(contextProvider.get()),
                mainSchedulerProvider,
                ioSchedulerProvider,
                com.peltara.di.providers.ErrorStateSourceFactory.create(providersModule,
                    com.peltara.plugin.ui.attsb.internal.onboarding.AnonymousRegistrationInitiatorImpl_Factory.create(
                        accountSettingsProviderProvider, ioSchedulerProvider, pushTokenCallbacksProvider::get,
                        registrationManagerProvider, com.peltara.di.activation.AccountStatusFactory.create(activationModule, accountSettingsProviderProvider), eventTrackerProvider, errorCodeFormatterProvider)),
                registrationManagerProvider,
                com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingModule_ProvideAuthenticationFactory.create(
                    module, navigatorProvider),
                com.peltara.plugin.notifications.internal.ProvideReceiverFactory.create(notificationsModule,
                    () -> new com.peltara.plugin.notifications.internal.NotificationClickTracker(analyticsProvider.get())));
        return activity -> new com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingActivity_MembersInjector(
            presenterProvider,
            activityManagerProvider,
            dialogPresenterProvider,
            com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingModule_CreateLeafViewFactory.create(module),
            com.peltara.plugin.ui.common.leaf.ProgressLeaf::new,
            () -> com.peltara.di.providers.ProvideActivityLauncherFactory.proxyActivityLauncher(providersModule,
                com.peltara.di.providers.ServiceStateFactory.provideServiceState(providersModule)),
            com.peltara.di.providers.ProvidePermissionsFactory.create(providersModule))
            .injectMembers(activity);
      }
    }
    // END ui-partner screens

    // BEGIN ui-common screens
    /** The shared screens: feedback, help, notifications, dialogs. */
    private void uiCommonScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
      builders.put(com.peltara.logmanagerui.internal.SendFeedbackView.Builder.class, SendFeedbackViewBuilder::new);
      // The identity and breach screens of the billing plugin; they have no members but the two
      // presenters below, so their components only build.
      builders.put(com.peltara.idscanuiview.results.safe.SafeResultsListener.Factory.class, SafeResultsListenerFactory::new);
      builders.put(com.peltara.idscanuiview.results.unsafe.UnsafeResultsListener.Factory.class,
          UnsafeResultsListenerFactory::new);
      builders.put(com.peltara.identityprotectionuiview.monitoring.ssntrace.SsnTraceComponent.Builder.class,
          SsnTraceComponentBuilder::new);
      builders.put(com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreComponent.Builder.class,
          MonitoringLearnMoreComponentBuilder::new);
      builders.put(
          com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreDetailsComponent.Builder.class,
          MonitoringLearnMoreDetailsComponentBuilder::new);
      builders.put(com.peltara.identityprotectionuiview.monitoring.alert.AlertDetailsComponent.Builder.class,
          AlertDetailsComponentBuilder::new);
      builders.put(com.peltara.identityprotectionuiview.monitoring.pii.edit.PiiCategoriesComponent.Builder.class,
          PiiCategoriesComponentBuilder::new);
      builders.put(
          com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksConnectComponent.Builder.class,
          SocialNetworksConnectComponentBuilder::new);
      builders.put(com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksComponent.Builder.class,
          SocialNetworksComponentBuilder::new);
      builders.put(
          com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksLearnMoreComponent.Builder.class,
          SocialNetworksLearnMoreComponentBuilder::new);
      builders.put(com.peltara.identityprotectionuiview.insurance.upsell.UpsellInsuranceDetailsComponent.Builder.class,
          UpsellInsuranceDetailsComponentBuilder::new);
      builders.put(
          com.peltara.identityprotectionuiview.insurance.activated.ActivatedInsuranceDetailsComponent.Builder.class,
          ActivatedInsuranceDetailsComponentBuilder::new);
      builders.put(com.peltara.breachreportuiview.activated.services.VendorCategoriesComponent.Builder.class,
          VendorCategoriesComponentBuilder::new);
      builders.put(com.peltara.breachreportuiview.activated.header.BreachServicesHeaderComponent.Builder.class,
          BreachServicesHeaderComponentBuilder::new);
      builders.put(com.peltara.breachreportuiview.details.BreachReportDetailsComponent.Builder.class,
          BreachReportDetailsComponentBuilder::new);
    }

    /** The feedback e-mail screen: its FeedbackSender zips the logs and hands them to an e-mail app. */
    private final class SendFeedbackViewBuilder implements com.peltara.logmanagerui.internal.SendFeedbackView.Builder {
      private com.peltara.logmanagerui.internal.FeedbackModule feedbackModule;

      @Override
      public com.peltara.logmanagerui.internal.SendFeedbackView.Builder feedbackModule(
          com.peltara.logmanagerui.internal.FeedbackModule feedbackModule) {
        this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
        return this;
      }

      @Override
      public com.peltara.logmanagerui.internal.SendFeedbackView build() {
        Preconditions.checkBuilderRequirement(feedbackModule, com.peltara.logmanagerui.internal.FeedbackModule.class);
        final Provider<com.peltara.logmanagerui.internal.FeedbackSender> presenterProvider =
            com.peltara.logmanagerui.internal.FeedbackSenderFactory.create(
                com.peltara.logmanagerui.internal.ProvideFeedbackViewFactory.create(feedbackModule),
                com.peltara.logging.ProvideZippedLogsSourceFactory.create(logManagerModule,
                    com.peltara.logging.inject.LogManagerZippedLogsSourceFactory.create(logManagerInstanceProvider)),
                ioSchedulerProvider,
                mainSchedulerProvider,
                componentSettingsProvider,
                () -> ProvideZ0Factory.provideZ0(appModule),
                // No feedback delay is configured in this app: the logs are requested at once.
                rx.Observable::<Long>empty,
                () -> ProvideLogUiFactory.provideLogUi(appModule, contextProvider.get()));
        return activity -> com.peltara.logmanagerui.internal.SendFeedbackEmailActivityMembersInjector.injectPresenter(
            activity, presenterProvider.get());
      }
    }

    private static final class SafeResultsListenerFactory
        implements com.peltara.idscanuiview.results.safe.SafeResultsListener.Factory {
      private com.peltara.idscanuiview.results.safe.SafeResultsModule module;

      @Override
      public com.peltara.idscanuiview.results.safe.SafeResultsListener.Factory withModule(
          com.peltara.idscanuiview.results.safe.SafeResultsModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.idscanuiview.results.safe.SafeResultsListener build() {
        Preconditions.checkBuilderRequirement(module, com.peltara.idscanuiview.results.safe.SafeResultsModule.class);
        return view -> { };
      }
    }

    private static final class UnsafeResultsListenerFactory
        implements com.peltara.idscanuiview.results.unsafe.UnsafeResultsListener.Factory {
      private com.peltara.idscanuiview.results.unsafe.UnsafeResultsModule module;

      @Override
      public com.peltara.idscanuiview.results.unsafe.UnsafeResultsListener.Factory withModule(
          com.peltara.idscanuiview.results.unsafe.UnsafeResultsModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.idscanuiview.results.unsafe.UnsafeResultsListener build() {
        Preconditions.checkBuilderRequirement(module, com.peltara.idscanuiview.results.unsafe.UnsafeResultsModule.class);
        return view -> { };
      }
    }

    private static final class SsnTraceComponentBuilder
        implements com.peltara.identityprotectionuiview.monitoring.ssntrace.SsnTraceComponent.Builder {
      private com.peltara.identityprotectionuiview.monitoring.ssntrace.SsnTraceModule module;

      @Override
      public com.peltara.identityprotectionuiview.monitoring.ssntrace.SsnTraceComponent.Builder module(
          com.peltara.identityprotectionuiview.monitoring.ssntrace.SsnTraceModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.identityprotectionuiview.monitoring.ssntrace.SsnTraceComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.identityprotectionuiview.monitoring.ssntrace.SsnTraceModule.class);
        return activity -> { };
      }
    }

    private static final class MonitoringLearnMoreComponentBuilder
        implements com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreComponent.Builder {
      private com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreModule module;

      @Override
      public com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreComponent.Builder module(
          com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreModule.class);
        return activity -> { };
      }
    }

    private static final class MonitoringLearnMoreDetailsComponentBuilder implements
        com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreDetailsComponent.Builder {
      private com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreDetailsModule module;

      @Override
      public com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreDetailsComponent.Builder module(
          com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreDetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreDetailsComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.identityprotectionuiview.monitoring.learnmore.MonitoringLearnMoreDetailsModule.class);
        return activity -> { };
      }
    }

    private static final class AlertDetailsComponentBuilder
        implements com.peltara.identityprotectionuiview.monitoring.alert.AlertDetailsComponent.Builder {
      private com.peltara.identityprotectionuiview.monitoring.alert.AlertDetailsModule module;

      @Override
      public com.peltara.identityprotectionuiview.monitoring.alert.AlertDetailsComponent.Builder module(
          com.peltara.identityprotectionuiview.monitoring.alert.AlertDetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.identityprotectionuiview.monitoring.alert.AlertDetailsComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.identityprotectionuiview.monitoring.alert.AlertDetailsModule.class);
        return activity -> { };
      }
    }

    private static final class PiiCategoriesComponentBuilder
        implements com.peltara.identityprotectionuiview.monitoring.pii.edit.PiiCategoriesComponent.Builder {
      private com.peltara.identityprotectionuiview.monitoring.pii.edit.di.PiiCategoriesModule module;

      @Override
      public com.peltara.identityprotectionuiview.monitoring.pii.edit.PiiCategoriesComponent.Builder module(
          com.peltara.identityprotectionuiview.monitoring.pii.edit.di.PiiCategoriesModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.identityprotectionuiview.monitoring.pii.edit.PiiCategoriesComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.identityprotectionuiview.monitoring.pii.edit.di.PiiCategoriesModule.class);
        return activity -> { };
      }
    }

    private static final class SocialNetworksConnectComponentBuilder implements
        com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksConnectComponent.Builder {
      private com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksConnectModule module;

      @Override
      public com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksConnectComponent.Builder module(
          com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksConnectModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksConnectComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksConnectModule.class);
        return activity -> { };
      }
    }

    private static final class SocialNetworksComponentBuilder
        implements com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksComponent.Builder {
      private com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksModule module;

      @Override
      public com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksComponent.Builder module(
          com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksModule.class);
        return new com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksComponent() {
          @Override
          public void inject(com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksActivity activity) {
          }

          @Override
          public com.peltara.identityprotectionuiview.monitoring.socialnetworks.network.SocialNetworkComponent addNetwork(
              com.peltara.identityprotectionuiview.monitoring.socialnetworks.network.SocialNetworkModule networkModule) {
            Preconditions.checkNotNull(networkModule);
            return new com.peltara.identityprotectionuiview.monitoring.socialnetworks.network.SocialNetworkComponent() { };
          }
        };
      }
    }

    /** Its presenter is the ScanService the activity's menu runs. */
    private static final class SocialNetworksLearnMoreComponentBuilder implements
        com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksLearnMoreComponent.Builder {
      private com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksLearnMoreModule module;

      @Override
      public com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksLearnMoreComponent.Builder module(
          com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksLearnMoreModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksLearnMoreComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksLearnMoreModule.class);
        return activity -> com.peltara.identityprotectionuiview.monitoring.socialnetworks
            .SocialNetworksLearnMoreActivity_MembersInjector.injectPresenter(
                activity, new com.peltara.detection.service.ScanService());
      }
    }

    /** Its presenter is the ScanResultController that handles the activity's intent. */
    private static final class UpsellInsuranceDetailsComponentBuilder
        implements com.peltara.identityprotectionuiview.insurance.upsell.UpsellInsuranceDetailsComponent.Builder {
      private com.peltara.identityprotectionuiview.insurance.upsell.UpsellInsuranceDetailsModule module;

      @Override
      public com.peltara.identityprotectionuiview.insurance.upsell.UpsellInsuranceDetailsComponent.Builder module(
          com.peltara.identityprotectionuiview.insurance.upsell.UpsellInsuranceDetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.identityprotectionuiview.insurance.upsell.UpsellInsuranceDetailsComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.identityprotectionuiview.insurance.upsell.UpsellInsuranceDetailsModule.class);
        return activity -> com.peltara.identityprotectionuiview.insurance.upsell
            .UpsellInsuranceDetailsActivity_MembersInjector.injectPresenter(
                activity, new com.peltara.detection.scan.alert.ScanResultController());
      }
    }

    private static final class ActivatedInsuranceDetailsComponentBuilder implements
        com.peltara.identityprotectionuiview.insurance.activated.ActivatedInsuranceDetailsComponent.Builder {
      private com.peltara.identityprotectionuiview.insurance.activated.ActivatedInsuranceDetailsModule module;

      @Override
      public com.peltara.identityprotectionuiview.insurance.activated.ActivatedInsuranceDetailsComponent.Builder module(
          com.peltara.identityprotectionuiview.insurance.activated.ActivatedInsuranceDetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.identityprotectionuiview.insurance.activated.ActivatedInsuranceDetailsComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.identityprotectionuiview.insurance.activated.ActivatedInsuranceDetailsModule.class);
        return activity -> { };
      }
    }

    private static final class VendorCategoriesComponentBuilder
        implements com.peltara.breachreportuiview.activated.services.VendorCategoriesComponent.Builder {
      private com.peltara.breachreportuiview.activated.services.VendorCategoriesModule module;

      @Override
      public com.peltara.breachreportuiview.activated.services.VendorCategoriesComponent.Builder vendorCategoriesModule(
          com.peltara.breachreportuiview.activated.services.VendorCategoriesModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.breachreportuiview.activated.services.VendorCategoriesComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.breachreportuiview.activated.services.VendorCategoriesModule.class);
        return activity -> { };
      }
    }

    private static final class BreachServicesHeaderComponentBuilder
        implements com.peltara.breachreportuiview.activated.header.BreachServicesHeaderComponent.Builder {
      private com.peltara.breachreportuiview.activated.header.HeaderActivityModule module;

      @Override
      public com.peltara.breachreportuiview.activated.header.BreachServicesHeaderComponent.Builder activityModule(
          com.peltara.breachreportuiview.activated.header.HeaderActivityModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.breachreportuiview.activated.header.BreachServicesHeaderComponent build() {
        Preconditions.checkBuilderRequirement(module,
            com.peltara.breachreportuiview.activated.header.HeaderActivityModule.class);
        return new com.peltara.breachreportuiview.activated.header.BreachServicesHeaderComponent() {
          @Override
          public void inject(
              com.peltara.breachreportuiview.activated.header.BreachMonitoringServicesListActivity activity) {
          }

          @Override
          public com.peltara.breachreportuiview.activated.header.HeaderItemMembersInjector headerItemInjector(
              com.peltara.breachreportuiview.activated.header.HeaderItemViewHolderModule holderModule) {
            Preconditions.checkNotNull(holderModule);
            return holder -> { };
          }
        };
      }
    }

    private static final class BreachReportDetailsComponentBuilder
        implements com.peltara.breachreportuiview.details.BreachReportDetailsComponent.Builder {
      private com.peltara.breachreportuiview.details.DetailsModule module;

      @Override
      public com.peltara.breachreportuiview.details.BreachReportDetailsComponent.Builder detailsModule(
          com.peltara.breachreportuiview.details.DetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.breachreportuiview.details.BreachReportDetailsComponent build() {
        Preconditions.checkBuilderRequirement(module, com.peltara.breachreportuiview.details.DetailsModule.class);
        return activity -> { };
      }
    }
    // END ui-common screens

    /** The disabled-device screen: its DeviceResetter resets the app for the activity's reset screen. */
    private final class DisabledDeviceComponentBuilder
        implements com.peltara.appcoreui.ui.view.disabled.DisabledDeviceComponent.Builder {
      private com.peltara.appcoreui.ui.view.disabled.DisabledDeviceModule module;

      @Override
      public com.peltara.appcoreui.ui.view.disabled.DisabledDeviceComponent.Builder module(
          com.peltara.appcoreui.ui.view.disabled.DisabledDeviceModule disabledDeviceModule) {
        this.module = Preconditions.checkNotNull(disabledDeviceModule);
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.disabled.DisabledDeviceComponent build() {
        if (module == null) {
          throw new IllegalStateException(
              com.peltara.appcoreui.ui.view.disabled.DisabledDeviceModule.class.getCanonicalName() + " must be set");
        }
        final Provider<com.peltara.plugin.ui.common.presentation.disabled.DeviceResetter> resetterProvider =
            com.peltara.plugin.ui.common.presentation.disabled.DeviceResetterFactory.create(
                com.peltara.appcoreui.ui.view.disabled.DisabledDeviceModule_ProvideViewFactory.create(module),
                AppComponentImpl.this::accountSettingsProviderBinding,
                AppComponentImpl.this::activityManagerBinding,
                AppComponentImpl.this::analyticsBinding);
        return activity -> com.peltara.appcoreui.ui.view.disabled.DisabledDeviceActivity_MembersInjector
            .injectPresenter(activity, resetterProvider.get());
      }
    }

    /**
     * The same screen builders for the ui-common lookups (CommonUiComponent, ComponentRegistry,
     * ScreenComponent).
     */
    private com.peltara.plugin.ui.common.SubcomponentBuilders screenBuilders() {
      return screenBuildersProvider.get();
    }

    // CommonUiComponent, ComponentRegistry, ScreenComponent

    @Override
    public com.peltara.plugin.ui.common.SubcomponentBuilders componentBuilders() {
      return screenBuilders();
    }

    @Override
    public com.peltara.plugin.ui.common.SubcomponentBuilders builder() {
      return screenBuilders();
    }

    @Override
    public com.peltara.plugin.ui.common.SubcomponentBuilders build() {
      return screenBuilders();
    }

    /**
     * The listeners that run first, in this order.
     */
    private List<Lazy<ApplicationOnCreateListener>> orderedOnCreateListeners() {
      // Logging starts first, then activity lifecycle tracking, then the app upgrade check.
      return ProvidesListFactory.provideList(
          DoubleCheck.lazy(lifecycleTrackerListenerProvider),
          DoubleCheck.lazy(upgradeCheckListenerProvider),
          DoubleCheck.lazy(logStarterListenerProvider));
    }

    /**
     * The ApplicationOnCreateListeners of the features, run after the ordered ones.
     */
    private Set<ApplicationOnCreateListener> onCreateListeners() {
      Set<ApplicationOnCreateListener> listeners = new LinkedHashSet<>();
      listeners.add(BroadcastModule_ProvideReceiverManagerFactory.proxyProvideReceiverManager(
          broadcastModule, broadcastRelayManagerProvider.get()));
      // BEGIN graph listeners
      // The set runs in the order of adding. The subscribers of what the start publishes come before
      // what feeds them: the message relay (metron messages, e.g. the first feature-usage report), then
      // the location check-in controller (the check-in subject that WorkManager's first run fires).
      listeners.add(applicationOnCreateListenerCallbackfactoryProvider.get());
      initializeStartListeners();
      listeners.add(applicationOnCreateListenerLocationmanagerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvideshandlerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvidespolicyfactoryProvider.get());
      listeners.add(applicationOnCreateListenerVpnservicemonitorfactoryProvider.get());
      listeners.add(applicationOnCreateListenerDeviceadminfactoryProvider.get());
      listeners.add(applicationOnCreateListenerReportermodulefactoryProvider.get());
      listeners.add(applicationOnCreateListenerOpenwificonfigbindingfactoryProvider.get());
      listeners.add(applicationOnCreateListenerThirdservicefactoryProvider.get());
      listeners.add(applicationOnCreateListenerNetworksecurityfeaturefactoryProvider.get());
      listeners.add(applicationOnCreateListenerWarningscreennotifierfactoryProvider.get());
      listeners.add(applicationOnCreateListenerSecuritywarningnotifierfactoryProvider.get());
      listeners.add(applicationOnCreateListenerDevicedatamodule_provideschedulerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerThreatalertlistenerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerVpnmoduleproviderProvider.get());
      listeners.add(applicationOnCreateListenerSettingsmanagerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerBillingplanproviderProvider.get());
      listeners.add(applicationOnCreateListenerVpnsdkmodule_provideapplicationoncreatelistenerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerNetworktunnelfactoryProvider.get());
      listeners.add(applicationOnCreateListenerVpnmoduleprovidestunnelinfofactoryProvider.get());
      listeners.add(applicationOnCreateListenerSecuretunnelfactoryProvider.get());
      listeners.add(applicationOnCreateListenerCheckinproviderfactoryProvider.get());
      listeners.add(applicationOnCreateListenerMparticlemodule_provideusersessionfactoryProvider.get());
      listeners.add(applicationOnCreateListenerListenerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerSessionfactoryProvider.get());
      listeners.add(applicationOnCreateListenerReceiverfactoryProvider.get());
      listeners.add(applicationOnCreateListenerScannerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerWorkerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerBindingfactoryProvider.get());
      listeners.add(applicationOnCreateListenerWifisecuritymoduleprovideroutefactoryProvider.get());
      listeners.add(applicationOnCreateListenerVpnservicebindingfactoryProvider.get());
      listeners.add(applicationOnCreateListenerVpnserviceproviderfactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvidenetworkstatusfactoryProvider.get());
      listeners.add(applicationOnCreateListenerUitargetfactoryProvider.get());
      listeners.add(applicationOnCreateListenerNotificationserviceproviderfactoryProvider.get());
      listeners.add(applicationOnCreateListenerAccountstorefactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvidecleanuptaskfactoryProvider.get());
      listeners.add(applicationOnCreateListenerGiabpurchasefactoryProvider.get());
      listeners.add(applicationOnCreateListenerGiabsubscriptionfactoryProvider.get());
      listeners.add(applicationOnCreateListenerBillingresultfactoryProvider.get());
      listeners.add(applicationOnCreateListenerPremiumtrialqueryfactoryProvider.get());
      listeners.add(applicationOnCreateListenerPremiumtrialnotifierfactoryProvider.get());
      listeners.add(applicationOnCreateListenerFeaturefactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvideforcedupdateschedulerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvideforcedupdatenotifierfactoryProvider.get());
      listeners.add(applicationOnCreateListenerRootdetectionsubjectsproviderProvider.get());
      listeners.add(applicationOnCreateListenerRootdetectionfeatureproviderProvider.get());
      listeners.add(applicationOnCreateListenerDevicefeaturesusagemodulefactoryProvider.get());
      listeners.add(applicationOnCreateListenerSafebrowsingeventsproviderProvider.get());
      listeners.add(applicationOnCreateListenerSafebrowsingmodulevpnpermissionlistenerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerSafebrowsingmodulelistenerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerPolicymanagerproviderfactoryProvider.get());
      listeners.add(applicationOnCreateListenerSynctaskbindingfactoryProvider.get());
      listeners.add(applicationOnCreateListenerTaskmanagerbindingfactoryProvider.get());
      listeners.add(applicationOnCreateListenerPrivacyadvisormodule_providesettingsfactoryProvider.get());
      listeners.add(applicationOnCreateListenerSecurelistenerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerDelegatestorefactoryProvider.get());
      listeners.add(applicationOnCreateListenerTaskdelegatefactoryProvider.get());
      listeners.add(applicationOnCreateListenerStatetaskdelegatefactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvideentitleraccountfactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvisioningstatefactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvisioningresultfactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvideaccountstateclearerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerPermissionlistenerfromstorefactoryProvider.get());
      listeners.add(applicationOnCreateListenerPermissionlistenerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvidemetricsfactoryProvider.get());
      // END graph listeners
      accountJobsStartListeners(listeners);
      messagingJobsStartListeners(listeners);
      scanJobsStartListeners(listeners);
      vpnJobsStartListeners(listeners);
      deviceJobsStartListeners(listeners);
      premiumJobsStartListeners(listeners);
      screenJobsStartListeners(listeners);
      binacqJobsStartListeners(listeners);
      theftJobsStartListeners(listeners);
      identityJobsStartListeners(listeners);
      feedbackJobsStartListeners(listeners);
      startListeners(listeners);
      return listeners;
    }

    // BEGIN start listeners
    private final com.peltara.appcoreui.ui.view.security.SecurityDefaultsModule securityDefaultsModule = new com.peltara.appcoreui.ui.view.security.SecurityDefaultsModule();
    private Provider<com.peltara.plugin.attsn.internal.provisioning.storage.ServiceEligibilityStore> serviceEligibilityStoreProvider;
    private Provider<com.peltara.plugin.attsn.internal.provisioning.AccessTokenChecker> accessTokenCheckerProvider;
    private Provider<com.peltara.auth.impl.EncryptedAuthDataStore> encryptedAuthDataStoreProvider;
    private Provider<com.peltara.plugin.ui.common.lifecycle.Startable> startableProvider;
    private Provider<java.util.Set<com.peltara.plugin.ui.forcedupdate.ActivityClassProvider>> setOfActivityClassProviderProvider;
    private Provider<com.peltara.plugin.ui.forcedupdate.flow.ForcedUpdateIntroController> forcedUpdateIntroControllerProvider;
    private Provider<java.lang.String[]> stringArrayProvider;
    private Provider<com.peltara.plugin.ui.forcedupdate.flow.PostUpdatePermissionRequester> postUpdatePermissionRequesterProvider;
    private Provider<com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningPresenter> rootDetectionWarningPresenterProvider;
    private Provider<com.peltara.vpn.di.internal.VpnStateMonitor> vpnStateMonitorProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerVpnmonitorfactoryProvider;
    private Provider<com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationBuilder> securityWarningNotificationBuilderProvider;
    private Provider<com.peltara.appcoreui.ui.view.security.SecurityDefaultResources> securityDefaultResourcesProvider;
    private Provider<com.peltara.feature.ui.threatinfo.view.DefaultIconProvider> defaultIconProviderProvider;
    private Provider<com.peltara.threatinfo.ui.AppIconLoader.DrawableResolver> drawableResolverProvider;
    private Provider<com.peltara.threatinfo.ui.AppIconLoader> appIconLoaderProvider;
    private Provider<com.peltara.scan.util.PackageHelper> packageHelperProvider;
    private Provider<rx.Observable<com.peltara.events3.ThreatEvent>> observableThreatEventProvider;
    private Provider<com.peltara.threatinfo.ui.ThreatDisplayInfoPresenter> threatDisplayInfoPresenterProvider;
    private Provider<com.peltara.plugin.notifications.NotificationChannelDescription> notificationChannelDescriptionUrgentProvider;
    private Provider<com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotification> securityWarningNotificationProvider;
    private Provider<com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManager> securityWarningNotificationManagerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerNotificationmanagernotifierfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerGatewaytunnelfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProfiletunnelfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvideaccountfromlocalfactoryProvider;
    private Provider persistedRequestsCleanerProvider;
    private Provider<com.peltara.plugin.account.internal.unregister.AccountUnregistrar> accountUnregistrarProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerProvideaccountfrominternalfactoryProvider;
    private Provider<com.peltara.plugin.evsaza.internal.EvsazaSyncTrigger> evsazaSyncTriggerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerEvsazamodule_provideevsazaeventsfactoryProvider;
    private Provider<com.peltara.plugin.location.internal.LocationScheduler> locationSchedulerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerLocationmoduleschedulerfactoryProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerVpnconfigmodule_provideapplicationoncreatelistenerfactoryProvider;
    private Provider<com.peltara.app.intentfilter.IntentFilterProvider> intentFilterProviderProvider;
    private Provider<com.peltara.plugin.location.internal.ShutdownMonitor> shutdownMonitorProvider;
    private Provider<com.peltara.plugin.location.internal.CellInfoCollector> cellInfoCollectorProvider;
    private Provider<rx.Observable<java.lang.Void>> observableCheckinProvider;
    private Provider<com.peltara.plugin.location.internal.DeviceCheckinController> deviceCheckinControllerProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerLocationmanagerfactoryProvider;
    private Provider<com.peltara.plugin.security.internal.broadcast.PackageEventRelay> packageEventRelayProvider;
    private Provider<com.peltara.plugin.security.internal.SecurityCleaner> securityCleanerProvider;
    private Provider scanApkComponentNameProvider;
    private Provider<com.peltara.plugin.security.internal.intersticial.ScanApkComponentToggle> scanApkComponentToggleProvider;
    private Provider<com.peltara.plugin.security.internal.ScanSettingsController> scanSettingsControllerProvider;
    private Provider<com.peltara.plugin.security.internal.SecurityCleanupTask> securityCleanupTaskProvider;
    private Provider<com.peltara.component.ApplicationOnCreateListener> applicationOnCreateListenerScanstatusfactoryProvider;

    /** The features' start listeners whose bindings joined the graph later. */
    private void startListeners(Set<ApplicationOnCreateListener> listeners) {
      listeners.add(applicationOnCreateListenerGatewaytunnelfactoryProvider.get());
      listeners.add(applicationOnCreateListenerVpnmonitorfactoryProvider.get());
      listeners.add(applicationOnCreateListenerProfiletunnelfactoryProvider.get());
      listeners.add(applicationOnCreateListenerVpnconfigmodule_provideapplicationoncreatelistenerfactoryProvider.get());
      listeners.add(applicationOnCreateListenerLocationmoduleschedulerfactoryProvider.get());
      listeners.add(forcedUpdateIntroControllerProvider.get());
      listeners.add(postUpdatePermissionRequesterProvider.get());
      listeners.add(applicationOnCreateListenerNotificationmanagernotifierfactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvideaccountfromlocalfactoryProvider.get());
      listeners.add(applicationOnCreateListenerProvideaccountfrominternalfactoryProvider.get());
      listeners.add(rootDetectionWarningPresenterProvider.get());
      listeners.add(applicationOnCreateListenerEvsazamodule_provideevsazaeventsfactoryProvider.get());
      listeners.add(accessTokenCheckerProvider.get());
      listeners.add(encryptedAuthDataStoreProvider.get());
      listeners.add(serviceEligibilityStoreProvider.get());
      listeners.add(applicationOnCreateListenerScanstatusfactoryProvider.get());
    }

    private void initializeStartListeners() {
      this.serviceEligibilityStoreProvider = DoubleCheck.provider(com.peltara.plugin.attsn.internal.provisioning.storage.ServiceEligibilityStoreFactory.create(secureStoreProvider));
      // Its refresh signal: the account reset trigger, which also clears the access token (AccessTokenManager).
      this.accessTokenCheckerProvider = DoubleCheck.provider(com.peltara.plugin.attsn.internal.provisioning.AccessTokenCheckerFactory.create(serviceProvisioningClientProvider, accessTokenManagerProvider, serviceEligibilityStoreProvider, observableTriggerProvider));
      this.encryptedAuthDataStoreProvider = DoubleCheck.provider(com.peltara.auth.impl.EncryptedAuthDataStoreFactory.create(sharedPreferencesProvider, secureStoreProvider));
      this.startableProvider = DoubleCheck.provider(com.peltara.plugin.ui.forcedupdate.ForcedUpdateModule_ProvideStartActivityFactory.create(uiForcedUpdateModule, applicationProvider));
      // The screens a forced update leaves open: its own and the two redirects of NavigationModule.
      this.setOfActivityClassProviderProvider = SetFactory.<com.peltara.plugin.ui.forcedupdate.ActivityClassProvider>builder(3, 0)
          .addProvider(uiForcedUpdateModule::getActivityClassProvider)
          .addProvider(com.peltara.ui.di.NavigationModuleProvideRegistrationRedirectFactory.create(navigationModule))
          .addProvider(com.peltara.ui.di.NavigationModuleProvideScreamRedirectFactory.create(navigationModule))
          .build();
      this.forcedUpdateIntroControllerProvider = DoubleCheck.provider(com.peltara.plugin.ui.forcedupdate.flow.ForcedUpdateIntroControllerFactory.create(sharedPreferencesProvider, forcedUpdateConfigProviderProvider, ioSchedulerProvider, observable12Provider, startableProvider, notificationManagerProvider, componentSettingsProvider, setOfActivityClassProviderProvider));
      this.stringArrayProvider = DoubleCheck.provider(com.att.wifivpn.application.StringArrayFactory.create(appModule));
      this.postUpdatePermissionRequesterProvider = DoubleCheck.provider(com.peltara.plugin.ui.forcedupdate.flow.PostUpdatePermissionRequesterFactory.create(forcedUpdateConfigProviderProvider, sharedPreferencesProvider, ioSchedulerProvider, componentSettingsProvider, permissionCheckerProvider, accountSettingsProviderProvider, stringArrayProvider));
      // Its feature flag: the "root_detection" rollout group, as RootDetectionFeature's.
      this.rootDetectionWarningPresenterProvider = DoubleCheck.provider(com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningPresenter_Factory.create(applicationProvider, rootDetectionSubjectsProvider, groupMembershipRootdetectionProvider, explicitIntentFactoryProvider, rootDetectionSettingsProvider, forcedUpdateConfigProviderProvider, pendingIntentFactoryProvider, threatAlertSubscriberProvider, builderProvider));
      this.vpnStateMonitorProvider = DoubleCheck.provider(com.peltara.vpn.di.internal.VpnStateMonitorFactory.create(vpnOperationsProvider, vpnStateStoreProvider, connectivityHelperProvider, permissionCheckerProvider));
      this.applicationOnCreateListenerVpnmonitorfactoryProvider = DoubleCheck.provider(com.peltara.y0.e0.d.vpn.VpnMonitorFactory.create(vpnModule3, vpnStateMonitorProvider));
      this.securityWarningNotificationBuilderProvider = DoubleCheck.provider(() -> new com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationBuilder(contextProvider.get(), notificationTextProvider.get()));
      this.securityDefaultResourcesProvider = DoubleCheck.provider(() -> new com.peltara.appcoreui.ui.view.security.SecurityDefaultResources());
      this.defaultIconProviderProvider = DoubleCheck.provider(com.peltara.appcoreui.ui.view.security.SecurityDefaultsModule_ProvideDefaultsFactory.create(securityDefaultsModule, securityDefaultResourcesProvider));
      this.drawableResolverProvider = DoubleCheck.provider(() -> new com.peltara.threatinfo.ui.AppIconLoader.DrawableResolver());
      this.appIconLoaderProvider = DoubleCheck.provider(com.peltara.threatinfo.ui.AppIconLoaderFactory.create(applicationProvider, defaultIconProviderProvider, drawableResolverProvider, packageManagerProvider));
      this.packageHelperProvider = DoubleCheck.provider(com.peltara.app.core.device.DeviceFactory.create(settingsModule));
      this.observableThreatEventProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.SecurityStatusSubjectFactory.create(scanModule, publishSubject7Provider));
      // The threat screens' ThreatRepository (threat.ui.security.details): the presenter implementing it.
      this.threatDisplayInfoPresenterProvider = DoubleCheck.provider(com.peltara.threatinfo.ui.ThreatDisplayInfoPresenterFactory.create(threatRepositoryProvider, appSecurityControllerProvider, packageInspectorProvider, appIconLoaderProvider, relativeTimeFormatterProvider, packageHelperProvider, observableThreatEventProvider));
      this.notificationChannelDescriptionUrgentProvider = DoubleCheck.provider(com.peltara.plugin.notifications.internal.ProvideUrgentChannelFactory.create(notificationsModule, applicationProvider, componentSettingsProvider));
      this.securityWarningNotificationProvider = DoubleCheck.provider(com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationFactory.create(applicationProvider, securityWarningNotificationBuilderProvider, (Provider) threatDisplayInfoPresenterProvider, threatStringResolverProvider, notificationChannelDescriptionUrgentProvider, threatIntentsProvider));
      this.securityWarningNotificationManagerProvider = DoubleCheck.provider(com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManagerFactory.create((Provider) taskSchedulerAccessorProvider, notificationControllerProvider, securityWarningNotificationProvider, (Provider) threatDisplayInfoPresenterProvider, analyticsProvider));
      this.applicationOnCreateListenerNotificationmanagernotifierfactoryProvider = DoubleCheck.provider(com.peltara.securitywarning.NotificationManagerNotifierFactory.create(warningModule, securityWarningNotificationManagerProvider, dismissibleProvider));
      this.applicationOnCreateListenerGatewaytunnelfactoryProvider = DoubleCheck.provider(com.peltara.vpn.core.GatewayTunnelFactory.create(vpnModule2, vpnConnectionImplProvider));
      this.applicationOnCreateListenerProfiletunnelfactoryProvider = DoubleCheck.provider(com.peltara.vpn.core.ProfileTunnelFactory.create(vpnModule2, evsaZaHandlerProvider));
      this.applicationOnCreateListenerProvideaccountfromlocalfactoryProvider = DoubleCheck.provider(com.peltara.account.features.ProvideAccountFromLocalFactory.create(accountModule3, accountControllerProvider));
      this.persistedRequestsCleanerProvider = com.peltara.plugin.account.internal.unregister.AccountUnregistrar_PersistedRequestsCleaner_Factory.create(applicationProvider);
      this.accountUnregistrarProvider = DoubleCheck.provider(com.peltara.plugin.account.internal.unregister.AccountUnregistrarFactory.create(applicationProvider, observableTriggerProvider, featureCacheProvider, accountPreferencesStoreProvider, tokenHolderProvider, sharedPreferencesProvider, sharedPreferencesProvider, (Provider) taskSchedulerAccessorProvider, commandCallbackProvider, (Provider) pushTokenCallbacksProvider, ioSchedulerProvider, persistedRequestsCleanerProvider));
      this.applicationOnCreateListenerProvideaccountfrominternalfactoryProvider = DoubleCheck.provider(com.peltara.account.features.ProvideAccountFromInternalFactory.create(accountModule3, accountUnregistrarProvider));
      this.evsazaSyncTriggerProvider = DoubleCheck.provider(com.peltara.plugin.evsaza.internal.EvsazaSyncTriggerFactory.create(evsazaResetHandlerProvider, (Provider) pushTokenCallbacksProvider));
      this.applicationOnCreateListenerEvsazamodule_provideevsazaeventsfactoryProvider = DoubleCheck.provider(com.peltara.evsaza.di.EvsazaModule_ProvideEvsazaEventsFactory.create(guidProviderModule, evsazaSyncTriggerProvider));
      this.locationSchedulerProvider = DoubleCheck.provider(() -> new com.peltara.plugin.location.internal.LocationScheduler(((com.peltara.plugin.location.internal.LocationSender) locationPosterProvider.get())));
      this.applicationOnCreateListenerLocationmoduleschedulerfactoryProvider = DoubleCheck.provider(com.peltara.location.di.LocationModuleSchedulerFactory.create(locationModule, locationSchedulerProvider));
      this.applicationOnCreateListenerVpnconfigmodule_provideapplicationoncreatelistenerfactoryProvider = DoubleCheck.provider(com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigModule_ProvideApplicationOnCreateListenerFactory.create(vpnConfigModule, vpnConfigTaskExecutorProvider));
      this.intentFilterProviderProvider = DoubleCheck.provider(com.peltara.app.intentfilter.IntentFilterProviderFactory.create());
      this.shutdownMonitorProvider = DoubleCheck.provider(com.peltara.plugin.location.internal.ShutdownMonitorFactory.create(contextProvider, intentFilterProviderProvider));
      this.cellInfoCollectorProvider = DoubleCheck.provider(com.peltara.plugin.location.internal.CellInfoCollectorFactory.create(telephonyManagerProvider, buildInfoProvider, deviceInfoProvider));
      this.observableCheckinProvider = com.peltara.devicecheckin.di.CheckInTaskFactory.create(deviceCheckInModule, checkInSubjectProvider);
      // Its check-in group is untold, so the untold flag, as for the graph's other unbound groups.
      this.deviceCheckinControllerProvider = DoubleCheck.provider(com.peltara.plugin.location.internal.DeviceCheckinControllerFactory.create(locationRequesterProvider, shutdownMonitorProvider, publishSubjectProvider, observableProvider, cellInfoCollectorProvider, observableCheckinProvider, permissionCheckerProvider, com.peltara.location.di.LocationModuleSettingsFactory.create(locationModule, valueLookupProvider)));
      this.applicationOnCreateListenerLocationmanagerfactoryProvider = DoubleCheck.provider(com.att.wifivpn.application.LocationManagerFactory.create(appModule, deviceCheckinControllerProvider));
      // Its security group is the protection-active flag, as the scan scheduler's and the controller's;
      // the interval and delay follow the account's activation. Its log and clock groups, trigger and
      // timeout are untold (SecurityCleaner keeps none of them).
      this.securityCleanerProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.ScanCoordinatorFactory.create(
          protectionActiveGroupProvider,
          untoldFlagProvider, scanSchedulerProvider, observableThreatEventProvider, appSecurityControllerProvider, scanStatusProviderProvider, componentTogglerProvider,
          com.peltara.di.activation.ScanIntervalFactory.create(activationModule, (Provider) deviceStateCheckerProvider, accountSettingsProviderProvider),
          com.peltara.di.activation.ScanDelayFactory.create(activationModule, (Provider) deviceStateCheckerProvider, accountSettingsProviderProvider),
          observableTriggerProvider, untoldFlagProvider, packageEventRelayProvider, () -> rx.Observable.<Long>never(), observable8Provider, eventStoreProvider));
      this.scanApkComponentNameProvider = com.peltara.plugin.security.internal.intersticial.ScanApkComponentToggle_ComponentNameProvider_Factory.create(applicationProvider);
      // Its membership flag is untold.
      this.scanApkComponentToggleProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.intersticial.ScanApkComponentToggle_Factory.create(protectionConfigStoreProvider, applicationProvider, packageManagerProvider, untoldFlagProvider, (Provider) scanApkComponentNameProvider));
      // Its listener: the install receiver's relay; its group is the protection-active flag, its setting on.
      this.scanSettingsControllerProvider = DoubleCheck.provider(com.peltara.plugin.security.internal.ScanSettingsControllerFactory.create(protectionActiveGroupProvider, (Provider) packageEventRelayProvider, com.att.wifivpn.application.FlagFactory.create(appModule)));
      this.securityCleanupTaskProvider = DoubleCheck.provider(() -> new com.peltara.plugin.security.internal.SecurityCleanupTask(securityCleanerProvider.get(), securityStateHolderProvider.get(), scanApkComponentToggleProvider.get(), scanSettingsControllerProvider.get(), scanSchedulerProvider.get()));
      this.applicationOnCreateListenerScanstatusfactoryProvider = DoubleCheck.provider(com.peltara.events3.ScanStatusFactory.create(securityEventsModule, securityCleanupTaskProvider));
    }
    // END start listeners

    // AppComponent

    @Override
    public AppInitializer initializer() {
      return new AppInitializer(dispatcherProvider.get());
    }

    @Override
    public Application getApplication() {
      return applicationProvider.get();
    }

    // ApplicationComponent

    @Override
    public ApplicationOnCreateDispatcher getDispatcher() {
      return dispatcherProvider.get();
    }

    @Override
    public ReceiverLauncher getLifecycleBuilder() {
      return BroadcastModule_ProvideReceiverRelayFactory.proxyProvideReceiverRelay(
          broadcastModule, broadcastRelayManagerProvider.get());
    }

    // TaskSchedulerComponent

    @Override
    public SchedulerConfig.Config getTaskConfig() {
      return schedulerConfigProvider.get();
    }

    @Override
    public ErrorHandler getCodec() {
      return ErrorLoggerProvider.provideErrorLogger();
    }

    // AcronComponent

    @Override
    public TaskSchedulerAccessor taskSchedulerAccessor() {
      return taskSchedulerAccessorProvider.get();
    }

    // analytics2.Component

    @Override
    public EventLogger getEventLogger() {
      return eventLoggerProvider.get();
    }

    // OtaModule

    @Override
    public OtaRepository getDeviceData() {
      return otaRepositoryProvider.get();
    }

    @Override
    public String getPolicyId() {
      return ProvideAppNameFactory.provideAppName(appModule);
    }

    // OsComponent

    @Override
    public com.peltara.os.FeatureFlag featureFlag() {
      return osFeatureFlagProvider.get();
    }

    // ThreatConfig

    @Override
    public com.peltara.threat.flags.FeatureFlag getFlags() {
      return ProvideDefaultHttpOptionsFactory.provideDefaultHttpOptions(appModule);
    }

    // RootDetectionComponent

    @Override
    public SyncModeProvider getDetector() {
      return ProvideStreamingModeConfigFactory.provideStreamingModeConfig(appModule);
    }

    // PersistentQueueProvider

    @Override
    public PersistentQueueEventListenerMap getPersistentQueueCache() {
      return persistentQueueCacheProvider.get();
    }

    @Override
    public FeatureToggle getFeatureToggle() {
      return ProvideSyncWorkerFactory.provideSyncWorker(
          appModule, DoubleCheck.lazy(otaRepositoryProvider), componentSettingsProvider.get());
    }

    // LogManagerComponent

    @Override
    public LogManagerProvider logManagerProvider() {
      return logManagerProvider.get();
    }

    // ClientHealthComponent

    @Override
    public HealthEventSender getEventSender() {
      return SettingsStoreFactory.provideSettingsStore(appModule);
    }

    // RestComponent

    @Override
    public UserAgentConfig getUserAgent() {
      return userAgentConfigProvider.get();
    }

    // MetronComponent

    @Override
    public MetronMetadata getExtraMetadataProvider() {
      return metronMetadataProvider.get();
    }

    // VpnComponent

    @Override
    public VpnToggle getToggle() {
      return appModule.provideAlwaysFalseProvider();
    }

    // EventReporter

    @Override
    public Context getContext() {
      return contextProvider.get();
    }

    @Override
    public SelinuxSupport getSelinuxSupport() {
      return new SelinuxSupport();
    }

    // CheckInComponent

    @Override
    public CheckInTask getCheckIn() {
      return CheckInWorkerFactory.provideCheckInWorker(deviceCheckInModule, checkInSubjectProvider.get());
    }

    // FileSecurityComponent

    @Override
    public StatusCheck getStatusCheck() {
      return DeviceStatusFactory.provideDeviceStatus(fileSecurityModule);
    }

    // BinaryStore

    @Override
    public CandidateFormatter getCandidateFormatter() {
      return com.peltara.di2.ProvidesCandidateFormatterFactory.provideCandidateFormatter(appProvidersModule);
    }

    // BindingsProvider, MainComponent, PremiumSetupProvider, ui.di.SettingsComponent

    @Override
    public ComponentBindings getBindings() {
      return componentBindingsProvider.get();
    }

    @Override
    public MainNavigator getMainNavigator() {
      return MainPresenterFactory.provideMainPresenter(appModule, componentBindingsProvider.get());
    }

    @Override
    public PremiumSetupNavigator getNavigator() {
      return ProvideBWithRFactory.provideBWithR(appModule, componentBindingsProvider.get());
    }

    @Override
    public SettingsNavigator getSettingsNavigator() {
      return ProvideSettingsViewFactory.provideSettingsView(appModule, componentBindingsProvider.get());
    }

    // scanner.ScanComponent

    @Override
    public ScanController getScanController() {
      return scanControllerProvider.get();
    }

    // rootdetection.feature.RootDetectionComponent

    @Override
    public SafetyNetDetectionTaskExecutor getSafetyNetTaskExecutor() {
      return safetyNetTaskExecutorProvider.get();
    }

    /**
     * Also answers TaskSchedulerComponent.getTaskExecutor(): the graph's one TaskExecutor binding
     * (FileSecurityControllerImpl's ScanTask only stores it).
     */
    @Override
    public com.peltara.rootdetectionfeature.internal.ManifestRootDetectionTaskExecutor getTaskExecutor() {
      return manifestRootDetectionTaskExecutorBinding();
    }

    /**
     * One object for VpnComponent and SecurityComponentProvider. VpnAppInfo names the service
     * VpnPermissionRequester and VpnServiceImpl bind (path = this package, version = the
     * service class, as vpn wrote it) and the app label (AppModule's label binding); the scan
     * callbacks go to the graph's ScanListener (SecurityModule.provideScanListener, the
     * ScanEventReporter).
     */
    @Override
    public AppComponent.AppInfo getAppInfo() {
      final com.peltara.scan.callback.ScanListener listener = scanListenerBinding();
      final String packageName = applicationProvider.get().getPackageName();
      final String label = ProvideLabelFactory.provideLabel(appModule);
      return new AppComponent.AppInfo() {
        @Override
        public String getVersion() {
          return com.peltara.net.VpnPermissionRequestService.class.getName();
        }

        @Override
        public String getPath() {
          return packageName;
        }

        @Override
        public String getLabel() {
          return label;
        }

        @Override
        public void onStart() {
          listener.onStart();
        }

        @Override
        public void onResults(int pass, int evaluating, int fail, com.peltara.scan.threat.ThreatType[] types,
            int[] elapsed, com.peltara.appssecurity.security.ScanScope details) {
          listener.onResults(pass, evaluating, fail, types, elapsed, details);
        }

        @Override
        public void onError(int pass, int evaluating, int fail, com.peltara.scan.threat.ThreatType[] types,
            int[] elapsed, com.peltara.appssecurity.security.ScanScope details, Throwable e) {
          listener.onError(pass, evaluating, fail, types, elapsed, details, e);
        }

        @Override
        public void onItem(long timestamp, String module, com.peltara.scan.threat.AssessmentResponse response,
            com.peltara.scan.asset.Asset resource, String basis, String plaintextLabel,
            com.peltara.scan.threat.ScanFinding finding) {
          listener.onItem(timestamp, module, response, resource, basis, plaintextLabel, finding);
        }

        @Override
        public void onWarning(com.peltara.appssecurity.security.warning.ThreatWarning error,
            com.peltara.appssecurity.security.ScanScope details) {
          listener.onWarning(error, details);
        }

        @Override
        public void onWarningFlag(com.peltara.appssecurity.security.warning.ThreatWarning error,
            com.peltara.appssecurity.security.ScanScope details, boolean passed) {
          listener.onWarningFlag(error, details, passed);
        }

        @Override
        public void onResource(com.peltara.scan.asset.Asset resource) {
          listener.onResource(resource);
        }

        @Override
        public void onSummary(com.peltara.scan.stats2.ScanStats scanStats) {
          listener.onSummary(scanStats);
        }

        @Override
        public void onPair(String propertyName, String format) {
          listener.onPair(propertyName, format);
        }

        @Override
        public void onFinish() {
          listener.onFinish();
        }

        @Override
        public void onWarningDone(com.peltara.appssecurity.security.warning.ThreatWarning error,
            com.peltara.appssecurity.security.ScanScope details, boolean passed) {
          listener.onWarningDone(error, details, passed);
        }

        @Override
        public void onResourceDone(com.peltara.scan.asset.Asset resource) {
          listener.onResourceDone(resource);
        }
      };
    }

    /**
     * One object for VpnComponent and SafeBrowsingComponent: the safe-browsing operating mode of
     * this app (AppModule.provideSafeBrowsingMode, the graph's SafeBrowsingConfigProvider binding)
     * and the VPN's DNS handler chosen from it (canned.SafeBrowsingModule.provideDnsHandler).
     */
    @Override
    public AppComponent.AppConfigProvider getConfigProvider() {
      final com.peltara.safebrowsing.SafeBrowsingConfigProvider config = safeBrowsingConfigProviderBinding();
      final com.peltara.vpn.ConfigProvider dnsHandler = vpnConfigProviderBinding();
      return new AppComponent.AppConfigProvider() {
        @Override
        public com.peltara.q1.callback.LifecycleListener getSettings() {
          return dnsHandler.getSettings();
        }

        @Override
        public com.peltara.bluffdale.messages.safe_browsing.PCPOperatingMode getOperatingMode() {
          return config.getOperatingMode();
        }

        @Override
        public boolean isSafeBrowsingEnabled() {
          return config.isSafeBrowsingEnabled();
        }

        @Override
        public boolean isSecureDnsEnabled() {
          return config.isSecureDnsEnabled();
        }
      };
    }

    // Per-screen subcomponents of the safe-browsing and VPN-permission UI: each call builds one
    // from the module the screen passes in, the rest comes from the app graph.

    @Override
    public com.peltara.plugin.ui.attsn.vpn.internal.permission.VpnPermissionSubcomponent vpnPermissionModule(
        final com.peltara.plugin.ui.attsn.vpn.internal.permission.VpnPermissionModule vpnPermissionModule) {
      return activity -> com.peltara.plugin.ui.attsn.vpn.internal.permission.VpnPermissionInfoActivity_MembersInjector
          .create(com.peltara.plugin.ui.attsn.vpn.internal.permission.VpnPermissionPresenter_Factory.create(
              com.peltara.plugin.ui.attsn.vpn.internal.permission.VpnPermissionModule_ProvideViewFactory.create(vpnPermissionModule),
              this::vpnPreferencesBinding,
              mainSchedulerProvider,
              this::vpnPermissionStoreBinding,
              this::analyticsBinding,
              this::vpnPermissionRequesterBinding))
          .injectMembers(activity);
    }

    @Override
    public com.peltara.plugin.ui.safebrowsing.internal.warning.SafeBrowsingWarningComponent createComponent(
        final com.peltara.plugin.ui.safebrowsing.internal.warning.SafeBrowsingWarningModule module) {
      final Provider<com.peltara.plugin.ui.safebrowsing.internal.warning.SafeBrowsingWarningPresenter> presenter =
          com.peltara.plugin.ui.safebrowsing.internal.warning.SafeBrowsingWarningPresenterFactory.create(
              this::historyLifecycleBinding,
              this::historyRelayBinding,
              com.peltara.plugin.ui.safebrowsing.internal.warning.SafeBrowsingWarningModule_ProvideViewFactory.create(module),
              this::safeBrowsingLoggerBinding,
              deviceClockProvider,
              this::getUuidGenerator);
      return presenter::get;
    }

    /**
     * The always-on VPN info screen. Its recommendation (an Integer string id binding whose
     * qualifier is lost) is the one string that tells of another always-on VPN.
     */
    @Override
    public com.peltara.plugin.ui.safebrowsing.internal.info.InfoSubcomponent createInfoPresenter(
        final com.peltara.plugin.ui.safebrowsing.internal.info.InfoModule infoModule) {
      return activity -> new com.peltara.plugin.ui.safebrowsing.internal.info.AlwaysOnVpnInfoActivity_MembersInjector(
          new com.peltara.plugin.ui.safebrowsing.internal.info.AlwaysOnVpnInfoPresenter_Factory(
              com.peltara.plugin.ui.safebrowsing.internal.info.InfoModule_GetViewFactory.create(infoModule),
              com.peltara.plugin.ui.safebrowsing.internal.info.InfoModule_CreateInfoFactory.create(
                  infoModule, contextProvider, () -> com.att.vpnsdk.VpnStrings.vpn_not_supported_during_lockdown),
              this::sdkVersionBinding,
              com.peltara.safebrowsing.ui.di.ProvideInfoFactory.create(new com.peltara.safebrowsing.ui.di.SafeBrowsingPageModule(), accountSettingsProviderProvider)))
          .injectMembers(activity);
    }

    @Override
    public com.peltara.plugin.ui.safebrowsing.internal.issuehistory.IssueHistorySubcomponent createIssueHistoryPresenter(
        final com.peltara.plugin.ui.safebrowsing.internal.issuehistory.IssueHistoryModule issueHistoryModule) {
      return () -> com.peltara.plugin.ui.safebrowsing.internal.issuehistory.IssueHistoryPresenterFactory.create(
          com.peltara.plugin.ui.safebrowsing.internal.issuehistory.IssueHistoryModule_GetViewFactory.create(issueHistoryModule).get(),
          com.peltara.plugin.ui.safebrowsing.internal.issuehistory.IssueHistoryModuleFactory.create(issueHistoryModule, contextProvider).get(),
          safeBrowsingDatabaseBinding(),
          safeBrowsingUtilsBinding(),
          relativeTimeFormatterBinding(),
          analyticsBinding(),
          safeBrowsingReasonSubjectBinding());
    }

    /** SafeBrowsingVpnEnabledActivity has no injected fields: its module only binds the activity. */
    @Override
    public com.peltara.plugin.ui.safebrowsing.internal.vpnenabled.VpnEnabledSubcomponent createVpnPresenter(
        final com.peltara.plugin.ui.safebrowsing.internal.vpnenabled.VpnEnabledModule vpnModule) {
      return activity -> com.peltara.plugin.ui.safebrowsing.internal.vpnenabled.VpnEnabledModule_ProvideActivityFactory
          .create(vpnModule).get();
    }

    // Members injection and per-call bindings of receivers and services

    @Override
    public void injectAppboyReceiver(com.peltara.plugin.mparticle.internal.AppboyReceiver receiver) {
      com.peltara.plugin.mparticle.internal.AppboyReceiverMembersInjector.create(this::aasLauncherBroadcasterBinding)
          .injectMembers(receiver);
    }

    @Override
    public void inject(com.peltara.plugin.attsn.vpn.internal.receiver.AppUpdateReceiver receiver) {
      com.peltara.plugin.attsn.vpn.internal.receiver.AppUpdateReceiverMembersInjector.create(this::appUpdateVpnConnectorBinding)
          .injectMembers(receiver);
    }

    @Override
    public void registerActionReceiver(
        com.peltara.plugin.notifications.internal.NotificationActionReceiver notificationActionReceiver) {
      new com.peltara.plugin.notifications.internal.NotificationActionReceiverMembersInjector(this::aasLauncherBroadcasterBinding)
          .injectMembers(notificationActionReceiver);
    }

    /**
     * The receiver passes the user's block/unblock to the notifications telemetry (the same
     * instance the cleanup task starts).
     */
    @Override
    public void registerStateReceiver(
        com.peltara.plugin.notifications.internal.telemetry.NotificationStateReceiver notificationStateReceiver) {
      notificationStateReceiver.setSettingChangeListener(notificationsTelemetryBinding());
    }

    /**
     * One handler per sticky service: the service comes from its holder, the descriptions and the
     * notification builder from the graph.
     */
    @Override
    public com.peltara.plugin.notifications.internal.sticky.StickyNotificationHandler stickyHandler(
        com.peltara.plugin.notifications.internal.sticky.NotificationServiceHolder serviceHolder) {
      return new com.peltara.plugin.notifications.internal.sticky.StickyNotificationHandler(
          com.peltara.plugin.notifications.internal.sticky.NotificationServiceFactory.provideNotificationService(serviceHolder),
          notificationDescriptionAggregatorBinding(),
          notificationFactoryBinding());
    }

    // com.peltara.app.AppComponent

    @Override
    public BuildInfo getBuildInfo() {
      return buildInfoProvider.get();
    }

    @Override
    public PowerManager getPowerManager() {
      return PowerManagerFactory.providePowerManager(systemServicesModule, applicationProvider.get());
    }

    @Override
    public UuidGenerator getUuidGenerator() {
      return UuidGeneratorProvider.getInstance().get();
    }

    @Override
    public DeviceClock getDeviceClock() {
      return deviceClockProvider.get();
    }

    @Override
    public WifiHelper getWifiHelper() {
      return DeviceUtilFactory.provideDeviceUtil(coreAppModule, applicationProvider.get());
    }

    @Override
    public AppPackageHelper getAppPackageHelper() {
      return AppUtilFactory.provideAppUtil(coreAppModule, applicationProvider.get());
    }

    @Override
    public IpAddressClassifier getIpAddressClassifier() {
      return ipAddressClassifierProvider.get();
    }

    @Override
    public ComponentConfig getAppConfiguration() {
      return componentConfigProvider.get();
    }

    @Override
    public DeviceClientInfo getDeviceInfo() {
      return new DeviceClientInfo(contextProvider.get(), clientInfoProvider);
    }

    @Override
    public TextSource getTextSource() {
      return hashedDeviceGuidProvider();
    }

    @Override
    public TextSource hashedDeviceGuidProvider() {
      DeviceGuidStore store = deviceGuidStoreProvider.get();
      return store::getHashedGuid;
    }

    @Override
    public NetworkAddressProvider getComponentUtil() {
      return com.peltara.di2.ProvidersModule.provideNetworkAddressProvider(contextProvider.get());
    }

    @Override
    public ComponentSettings getAppSettings() {
      return componentSettingsProvider.get();
    }

    @Override
    public NameProvider getNameProvider() {
      return nameProvider.get();
    }

    @Override
    public SdkVersion getSystemUtil() {
      return SecureModule_ProvideHelperFactory.provideHelper(secureModule);
    }

    @Override
    public PackageManager getPackageManager() {
      return packageManagerProvider.get();
    }

    @Override
    public LogRedactor getLogRedactor() {
      return logRedactorProvider.get();
    }

    @Override
    public LogConfig getLogConfig() {
      return componentConfigProvider.get();
    }

    @Override
    public PerfSettings getPerfSettings() {
      return componentConfigProvider.get();
    }
  
    // RootUiComponent: the root warning and root info screens' components, one per activity.

    @Override
    public com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningComponent.Builder
        rootDetectionWarningComponentBuilder() {
      return new RootDetectionWarningComponentBuilder();
    }

    @Override
    public com.peltara.plugin.ui.root.internal.info.RootInfoComponent.Builder rootInfoComponentBuilder() {
      return new RootInfoComponentBuilder();
    }

    /**
     * The root status summary a root screen shows for its activity; it delivers on the main thread.
     */
    private com.peltara.root.status.RootStatusSummary rootStatusSummary(android.app.Activity activity) {
      return new com.peltara.root.status.RootStatusSummary(activity, rootDetectionSubjectsBinding(),
          mainSchedulerProvider.get(), relativeTimeFormatterBinding(), rootDetectionSettingsBinding());
    }

    private final class RootDetectionWarningComponentBuilder
        implements com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningComponent.Builder {
      private com.peltara.plugin.ui.root.internal.warning.RootWarningModule module;

      @Override
      public com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningComponent.Builder setModule(
          com.peltara.plugin.ui.root.internal.warning.RootWarningModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningComponent build() {
        if (module == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.root.internal.warning.RootWarningModule.class.getCanonicalName() + " must be set");
        }
        return new RootDetectionWarningComponentImpl(module);
      }
    }

    private final class RootDetectionWarningComponentImpl
        implements com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningComponent {
      private final Provider<android.app.Activity> activityProvider;
      private final Provider<com.peltara.plugin.ui.root.internal.warning.RootWarningNavigator> navigatorProvider;

      RootDetectionWarningComponentImpl(com.peltara.plugin.ui.root.internal.warning.RootWarningModule module) {
        this.activityProvider =
            com.peltara.plugin.ui.root.internal.warning.RootWarningModule_ProvideActivityFactory.create(module);
        this.navigatorProvider =
            com.peltara.plugin.ui.root.internal.warning.RootWarningNavigator_Factory.create(activityProvider);
      }

      @Override
      public void inject(com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningActivity activity) {
        com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningActivity_MembersInjector.injectPresenter(
            activity,
            new com.peltara.plugin.ui.root.internal.warning.RootWarningActions(navigatorProvider.get(), analyticsBinding()));
        com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningActivity_MembersInjector.injectUtil(
            activity, rootStatusSummary(activityProvider.get()));
      }
    }

    private final class RootInfoComponentBuilder
        implements com.peltara.plugin.ui.root.internal.info.RootInfoComponent.Builder {
      private com.peltara.plugin.ui.root.internal.info.RootInfoModule module;

      @Override
      public com.peltara.plugin.ui.root.internal.info.RootInfoComponent.Builder setModule(
          com.peltara.plugin.ui.root.internal.info.RootInfoModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.root.internal.info.RootInfoComponent build() {
        if (module == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.root.internal.info.RootInfoModule.class.getCanonicalName() + " must be set");
        }
        return new RootInfoComponentImpl(module);
      }
    }

    private final class RootInfoComponentImpl implements com.peltara.plugin.ui.root.internal.info.RootInfoComponent {
      private final Provider<android.app.Activity> activityProvider;

      RootInfoComponentImpl(com.peltara.plugin.ui.root.internal.info.RootInfoModule module) {
        this.activityProvider =
            com.peltara.plugin.ui.root.internal.info.RootInfoModule_ProvideActivityFactory.create(module);
      }

      /**
       * Closing the root info screen goes back to the main screen (NavigationModule's main navigator).
       */
      @Override
      public void inject(com.peltara.plugin.ui.root.internal.info.RootInfoActivity activity) {
        android.app.Activity screen = activityProvider.get();
        activity.presenter = new com.peltara.plugin.ui.root.internal.info.RootInfoPresenter(
            analyticsBinding(),
            rootStatusSummary(screen),
            rootDetectionSettingsBinding(),
            new com.peltara.plugin.ui.root.internal.info.RootInfoCloser(screen,
                com.peltara.ui.di.NavigationModuleProvideMainNavigatorFactory.proxyProvideMainActivityNavigator(
                    navigationModule)));
      }
    }

    // ThreatEducationComponent: a threat encyclopedia item screen's component.

    @Override
    public com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatEncyclopediaComponent.Builder
        threatEncyclopediaComponentBuilder() {
      return new ThreatEncyclopediaComponentBuilder();
    }

    private static final class ThreatEncyclopediaComponentBuilder
        implements com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatEncyclopediaComponent.Builder {
      private com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatItemModule module;

      @Override
      public com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatEncyclopediaComponent.Builder module(
          com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatItemModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatEncyclopediaComponent build() {
        if (module == null) {
          throw new IllegalStateException(com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatItemModule.class
              .getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatItemModule itemModule = module;
        return activity -> activity.threatItem =
            com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatItemFactory.provideThreatItem(itemModule);
      }
    }

    // ForcedUpdateUiComponent: the forced update screen's component.

    @Override
    public com.peltara.plugin.ui.forcedupdate.ForcedUpdateView.Builder forcedUpdateViewBuilder() {
      return new ForcedUpdateViewBuilder();
    }

    private final class ForcedUpdateViewBuilder implements com.peltara.plugin.ui.forcedupdate.ForcedUpdateView.Builder {
      private com.peltara.plugin.ui.forcedupdate.ForcedUpdateModel model;

      @Override
      public com.peltara.plugin.ui.forcedupdate.ForcedUpdateView.Builder setModel(
          com.peltara.plugin.ui.forcedupdate.ForcedUpdateModel model) {
        this.model = Preconditions.checkNotNull(model);
        return this;
      }

      @Override
      public com.peltara.plugin.ui.forcedupdate.ForcedUpdateView build() {
        if (model == null) {
          throw new IllegalStateException(
              com.peltara.plugin.ui.forcedupdate.ForcedUpdateModel.class.getCanonicalName() + " must be set");
        }
        final com.peltara.plugin.ui.forcedupdate.ForcedUpdateModel shown = model;
        return activity -> {
          activity.model = shown;
          activity.playStoreIntentFactory = playStoreIntentFactoryBinding();
        };
      }
    }

    // BEGIN graph accessors
    private com.peltara.rootdetection.feature.RootDetectionSubjects rootDetectionSubjectsBinding() {
      return rootDetectionSubjectsProvider.get();
    }

    private com.peltara.rootdetection.feature.RootDetectionSettings rootDetectionSettingsBinding() {
      return rootDetectionSettingsProvider.get();
    }

    private com.peltara.plugin.ui.common.time.RelativeTimeFormatter relativeTimeFormatterBinding() {
      return relativeTimeFormatterProvider.get();
    }

    private com.peltara.analytics2.Analytics analyticsBinding() {
      return analyticsProvider.get();
    }

    private com.peltara.plugin.ui.forcedupdate.store.PlayStoreIntentFactory playStoreIntentFactoryBinding() {
      return playStoreIntentFactoryProvider.get();
    }

    private com.peltara.vpn.VpnPreferences vpnPreferencesBinding() {
      return vpnPreferencesProvider.get();
    }

    private com.peltara.vpn.VpnPermissionStore vpnPermissionStoreBinding() {
      return vpnPermissionStoreProvider.get();
    }

    private com.peltara.safebrowsing3.VpnPermissionRequester vpnPermissionRequesterBinding() {
      return vpnPermissionRequesterProvider.get();
    }

    private com.peltara.detection.SafeBrowsingDatabase safeBrowsingDatabaseBinding() {
      return safeBrowsingDatabaseProvider.get();
    }

    private com.peltara.safebrowsing.SafeBrowsingUtils safeBrowsingUtilsBinding() {
      return safeBrowsingUtilsProvider.get();
    }

    private rx.subjects.BehaviorSubject<com.peltara.safebrowsing.notify.SafeBrowsingReasonSource> safeBrowsingReasonSubjectBinding() {
      return behaviorSubject2Provider.get();
    }

    private com.peltara.plugin.history.HistoryLifecycle historyLifecycleBinding() {
      return historyLifecycleProvider.get();
    }

    private rx.subjects.PublishSubject<com.peltara.plugin.history.HistoryEvent> historyRelayBinding() {
      return publishSubject6Provider.get();
    }

    private com.peltara.safebrowsingcore.internal.SafeBrowsingLogger safeBrowsingLoggerBinding() {
      return safeBrowsingLoggerProvider.get();
    }

    private com.peltara.plugin.notifications.internal.telemetry.NotificationsTelemetry notificationsTelemetryBinding() {
      return notificationsTelemetryProvider.get();
    }

    private com.peltara.plugin.notifications.internal.NotificationDescriptionAggregator notificationDescriptionAggregatorBinding() {
      return notificationDescriptionAggregatorProvider.get();
    }

    private com.peltara.plugin.notifications.NotificationFactory notificationFactoryBinding() {
      return notificationFactoryProvider.get();
    }

    private com.peltara.plugin.attsn.vpn.internal.receiver.AppUpdateVpnConnector appUpdateVpnConnectorBinding() {
      return appUpdateVpnConnectorProvider.get();
    }

    private com.peltara.core.launcher.AasLauncherBroadcaster aasLauncherBroadcasterBinding() {
      return aasLauncherBroadcasterProvider.get();
    }

    private com.peltara.rootdetectionfeature.internal.ManifestRootDetectionTaskExecutor manifestRootDetectionTaskExecutorBinding() {
      return manifestRootDetectionTaskExecutorProvider.get();
    }

    private com.peltara.androidcommons.util.SdkVersion sdkVersionBinding() {
      return sdkVersionProvider.get();
    }

    private com.peltara.safebrowsing.SafeBrowsingConfigProvider safeBrowsingConfigProviderBinding() {
      return safeBrowsingConfigProviderProvider.get();
    }

    private com.peltara.vpn.ConfigProvider vpnConfigProviderBinding() {
      return configProviderProvider.get();
    }

    private com.peltara.scan.callback.ScanListener scanListenerBinding() {
      return scanListenerProvider.get();
    }

    private com.peltara.account.features.AccountSettingsProvider accountSettingsProviderBinding() {
      return accountSettingsProviderProvider.get();
    }

    private android.app.ActivityManager activityManagerBinding() {
      return activityManagerProvider.get();
    }
    // END graph accessors

    // BEGIN account jobs
    private void initializeAccountJobs() {
    }

    private void accountJobsStartListeners(Set<ApplicationOnCreateListener> listeners) {
      // The access token: its store migrates the tokens, the manager clears them on an account
      // reset, the scheduler renews them while one is stored; the account store publishes the
      // stored account.
      listeners.add(accessTokenStoreProvider.get());
      listeners.add(accessTokenManagerProvider.get());
      listeners.add(accessTokenUpdateSchedulerProvider.get());
      listeners.add(accountPreferencesStoreProvider.get());
      // The VPN settings kept by the network feature, cleared on an account reset.
      listeners.add(com.peltara.features.network.vpn.di.settings.VpnSettingsStoreFactory.create(
          sharedPreferencesProvider, observableTriggerProvider).get());
    }

    private void accountJobsScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
    }

    /** The SMS receivers that brought a sign-in PIN; the authentication screen reads the PIN. */
    private final rx.subjects.PublishSubject<com.peltara.plugin.attsn.auth.pin.AuthSmsReceiver> smsReceivers =
        rx.subjects.PublishSubject.create();

    @Override
    public void registerSmsReceiver(com.peltara.plugin.attsn.auth.pin.AuthSmsReceiver smsReceiver) {
      smsReceivers.onNext(smsReceiver);
    }
    // END account jobs

    // BEGIN messaging jobs
    private void initializeMessagingJobs() {
      // The Metron settings of the message types that the app's senders send beyond the first twelve.
      com.att.wifivpn.application.MetronMessageConfigs configs = metronMessageConfigs;
      this.mapOfProviderProvider = MapProviderFactory.<Class<?>, com.peltara.metron.SyncSettings>builder(23)
          .putAll(mapOfProviderProvider)
          .put(com.peltara.bluffdale.messages.types.ConfigurationManifest.class, configs::configurationManifestConfig)
          .put(com.peltara.bluffdale.messages.types.FilesystemsManifest.class, configs::filesystemsManifestConfig)
          .put(com.peltara.bluffdale.messages.types.LoadedLibrariesManifest.class, configs::loadedLibrariesManifestConfig)
          .put(permissions.DevicePermissions.class, configs::devicePermissionsConfig)
          .put(com.peltara.bluffdale.messages.security.NormalizedFirmwareEvent.class, configs::normalizedFirmwareEventConfig)
          .put(com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent.class, configs::anomalousFirmwareEventConfig)
          .put(com.peltara.security.events.BinaryDetectionEvent.class, configs::binaryDetectionEventConfig)
          .put(com.peltara.security.events.BinaryRemediationEvent.class, configs::binaryRemediationEventConfig)
          .put(com.peltara.bluffdale.messages.safe_browsing.URLUserResponse.class, configs::urlUserResponseConfig)
          .put(com.peltara.settings.events.DeviceSettingsUpdate.class, configs::deviceSettingsUpdateConfig)
          .put(com.peltara.customer_support.device_log.DeviceLog.class, configs::deviceLogConfig)
          .build();
    }

    private void messagingJobsStartListeners(Set<ApplicationOnCreateListener> listeners) {
    }

    private void messagingJobsScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
    }
    // END messaging jobs

    // BEGIN scan jobs
    private void initializeScanJobs() {
    }

    private void scanJobsStartListeners(Set<ApplicationOnCreateListener> listeners) {
      // Binary acquisition: the scan module's feature factory builds the feature once at the start;
      // it opens the quarantine, its gates and quotas, and starts its upload coordinator. That is
      // disk work, so it runs on its own thread and the listeners after it are not held up.
      listeners.add(() -> new Thread(() -> {
        try {
          acquisitionFeature = com.peltara.plugin.security.internal.AppInfoBuilderFactory
              .create(scanModule, applicationProvider).get().build();
          binacqFeatureBuilt(acquisitionFeature);
        } catch (java.io.IOException e) {
          org.slf4j.LoggerFactory.getLogger(DaggerAppComponent.class)
              .warn("[Acquisition] the feature could not be built", e);
        }
      }, "AcquisitionStart").start());
    }

    /** The binary acquisition that the start built; null until then, or when it could not be built. */
    private volatile com.peltara.acquisition.AcquisitionFeature acquisitionFeature;

    private void scanJobsScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
      builders.put(com.peltara.appcoreui.ui.view.security.event.EventCardComponent.Builder.class, EventCardComponentBuilder::new);
    }

    /** The builder of the component of one entry of the security timeline and of its cards. */
    private final class EventCardComponentBuilder
        implements com.peltara.appcoreui.ui.view.security.event.EventCardComponent.Builder {
      private com.peltara.appcoreui.ui.view.security.event.EventCardModule module;

      @Override
      public com.peltara.appcoreui.ui.view.security.event.EventCardComponent.Builder module(
          com.peltara.appcoreui.ui.view.security.event.EventCardModule module) {
        this.module = module;
        return this;
      }

      @Override
      public com.peltara.appcoreui.ui.view.security.event.EventCardComponent build() {
        requireModule(module, com.peltara.appcoreui.ui.view.security.event.EventCardModule.class);
        return new EventCardComponentImpl(module);
      }
    }

    /** The timeline entry's presenter, and its cards' presenters, for the activity showing it. */
    private final class EventCardComponentImpl
        implements com.peltara.appcoreui.ui.view.security.event.EventCardComponent {
      private final com.peltara.appcoreui.ui.view.security.event.EventCardModule module;
      private final android.app.Activity activity;
      private final Provider<com.peltara.app.threat.info.ui.ThreatInfoRepository> threatInfoRepository;

      EventCardComponentImpl(com.peltara.appcoreui.ui.view.security.event.EventCardModule module) {
        this.module = module;
        this.activity = (android.app.Activity) ((com.peltara.appcoreui.ui.view.security.event.EventItemViewHolder)
            com.peltara.appcoreui.ui.view.security.event.EventItemDependencyProvider.provideEventView(module))
            .itemView.getContext();
        this.threatInfoRepository = () -> new com.peltara.app.threat.info.ui.ThreatInfoRepository(
            threatRepositoryProvider.get(), threatDisplayRepositoryBinding().get());
      }

      @Override
      public void inject(com.peltara.appcoreui.ui.view.security.event.EventItemViewHolder holder) {
        com.peltara.appcoreui.ui.view.security.event.EventItemViewHolderMembersInjector.injectCardFactory(holder,
            com.peltara.security.ui.main.dashboard.events.timeline.card.EventTimelinePresenterFactory.create(
                com.peltara.appcoreui.ui.view.security.event.EventItemDependencyProvider.create(module),
                com.peltara.appcoreui.ui.view.security.event.CardFactoryProvider.create(module, () -> activity),
                relativeTimeFormatterProvider).get());
      }

      @Override
      public com.peltara.appcoreui.ui.view.security.event.card.scanning.ScanningProgressEventCardInjector scanningProgressCard(
          com.peltara.appcoreui.ui.view.security.event.card.scanning.ScanningProgressEventCardModule cardModule) {
        return card -> com.peltara.appcoreui.ui.view.security.event.card.scanning.ScanningProgressEventCardMembersInjector
            .injectScanningState(card, new com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scanresult.ScanResultPresenter(
                com.peltara.appcoreui.ui.view.security.event.card.scanning.ScanningProgressStateProvider.provideProgressState(cardModule),
                com.peltara.plugin.security.internal.SecurityStatusObservableFactory.create(scanModule,
                    securityStatusObservableProvider).get(),
                ioSchedulerProvider.get(), mainSchedulerProvider.get()));
      }

      @Override
      public CardInjector<com.peltara.appcoreui.ui.view.security.event.card.scan.ScanEventCard> scanCard(
          com.peltara.appcoreui.ui.view.security.event.card.scan.ScanEventCardModule cardModule) {
        return card -> com.peltara.appcoreui.ui.view.security.event.card.scan.ScanEventCardMembersInjector.injectScanState(card,
            new com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scan.ScanPresenter(
                com.peltara.appcoreui.ui.view.security.event.card.scan.ScanCardStateProvider.provideCardState(cardModule),
                com.peltara.appcoreui.ui.view.security.event.card.scan.ScanEventResultProvider.provideScanResult(cardModule),
                threatInfoRepository.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get()));
      }

      @Override
      public CardInjector<com.peltara.appcoreui.ui.view.security.event.card.app.AppInstalledEventCard> appInstalledCard(
          com.peltara.appcoreui.ui.view.security.event.card.app.AppInstalledEventCardModule cardModule) {
        return card -> com.peltara.appcoreui.ui.view.security.event.card.app.AppInstalledEventCardMembersInjector.injectCardState(card,
            new com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled.AppInstalledHandler(
                com.peltara.appcoreui.ui.view.security.event.card.app.AppInstalledCardStateProvider.provideCard(cardModule),
                com.peltara.appcoreui.ui.view.security.event.card.app.AppInstalledCardDependencyProvider.provideAppCardDependency(cardModule),
                com.peltara.appcoreui.ui.view.security.event.card.app.AppInstalledAppsProvider.provideInstalledApps(cardModule),
                com.peltara.threatinfo.ui.AppIconLoaderFactory.create(applicationProvider,
                    com.peltara.appcoreui.ui.view.security.SecurityDefaultResources::new,
                    com.peltara.threatinfo.ui.AppIconLoader.DrawableResolver::new, packageManagerProvider).get(),
                threatRepositoryProvider.get(), threatInfoRepository.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get()));
      }

      @Override
      public CardInjector<com.peltara.appcoreui.ui.view.security.event.card.threat.ThreatEventCard> threatCard(
          com.peltara.appcoreui.ui.view.security.event.card.threat.ThreatEventCardModule cardModule) {
        com.peltara.core.ui.app.security.event.card.types.threatevent.threat.ThreatCardLabels labels =
            com.peltara.appcoreui.ui.view.security.event.card.threat.ThreatCardLabelsFactory.provideLabels(cardModule);
        com.peltara.eventstore.Event event =
            com.peltara.appcoreui.ui.view.security.event.card.threat.ThreatCardDataFactory.provideCardData(cardModule);
        // The card's strings by the state of its threat: removed (4), ignored (5), detected.
        com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat.ThreatCounts strings =
            new com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat.ThreatCounts() {
              @Override
              public int getTotalCount() {
                return event.getType() == 5 ? labels.getIgnoredInfo() : labels.getClickActionLabel();
              }

              @Override
              public int getThreatCount() {
                return labels.getRemovedTitle();
              }

              @Override
              public int getWarningCount() {
                return labels.getDetectedTitle();
              }

              @Override
              public int getUnknownCount() {
                return labels.getIgnoredTitle();
              }

              @Override
              public int getSafeCount() {
                return labels.getClickActionLabel();
              }
            };
        return card -> com.peltara.appcoreui.ui.view.security.event.card.threat.ThreatEventCardMembersInjector.injectMembers(card,
            com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat.ThreatPresenterFactory.create(
                () -> com.peltara.appcoreui.ui.view.security.event.card.threat.ThreatCardFactory.provideCard(cardModule),
                () -> strings, () -> event, threatInfoRepository, threatStringProviderProvider::get,
                ioSchedulerProvider, mainSchedulerProvider,
                () -> new com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatEncyclopediaNavigator(activity),
                com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatModelArrayFactory.create(
                    new com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatModelCatalog()),
                resultMapperProvider,
                com.peltara.app.core.device.ResourceResolverFactory.create(() -> activity)).get());
      }
    }
    // END scan jobs

    // BEGIN vpn jobs
    private Provider<com.peltara.plugin.ui.network.trust.notification.OpenWifiNotificationInitializer> openWifiNotificationInitializerProvider;

    private void initializeVpnJobs() {
      // The open Wi-Fi prompt offers the Wi-Fi premium upsell to members of the safe-Wi-Fi upsell group.
      this.openWifiNotificationInitializerProvider = DoubleCheck.provider(com.peltara.plugin.ui.network.trust.notification.NotificationSettingsFactory.create(
          networkSecurityControllerProvider, applicationProvider, ioSchedulerProvider, mainSchedulerProvider, notificationControllerProvider,
          notificationChannelDescriptionGeneralProvider, sharedPreferencesProvider, deviceClockProvider,
          com.peltara.networksecurity.provider.NetworkSettingsProviderFactory.create(networkSecurityModule, valueLookupProvider),
          sharedPreferencesProvider,
          () -> triggerSsid -> new android.content.Intent(applicationProvider.get(),
              com.peltara.appcoreui.ui.view.premium.info.wifi.WifiPremiumUpsellActivity.class),
          pendingIntentFactoryProvider, analyticsProvider));
    }

    /** The unsafe-network alert opens the trust dialog, which reads the alert's "is_vpn_connection" extra. */
    private com.peltara.plugin.ui.network.trust.state.IntentProvider trustDialogIntentProvider() {
      return () -> new android.content.Intent(applicationProvider.get(), com.peltara.plugin.ui.network.TrustNetworkActivity.class)
          .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** The VPN config task's executor, which VpnConfigTaskExecutorFactory looks up when the task is due. */
    @Override
    public com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigTaskExecutor getVpnConfigTaskExecutor() {
      return vpnConfigTaskExecutorProvider.get();
    }

    /** The profile-failure retry task, which VpnProfileFailureTimerTaskExecutorFactory looks up when the timer is due. */
    @Override
    public com.peltara.plugin.attsn.vpn.evsaza.profilefailure.VpnProfileFailureTaskContract getProfileFailureTask() {
      return vpnProfileFailureTaskContractProvider.get();
    }

    private void vpnJobsStartListeners(Set<ApplicationOnCreateListener> listeners) {
      listeners.add(com.peltara.plugin.ui.network.ProvideNetworkStateFactory.create(networkUiModule, openWifiNotificationInitializerProvider).get());
      // Partner header enrichment: one HeManager verifies each entitlement, and the broadcaster announces the
      // verified ones. AppModule gives no partner or SIM sources, so the set is empty and the partner
      // integration is off.
      java.util.Set<com.peltara.plugin.partnercommons.sim.Entitlement> entitlements =
          com.peltara.plugin.partnercommons.EntitlementSetFactory.provideEntitlementSet(partnerCommonsModule);
      for (com.peltara.plugin.partnercommons.sim.Entitlement entitlement : entitlements) {
        listeners.add(entitlement.getVerifier());
      }
      listeners.add(com.peltara.plugin.partnercommons.sim.EntitlementFactory.create(entitlementModule2,
          () -> new com.peltara.plugin.partnercommons.sim.EntitlementBroadcaster(() -> false, entitlements)).get());
    }

    /** The partner entitlement notification's receiver has no members to fill; it opens the app. */
    @Override
    public void inject(com.peltara.plugin.partnercommons.ui.he.internal.HeEntitlementNotificationReceiver receiver) {
    }

    private void vpnJobsScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
    }
    // END vpn jobs

    // BEGIN device jobs
    // com.peltara.app.core.AppComponent: the device admin and device settings receivers and the
    // scheduler service are injected from here.
    private Provider<com.peltara.y0.n.k0.deviceadmin.DeviceAdminEventDispatcher> deviceAdminEventDispatcherProvider;
    private Provider<com.peltara.plugin.lmscommons.devicesettings.DeviceSettingsHandler> deviceSettingsHandlerProvider;
    private Provider<com.peltara.app.core.scheduler.ScheduleCalculator> scheduleCalculatorProvider;

    private void initializeDeviceJobs() {
      Provider<java.util.Set<com.peltara.devadmin.DeviceAdminListener>> setOfDeviceAdminListenerProvider =
          SetFactory.<com.peltara.devadmin.DeviceAdminListener>builder(3, 1)
              .addProvider(com.peltara.y0.n.k0.deviceadmin.AlternateDeviceAdminListenerFactory.create(deviceAdminModule,
                  DoubleCheck.provider(() -> new com.peltara.devadmin.prefs.DeviceAdminEventSource(behaviorSubjectDeviceadminProvider.get()))))
              .addProvider(com.peltara.y0.n.k0.deviceadmin.DeviceAdminListenerFactory.create(deviceAdminModule,
                  DoubleCheck.provider(() -> new com.peltara.devadmin.prefs.DeviceAdminListenerSource(deviceAdminStoreProvider.get()))))
              .addProvider(com.peltara.di2.ProvidesDeviceAdminListenerFactory.create(appProvidersModule, missingDeviceSettingsCheckProvider))
              .addCollectionProvider(com.peltara.y0.n.k0.deviceadmin.ListenersSetFactory.create(deviceAdminModule))
              .build();
      this.deviceAdminEventDispatcherProvider = DoubleCheck.provider(
          com.peltara.y0.n.k0.deviceadmin.DeviceAdminListenersFactory.create(setOfDeviceAdminListenerProvider));
      this.deviceSettingsHandlerProvider =
          com.peltara.di2.ProvidesDeviceSettingsFactory.create(appProvidersModule, deviceSettingsUpdaterProvider);
      // Device data: the client info the device data messages read (AppModule.provideDeviceDataConfig).
      this.clientInfoProvider = () -> com.att.wifivpn.application.DeviceDataFactory.provideDeviceData(appModule,
          preloadVersionStoreProvider.get(), otaVersionStoreProvider.get(), networkSecurityAttributeProviderProvider.get(),
          deviceStateProviderProvider.get(), deviceStateCheckerProvider.get());
      this.scheduleCalculatorProvider = DoubleCheck.provider(() -> new com.peltara.app.core.scheduler.ScheduleCalculator(
          com.peltara.app.core.scheduler.SharedPreferencesFactory.provideSharedPreferences(
              new com.peltara.app.core.scheduler.SchedulerModule(), applicationProvider.get())));
    }

    @Override
    public void inject(com.peltara.DeviceAdminReceiver target) {
      com.peltara.DeviceAdminReceiverInjector.injectCallbackHandler(target, deviceAdminEventDispatcherProvider.get());
    }

    @Override
    public void inject(com.peltara.scheduler.SchedulerService schedulerService) {
      new com.peltara.scheduler.SchedulerServiceInjector(scheduleCalculatorProvider, setOfSchedulerTaskProvider,
          schedulerAlarmProvider).injectMembers(schedulerService);
    }

    /** The scheduler receiver has no members; it only hands the alarm to the service. */
    @Override
    public void inject(com.peltara.scheduler.SchedulerReceiver schedulerReceiver) {
    }

    @Override
    public void inject(com.peltara.plugin.lmscommons.devicesettings.DeviceSettingsReceiver target) {
      com.peltara.plugin.lmscommons.devicesettings.DeviceSettingsReceiver.injectDeviceSettingsHandler(target,
          deviceSettingsHandlerProvider.get());
    }

    private void deviceJobsStartListeners(Set<ApplicationOnCreateListener> listeners) {
    }

    private void deviceJobsScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
    }
    // END device jobs

    // BEGIN premium jobs
    private Provider<com.peltara.plugin.ui.common.notifications.toggle.NotificationServiceController> notificationServiceControllerProvider;
    private Provider<com.peltara.plugin.notifications.internal.ChannelCleanupTask> channelCleanupTaskProvider;

    private void initializePremiumJobs() {
      // The sticky status notification shows on the safe channel: when the user blocks that channel,
      // the controller's refresh stops the sticky service.
      Provider<rx.Observable<Void>> safeChannelBlockedProvider = () ->
          com.peltara.plugin.notifications.internal.ProvideChannelBlockStateFactory.proxyProvideChannelBlockState(
              notificationsModule, applicationProvider.get(), notificationChannelDescriptionSafeProvider.get())
              .filter(blocked -> blocked)
              .map(blocked -> (Void) null);
      this.notificationServiceControllerProvider = DoubleCheck.provider(
          com.peltara.plugin.ui.common.notifications.toggle.NotificationServiceControllerFactory.create(() -> stickyAdvisorToggleProvider.get(),
              safeChannelBlockedProvider,
              com.peltara.plugin.notifications.internal.ProvideRouterFactory.create(notificationsModule,
                  com.peltara.plugin.notifications.internal.RouterFactory.create(applicationProvider, buildInfoProvider,
                      explicitIntentFactoryProvider, analyticsProvider)),
              accountSettingsProviderProvider,
              com.peltara.androidcommons.util.TargetVersionCheckerFactory.create(appPackageHelperProvider,
                  componentSettingsProvider, sdkVersionProvider, activityManagerProvider,
                  com.peltara.androidcommons.util.ProcessRunnerFactory.create())));
      // The sticky channel is no longer posted to (the sticky notification uses the safe channel).
      this.channelCleanupTaskProvider = DoubleCheck.provider(
          com.peltara.plugin.notifications.internal.ChannelCleanupTaskFactory.create(
              com.peltara.plugin.notifications.internal.ProvideStickyChannelFactory.create(notificationsModule,
                  applicationProvider, componentSettingsProvider),
              notificationHelperProvider));
    }

    private void premiumJobsStartListeners(Set<ApplicationOnCreateListener> listeners) {
      listeners.add(notificationServiceControllerProvider.get());
      listeners.add(channelCleanupTaskProvider.get());
    }

    private void premiumJobsScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
    }

    /** The open Wi-Fi notification's offer: the Wi-Fi premium upsell screen. */
    com.peltara.plugin.ui.common.offer.WifiPremiumUpsellLauncher wifiPremiumUpsellLauncherBinding() {
      return new com.peltara.appcoreui.ui.view.premium.info.wifi.WifiPremiumUpsellIntents(applicationProvider.get());
    }

    private com.peltara.plugin.ui.common.offer.selection.OfferSelectionListener offerSelectionListenerBinding() {
      return com.peltara.appcoreui.ui.view.premiumplus.discount.DiscountModule_ProvideDiscountViewFactory.provideDiscountView(
          new com.peltara.appcoreui.ui.view.premiumplus.discount.DiscountModule(),
          new com.peltara.appcoreui.ui.view.main.TrialOrDiscountLauncher(applicationProvider.get()));
    }

    // END premium jobs

    // BEGIN screen jobs
    /** Settings' security entries: safe browsing, Wi-Fi security (safe_wifi) and VPN by their account feature keys. */
    private Provider<GroupMembership> screenSafeBrowsingFlagProvider;
    private Provider<GroupMembership> screenSafeWifiFlagProvider;
    private Provider<GroupMembership> screenVpnFlagProvider;
    /** The upgrade checker's version change, which the backup migration waits on. */
    private Provider<rx.subjects.PublishSubject<androidx.core.util.Pair<Integer, Integer>>> screenUpgradeSubjectProvider;
    private Provider<com.peltara.billing.backup.BackupMigration> screenBackupMigrationProvider;

    private void initializeScreenJobs() {
      this.screenSafeBrowsingFlagProvider = DoubleCheck.provider(() -> valueLookupProvider.get().get("safe_browsing"));
      this.screenSafeWifiFlagProvider = com.peltara.account.injection.ProvideSafeWifiFlagFactory.create(featureModule, valueLookupProvider);
      this.screenVpnFlagProvider = com.peltara.vpn.core.VpnSettingsFactory.create(vpnModule2, valueLookupProvider);
      this.screenUpgradeSubjectProvider = DoubleCheck.provider(UpgradeModule_ProvideSubjectFactory.create(upgradeModule));
      // The checker reports a change a second after the start begins, and the migration subscribes only once the
      // whole start set is built: the graph keeps the change for it.
      rx.observables.ConnectableObservable<Void> upgrades = com.peltara.t.upgrade.UpgradeModule_ProvideObservableFactory
          .create(upgradeModule, screenUpgradeSubjectProvider).get().replay(1);
      upgrades.connect();
      this.screenBackupMigrationProvider = DoubleCheck.provider(com.peltara.billing.backup.BackupMigrationFactory.create(
          sharedPreferencesProvider, () -> upgrades, accountSettingsProviderProvider));
    }

    private void screenJobsStartListeners(Set<ApplicationOnCreateListener> listeners) {
      listeners.add(screenBackupMigrationProvider.get());
      listeners.add(com.peltara.autoresetpermissions.controller.AutoResetHelperFactory.create(autoResetPermissionsCheckerProvider,
          com.peltara.autoresetpermissions.alarm.AutoResetPermissionsFactory.create(contextProvider)).get());
    }

    private void screenJobsScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
    }

    /** The About screen of the main screen's drawer: AboutModule's navigation to AboutActivity. */
    private Provider<com.peltara.plugin.ui.common.model.Feature> screenJobsAboutFeature(
        com.peltara.plugin.ui.common.screen.module.ScreenModule screenModule, com.peltara.attsb.menu.MenuItemBuilder menuItems,
        Provider<com.peltara.appcoreui.ui.view.main.MainActivity> mainActivityProvider) {
      return DoubleCheck.provider(com.peltara.plugin.ui.common.screen.module.ProvideScreenFactory.create(screenModule,
          com.peltara.appcoreui.ui.view.main.about.AboutModuleNavigationFactory.create(
              new com.peltara.appcoreui.ui.view.main.about.AboutModule(), mainActivityProvider),
          com.peltara.attsb.menu.AboutMenuItemFactory.create(menuItems)));
    }

    private Provider<java.util.Set<com.peltara.plugin.ui.common.model.Feature>> screenJobsWithAbout(
        Provider<java.util.Set<com.peltara.plugin.ui.common.model.Feature>> features,
        Provider<com.peltara.plugin.ui.common.model.Feature> about) {
      return DoubleCheck.provider(() -> {
        java.util.Set<com.peltara.plugin.ui.common.model.Feature> all = new java.util.HashSet<>(features.get());
        all.add(about.get());
        return all;
      });
    }

    private Provider<java.util.List<com.peltara.plugin.ui.common.model.DrawerItem>> screenJobsWithAboutItem(
        Provider<java.util.List<com.peltara.plugin.ui.common.model.DrawerItem>> items,
        Provider<com.peltara.plugin.ui.common.model.DrawerItem> about) {
      return () -> {
        java.util.List<com.peltara.plugin.ui.common.model.DrawerItem> all = new java.util.ArrayList<>(items.get());
        all.add(about.get());
        return all;
      };
    }
    // END screen jobs

    // BEGIN binacq jobs
    /** The Newsroom the start runs; the binary acquisition takes the profiles of its package scheme. */
    private Provider<com.peltara.newsroom.NewsroomClient> newsroomClientProvider;

    private void initializeBinacqJobs() {
      this.newsroomClientProvider = DoubleCheck.provider(
          com.peltara.plugin.security.internal.NewsroomClientFactory.create(scanModule, applicationProvider));
    }

    private void binacqJobsStartListeners(Set<ApplicationOnCreateListener> listeners) {
    }

    /**
     * The binary acquisition the start built asks for the priorities of the installed packages: the
     * Newsroom starts once its listener is subscribed, and from then on each scan's refresh of the
     * package scheme reaches it.
     */
    private void binacqFeatureBuilt(com.peltara.acquisition.AcquisitionFeature feature) {
      newsroomClientProvider.get().subscribe(feature.getPriorityService(),
          com.peltara.newsroom.fingerprint.FingerprintPackageInfo.class);
      newsroomClientProvider.get().start();
    }

    private void binacqJobsScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
    }
    // END binacq jobs

    // BEGIN theft jobs
    private Provider<com.peltara.alarm.ScreamController> screamControllerProvider;

    private void initializeTheftJobs() {
      this.screamControllerProvider = DoubleCheck.provider(() -> new com.peltara.alarm.ScreamController(
          applicationProvider.get(),
          com.peltara.ui.di.NavigationModuleProvideScreamRedirectFactory.create(navigationModule).get()));
    }

    /** The scream screen: its presenter ends the scream through the controller. */
    @Override
    public com.peltara.appcoreui.ui.view.tp.scream.ScreamActivityComponent createScreamComponent(
        final com.peltara.appcoreui.ui.view.tp.scream.ScreamModule module) {
      final com.peltara.alarm.ScreamController controller = screamControllerProvider.get();
      return new com.peltara.appcoreui.ui.view.tp.scream.ScreamActivity_MembersInjector(
          () -> new com.peltara.scream.ScreamPresenter(
              analyticsBinding(),
              com.peltara.appcoreui.ui.view.tp.scream.ScreamModule_ProvideViewFactory.create(module).get(),
              new rx.subscriptions.CompositeSubscription(),
              controller.observeMode(),
              controller,
              controller::dismissNotification,
              mainSchedulerProvider.get(),
              "[Scream]"),
          mainSchedulerProvider)::injectMembers;
    }

    private void theftJobsStartListeners(Set<ApplicationOnCreateListener> listeners) {
    }

    private void theftJobsScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
    }
    // END theft jobs

    // BEGIN identity jobs
    private Provider<com.peltara.vendor.VendorNameResolver> vendorNameResolverProvider;

    private void initializeIdentityJobs() {
      this.vendorNameResolverProvider =
          DoubleCheck.provider(() -> new com.peltara.vendor.PackageVendorNameResolver(packageManagerProvider.get()));
    }

    private void identityJobsStartListeners(Set<ApplicationOnCreateListener> listeners) {
    }

    private void identityJobsScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
      builders.put(com.peltara.breachreportuiview.details.BreachReportDetailsComponent.Builder.class,
          IdentityBreachReportDetailsComponentBuilder::new);
    }

    /** The breach report screen: its presenter shows the report that the intent carries, its vendor resolved on the device. */
    private final class IdentityBreachReportDetailsComponentBuilder
        implements com.peltara.breachreportuiview.details.BreachReportDetailsComponent.Builder {
      private com.peltara.breachreportuiview.details.DetailsModule module;

      @Override
      public com.peltara.breachreportuiview.details.BreachReportDetailsComponent.Builder detailsModule(
          com.peltara.breachreportuiview.details.DetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public com.peltara.breachreportuiview.details.BreachReportDetailsComponent build() {
        Preconditions.checkBuilderRequirement(module, com.peltara.breachreportuiview.details.DetailsModule.class);
        // The report comes whole in the intent: nothing in the app loads it in the background.
        return activity -> com.peltara.breachreportuiview.details.BreachReportDetailsActivity_MembersInjector.injectPresenter(
            activity, new com.peltara.screens.breach.BreachReportPresenter(module.provideView(),
                new com.peltara.plugin.ui.common.presentation.imageloading.BitmapLoader(), analyticsProvider.get(),
                module.provideImageSize(), new rx.subscriptions.CompositeSubscription(), vendorNameResolverProvider.get(),
                mainSchedulerProvider.get(), ioSchedulerProvider.get(), rx.Observable.<Boolean>empty()));
      }
    }
    // END identity jobs

    // BEGIN feedback jobs
    /** Opens the feedback e-mail screen; the about screen's report-issue button calls it. */
    private Provider<com.peltara.logmanagerui.internal.FeedbackScreenLauncher> feedbackScreenLauncherProvider;

    private void initializeFeedbackJobs() {
      this.feedbackScreenLauncherProvider = com.peltara.feedback.FeedbackLauncherFactory.create(
          new com.peltara.feedback.FeedbackLauncher(), applicationProvider);
    }

    private void feedbackJobsStartListeners(Set<ApplicationOnCreateListener> listeners) {
    }

    private void feedbackJobsScreenBuilders(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
    }
    // END feedback jobs

    // BEGIN main-screen scan listeners
    /**
     * The main screen's scan listeners (ScreenPresenter: onStart at resume, onStop at pause): the Wi-Fi security
     * setup dialog, which opens the VPN setup once while WifiSecurityCommonModule's group holds and the VPN is off.
     * That group is the first commit's fixed false, so the dialog stays off.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Provider<Set<com.peltara.plugin.ui.common.scan.ScanListener>> mainScreenScanListeners(
        Provider<com.peltara.appcoreui.ui.view.main.MainActivity> mainActivityProvider) {
      return SetFactory.<com.peltara.plugin.ui.common.scan.ScanListener>builder(1, 0)
          .addProvider((Provider) com.peltara.wifisecurity.dialog.WifiSecurityDialogPresenterFactory.create(mainActivityProvider,
              sharedPreferencesProvider,
              com.peltara.wifisecurity.dialog.WifiSecurityCommonModuleProvideSettingsFactory.create(wifiSecurityCommonModule),
              vpnScreenLauncherProvider, vpnConnectionSourceProvider))
          .build();
    }
    // END main-screen scan listeners

    // BEGIN notification jobs
    /**
     * The sticky notification's toggle as its advisor and the notification service controller read
     * it. From Android 8 on the in-app switch is hidden and the user turns the notification on and
     * off through its channel, so there it is on: the rule of the notification service controller
     * (on in settings or a compatible version). Unblocking the safe channel is a change of that
     * setting, on which the controller starts the service again (blocking it is its refresh).
     */
    private Provider<com.peltara.plugin.ui.common.toggle.Toggleable> stickyAdvisorToggleProvider;
    /** The safe-browsing warning notification's actions, one of the in-app broadcast handlers. */
    private Provider<com.peltara.safebrowsing.ui.notification.SafeBrowsingNotificationReceiver> safeBrowsingNotificationReceiverProvider;

    private void initializeNotificationJobs() {
      final Provider<com.peltara.androidcommons.util.TargetVersionChecker> versionCheckerProvider =
          com.peltara.androidcommons.util.TargetVersionCheckerFactory.create(appPackageHelperProvider,
              componentSettingsProvider, sdkVersionProvider, activityManagerProvider,
              com.peltara.androidcommons.util.ProcessRunnerFactory.create());
      this.stickyAdvisorToggleProvider = DoubleCheck.provider(() -> new com.peltara.plugin.ui.common.toggle.Toggleable() {
        @Override
        public boolean isEnabled() {
          return toggleableProvider.get().isEnabled() || versionCheckerProvider.get().isCompatible();
        }

        @Override
        public void setEnabled(boolean enabled) {
          toggleableProvider.get().setEnabled(enabled);
        }

        @Override
        public rx.Observable<Boolean> observeEnabled() {
          return toggleableProvider.get().observeEnabled()
              .mergeWith(com.peltara.plugin.notifications.internal.ProvideChannelBlockStateFactory.proxyProvideChannelBlockState(
                  notificationsModule, applicationProvider.get(), notificationChannelDescriptionSafeProvider.get())
                  .filter(blocked -> !blocked)
                  .map(unblocked -> toggleableProvider.get().isEnabled()))
              .map(enabled -> enabled || versionCheckerProvider.get().isCompatible());
        }
      });
      this.safeBrowsingNotificationReceiverProvider = com.peltara.safebrowsing.ui.notification.ReceiverFactory.create(
          notificationControllerProvider, urlNotificationCacheProvider, analyticsProvider);
    }

    /** The application, as both the app's and the components' AndroidComponent give it. */
    @Override
    public Application application() {
      return getApplication();
    }
    // END notification jobs

    // BEGIN graph methods
    @Override
    public com.peltara.app.core.device.DateFormats getFeatureStore() {
      return dateFormatsProvider.get();
    }

    @Override
    public com.peltara.plugin.account.internal.FeaturesFetchManager getFeaturesFetchManager() {
      return featuresFetchManagerProvider.get();
    }

    @Override
    public com.peltara.analyticsfeature.internal.StatsReporter getStatsReporter() {
      return statsReporterProvider.get();
    }

    @Override
    public com.peltara.analytics2.Analytics getAnalytics() {
      return analyticsProvider.get();
    }

    @Override
    public com.peltara.scan.callback.ScanNotifier getFileSystemInfo() {
      return scanNotifierProvider.get();
    }

    @Override
    public com.peltara.scan.callback.NetworkSettings getNetworkSettings() {
      return networkSettingsProvider.get();
    }

    @Override
    public com.peltara.scan.callback.ScanResultHandler getProcessInfo() {
      return scanResultHandlerProvider.get();
    }

    @Override
    public com.peltara.scan.callback.RuleSet getRuleSet() {
      return ruleSetProvider.get();
    }

    @Override
    public com.peltara.appssecurity.security.status.SecurityStatus getSecurityStatus() {
      return securityStatusProvider.get();
    }

    @Override
    public com.peltara.appssecurity.security.warning.WarningFilter getWarnings() {
      return warningFilterProvider.get();
    }

    @Override
    public com.peltara.autoresetpermissions.core.AutoResetPermissionsChecker getAlarmComponent() {
      return autoResetPermissionsCheckerProvider.get();
    }

    @Override
    public com.peltara.autoresetpermissions.notification.AutoResetNotifier getPermissionsComponent() {
      return autoResetNotifierProvider.get();
    }

    @Override
    public com.peltara.events3.ProtectionConfigStore protectionConfigStore() {
      return protectionConfigStoreProvider.get();
    }

    @Override
    public com.peltara.plugin.security.internal.ScanScheduler scanScheduler() {
      return scanSchedulerProvider.get();
    }

    @Override
    public com.peltara.plugin.metrics.internal.DeviceFeaturesUsageScheduler getUsageScheduler() {
      return deviceFeaturesUsageSchedulerProvider.get();
    }

    @Override
    public com.peltara.filetype.config.RuntimeConfig getRuntimeConfig() {
      return runtimeConfigProvider.get();
    }

    @Override
    public com.peltara.plugin.devicemetadata.internal.DeviceMetadataManager getDeviceMetadataManager() {
      return deviceMetadataManagerProvider.get();
    }

    @Override
    public com.peltara.messaging.FirebaseMessagingInjector getInjector() {
      return firebaseMessagingInjectorProvider.get();
    }

    @Override
    public com.peltara.metron.MetronEventSender getRestComponent() {
      return metronEventSenderProvider.get();
    }

    @Override
    public com.peltara.metron.SettingsProvider getSettingsProvider() {
      return settingsProviderProvider.get();
    }

    @Override
    public com.peltara.metron.SizerResolver getSizerResolver() {
      return sizerResolverProvider.get();
    }

    @Override
    public com.peltara.plugin.network.internal.config.MitmConfigRequestScheduler getMitmConfigRequestScheduler() {
      return mitmConfigRequestSchedulerProvider.get();
    }

    @Override
    public com.peltara.newsroom.DatabaseEventReporter getDatabaseReporter() {
      return databaseEventReporterProvider.get();
    }

    @Override
    public com.peltara.ota.OtaVersionStore getVersionStore() {
      return otaVersionStoreProvider.get();
    }

    @Override
    public com.peltara.plugin.forcedupdate.internal.config.ConfigFetcher configFetcher() {
      return configFetcherProvider.get();
    }

    @Override
    public com.peltara.forcedupdate.internal.ForcedUpdateCoordinator forcedUpdateCoordinator() {
      return forcedUpdateCoordinatorProvider.get();
    }

    @Override
    public com.peltara.plugin.partnercommons.AasIntentSender getBranding() {
      return aasIntentSenderProvider.get();
    }

    @Override
    public com.peltara.plugin.premium.premiumplus.trial.notification.PremiumPlusTrialNotificationManager getManager() {
      return premiumPlusTrialNotificationManagerProvider.get();
    }

    @Override
    public com.peltara.plugin.ui.attsb.account.EntitlerAccountStateChecker getAccountStateChecker() {
      return entitlerAccountStateCheckerProvider.get();
    }

    @Override
    public com.peltara.forcedupdate.ForcedUpdateConfigProvider forcedUpdateConfigProvider() {
      return forcedUpdateConfigProviderProvider.get();
    }

    @Override
    public com.peltara.analytics2.Analytics analytics() {
      return analyticsProvider.get();
    }

    @Override
    public com.peltara.policymanagerfeature.internal.PolicyManagerFeatureManager policyManagerFeatureManager() {
      return policyManagerFeatureManagerProvider.get();
    }

    @Override
    public com.peltara.plugin.attsn.internal.provisioning.AccessTokenUpdateScheduler getAccessTokenUpdateScheduler() {
      return accessTokenUpdateSchedulerProvider.get();
    }

    @Override
    public com.peltara.plugin.attsn.internal.provisioning.TransitionStateFailingTaskExecutor getTransitionStateFailingTaskExecutor() {
      return transitionStateFailingTaskExecutorProvider.get();
    }

    @Override
    public com.peltara.restclient.RestClientProvider getClientProvider() {
      return restClientProviderProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.CacheProvider getCacheProvider() {
      return cacheProviderProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.SafeBrowsingStore getDatabase() {
      return safeBrowsingStoreProvider.get();
    }

    @Override
    public com.peltara.dns.pcp.transport.PcpTransport getDetectorComponent() {
      return pcpTransportProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.BooleanProvider getEnabledProvider() {
      return booleanProviderProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.StringProvider getInstallId() {
      return stringProviderProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.HostListProvider getNetworkConfig() {
      return hostListProviderProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.Assertions getRequestMonitor() {
      return assertionsProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.ResultListener getResultSink() {
      return resultListenerProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.OptionsStore getSafeBrowsingHelper() {
      return optionsStoreProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.listener.SafeBrowsingCounter getSchemeHandler() {
      return safeBrowsingCounterProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.Settings getSettings() {
      return (com.peltara.safebrowsing.Settings) safeBrowsingStoreImplProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.ReputationLookup getStatusProvider() {
      return reputationLookupProvider.get();
    }

    @Override
    public com.peltara.safebrowsing.RequestFilter getTaskFactory() {
      return requestFilterProvider.get();
    }

    @Override
    public com.peltara.safebrowsingcore.internal.SafeBrowsingUsageInitializer getUsageInitializer() {
      return safeBrowsingUsageInitializerProvider.get();
    }

    @Override
    public com.peltara.securedns.RefreshSessionTask getRefreshTask() {
      return refreshSessionTaskProvider.get();
    }

    @Override
    public com.peltara.securedns.SecureDnsSession getSecureDnsSession() {
      return secureDnsSessionProvider.get();
    }

    @Override
    public com.peltara.securedns.SessionInfoProvider getSessionInfoProvider() {
      return sessionInfoProviderProvider.get();
    }

    @Override
    public com.peltara.q1.callback.LuciConfigProvider getLogger() {
      return luciConfigProviderProvider.get();
    }

    @Override
    public com.peltara.vpn.VpnSettings getOptions() {
      return vpnSettingsProvider.get();
    }

    @Override
    public com.peltara.vpn.VpnConfigSource getPackagesConfigProvider() {
      return vpnConfigSourceProvider.get();
    }

    @Override
    public com.peltara.q1.vpn.VpnPermissionHandler getStateProvider() {
      return vpnPermissionHandlerProvider.get();
    }

    @Override
    public com.peltara.net.error.NetworkErrorListener getStatusReporter() {
      return networkErrorListenerProvider.get();
    }
    // END graph methods
  }
}
