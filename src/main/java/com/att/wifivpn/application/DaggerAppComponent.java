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
import com.peltara.plugin.account.internal.guid.DeviceGuidStore2;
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

import java.util.HashMap;
import java.util.HashSet;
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
          com.peltara.scanner.ScanComponent {

    // The four modules the application hands to the builder.
    private final com.peltara.app.context.AppModule contextHelperModule;
    private final SettingsModule settingsStoreModule;
    private final EvsazaModule guidProviderModule;
    private final MessagingModule securityConfigModule;

    // Modules without state of their own; the component makes them.
    private final AppModule appModule = new AppModule();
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

    private Provider<SharedPreferences> guidPreferencesProvider;
    private Provider<DeviceGuidStore2> deviceGuidStore2Provider;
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
      Provider<IntentActions> intentActionsProvider = IntentActionsFactory.getInstance();
      this.broadcastRelayManagerProvider = DoubleCheck.provider(BroadcastRelayManager_Factory.create(
          applicationProvider,
          componentTogglerProvider,
          BroadcastModule_ProvideDelegatesFactory.create(broadcastModule),
          BroadcastModule_ProvideReceiversFactory.create(broadcastModule),
          intentActionsProvider,
          packageManagerProvider,
          explicitIntentFactoryProvider,
          ioSchedulerProvider));
      this.componentConfigProvider = DoubleCheck.provider(
          () -> com.peltara.di2.ProvidesRouterFactory.provideSessionStorage(appProvidersModule, componentSettingsProvider.get()));
      this.logRedactorProvider = DoubleCheck.provider(
          () -> com.peltara.di2.ProvidesUtilsFactory.provideUtils(appProvidersModule, componentConfigProvider.get()));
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
      this.deviceGuidStore2Provider = DoubleCheck.provider(
          () -> new DeviceGuidStore2(guidPreferencesProvider.get(), new LegacyConfigReader()));
      this.deviceGuidStoreProvider =
          DoubleCheck.provider(ProvideDeviceGuidStoreFactory.create(guidModule, deviceGuidStore2Provider));
      this.nameProvider = DoubleCheck.provider(ProvideAccountFactory.create(appModule, deviceGuidStoreProvider));
    }

    private void initializeFeatures() {
      this.otaRepositoryProvider = DoubleCheck.provider(ProvideAppSettingsFactory.create(appModule, applicationProvider));
      this.osFeatureFlagProvider = OsInfoFactory.create(appModule, otaRepositoryProvider, componentSettingsProvider);
      this.persistentQueueCacheProvider =
          DoubleCheck.provider(() -> ProvidePersistentQueueFactory.providePersistentQueue(appModule));
      this.logManagerProvider = DoubleCheck.provider(ProvideYLogManagerProviderFactory.create(appModule));
      this.userAgentConfigProvider = DoubleCheck.provider(RestClientFactory2.create(appModule, componentSettingsProvider));
      this.metronMetadataProvider = DoubleCheck.provider(DnsResolverFactory.create(appModule, applicationProvider));
      this.checkInSubjectProvider = DoubleCheck.provider(CheckInSubjectFactory.create(deviceCheckInModule));
      this.componentBindingsProvider =
          DoubleCheck.provider(() -> appModule.provideComponentRegistry(subcomponentBuilders()));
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
              DoubleCheck.provider(UpgradeModule_ProvideSubjectFactory.create(upgradeModule)))));
      this.dispatcherProvider = DoubleCheck.provider(() -> new ApplicationOnCreateDispatcher(
          taskSchedulerAccessorProvider.get(),
          orderedOnCreateListeners(),
          DoubleCheck.lazy(this::onCreateListeners),
          ioSchedulerProvider.get(),
          componentSettingsProvider.get(),
          applicationLifecycleProvider.get()));
    }

    /**
     * The builders of the screens' subcomponents, looked up by builder class through
     * ComponentBindings; a screen's builder joins this map when its subcomponent is in the graph.
     */
    private Map<Class<?>, Provider<ComponentBuilder<?>>> subcomponentBuilders() {
      return new HashMap<>();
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
      Set<ApplicationOnCreateListener> listeners = new HashSet<>();
      listeners.add(BroadcastModule_ProvideReceiverManagerFactory.proxyProvideReceiverManager(
          broadcastModule, broadcastRelayManagerProvider.get()));
      return listeners;
    }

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
      return ProvidePAFactory.provideP(appModule);
    }

    // RootDetectionComponent

    @Override
    public SyncModeProvider getDetector() {
      return ProvideQFactory.provideQ(appModule);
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
      return com.peltara.di2.ProvidesCacheConfigFactory.provideCacheConfig(appProvidersModule);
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

    /**
     * Of rootdetection.feature.RootDetectionComponent, which the component implements once its
     * getTaskExecutor() binding (RootDetectionManager) is in the graph.
     */
    public SafetyNetDetectionTaskExecutor getSafetyNetTaskExecutor() {
      return safetyNetTaskExecutorProvider.get();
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
      return com.peltara.di2.ProvidersModule.provideStatusTracker(contextProvider.get());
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
  }
}
