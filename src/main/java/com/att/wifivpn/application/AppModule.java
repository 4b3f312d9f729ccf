/*
 * Supplies the objects the application's dependency graph asks for; several factory classes in
 * this package call these methods and reject a null result. Most providers return constants: fixed
 * true or false group memberships, stubs that report a feature as off or empty, and fixed strings
 * and resource ids. Others hand an argument back unchanged under another type, or build
 * configuration from a ComponentSettings, such as logging switches and the user agent. Three
 * toggles read device rules from a lazily fetched OtaRepository on each query, and the navigators
 * at the end build per-activity components from ComponentBindings.
 */
package com.att.wifivpn.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.att.wifivpn.R;
import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.DeviceOwnerChecker;
import com.peltara.androidcommons.util.DisconnectChecker;
import com.peltara.androidcommons.util.NameProvider;
import com.peltara.androidcommons.util.ServiceChecker;
import com.peltara.app.device.BuildInfo;
import com.peltara.appcoreui.ui.view.disabled.DisabledDeviceActivity;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.appcoreui.ui.view.main.MainActivityComponent;
import com.peltara.appcoreui.ui.view.main.MainActivityModule;
import com.peltara.appcoreui.ui.view.main.MainNavigator;
import com.peltara.appcoreui.ui.view.main.settings.SettingsNavigator;
import com.peltara.appcoreui.ui.view.main.settings.SettingsActivityComponent;
import com.peltara.appcoreui.ui.view.main.settings.SettingsActivityModule;
import com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupModule;
import com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupNavigator;
import com.peltara.bluffdale.messages.safe_browsing.PCPOperatingMode;
import com.peltara.clienthealth.HealthEventSender;
import com.peltara.clienthealth.HealthEventSenderProvider;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.app.membership.ObservableGroup;
import com.peltara.components.ComponentSettings;
import com.peltara.account.features.TokenHolder;
import com.peltara.count.CountSource;
import com.peltara.provider.settings.Attribute;
import com.peltara.y0.n.providers.ValueLookup;
import com.peltara.core.device.state.DeviceStateCheck;
import com.peltara.core.device.state.DeviceStateProvider;
import com.peltara.core.device.state.DeviceStateSource;
import com.peltara.identifier.DeviceMetadataResultTask;
import com.peltara.identifier.IdentifierSource;
import com.peltara.location.di.LocationFeature;
import com.peltara.networksecurity.factory.NetworkSecurityAttributeProvider;
import com.peltara.core.product.ProductNameSource;
import com.peltara.net.auth.AccessTokenSource;
import com.peltara.snap.retrieval.SnapAccessTokenRetriever;
import com.peltara.snap.PushTokensProvider;
import com.peltara.registration2.RegistrationParametersSupplier;
import com.peltara.di.providers.ScopedKey;
import com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupComponent;
import com.peltara.devicedata.DeviceDataConfig;
import com.peltara.devicerules.DeviceRules;
import com.peltara.feedback.LogManagerUiData;
import com.peltara.logging.LogManagerFeatureConfig;
import com.peltara.logmanagercore.LogManager;
import com.peltara.logmanagercore.LogManagerFactory;
import com.peltara.logmanagercore.LogManagerProvider;
import com.peltara.logmanagerui.internal.EmailBodyFormatter;
import com.peltara.logmanagerui.internal.ResourceEmailBodyFormatter;
import com.peltara.metron.MetronMetadata;
import com.peltara.net.Luci;
import com.peltara.l.restclient.RestClientSource;
import com.peltara.newsroom.telemetry.reporter.source.DetectorSource;
import com.peltara.ota.OtaRepository;
import com.peltara.ota.OtaRepositoryFactory;
import com.peltara.ota.OtaVersionStore;
import com.peltara.pendingqueue.FeatureToggle;
import com.peltara.persistentqueue.internal.listener.PersistentQueueEventListenerMap;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import com.peltara.plugin.lmscommons.broadcasts.PackageEventSource;
import com.peltara.plugin.lmscommons.broadcasts.SimEventSource;
import com.peltara.plugin.location.internal.DeviceCheckinController;
import com.peltara.plugin.notifications.internal.NotificationCallbacks;
import com.peltara.plugin.security.internal.scanning.SharedPreferencesOtaVersionStore;
import com.peltara.appcoreui.ui.view.main.account.AccountActivity;
import com.peltara.plugin.ui.common.activity.ActivityCallback;
import com.peltara.plugin.ui.common.lifecycle.Dismissible;
import com.peltara.plugin.ui.common.lifecycle.ReadinessCheck;
import com.peltara.plugin.ui.common.notifications.toggle.NotificationToggleStrings;
import com.peltara.plugin.ui.common.offer.DialogHost;
import com.peltara.plugin.ui.common.routing.ReferrerSource;
import com.peltara.restclient.Cancelable;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.UserAgentConfig;
import com.peltara.rootdetection.RootDetectionController;
import com.peltara.rootdetection.RootDetectionProvider;
import com.peltara.rootdetection.SyncModeProvider;
import com.peltara.safebrowsing.HostListProvider;
import com.peltara.safebrowsing.SafeBrowsingConfigProvider;
import com.peltara.safebrowsing.SafeBrowsingPropertiesProvider;
import com.peltara.safetynet.SafetyNetChecker;
import com.peltara.safetynet.SafetyNetCheckerFactory;
import com.peltara.safetynet.SafetyNetFeatureConfig;
import com.peltara.scanner.ScanController;
import com.peltara.scanner.ScanControllerFactory;
import com.peltara.securedns.SessionInfoProvider;
import com.peltara.securedns.SessionInfoRequest;
import com.peltara.threat.flags.DisabledFeature;
import com.peltara.threat.flags.FeatureFlag;
import com.peltara.twilio.auth.VerificationCodeSender;
import com.peltara.vpn.VpnSettings;
import com.peltara.vpn.VpnToggle;
import com.peltara.q1.callback.LuciConfigProvider;

import dagger.Lazy;
import devicestate.tracking.monitor.impl.DeviceStateMonitor;
import javax.inject.Provider;
import rx.Observable;
import rx.Single;
import rx.functions.Func0;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AppModule {

    /**
     * Returns a fixed package name string without consulting any Context.
     */
    String getPackageName() {
        return "com.att.privatewifi";
    }

    SafeBrowsingConfigProvider provideSafeBrowsingMode() {
        // Reports DNS-only operating mode while safe browsing and secure DNS both answer false;
        // all three answers are constants.
        return new SafeBrowsingConfigProvider() {
            @Override public PCPOperatingMode getOperatingMode() {
                return PCPOperatingMode.DNS_ONLY;
            }

            @Override public boolean isSafeBrowsingEnabled() {
                return false;
            }

            @Override public boolean isSecureDnsEnabled() {
                return false;
            }
        };
    }

    CountSource provideUnsetTimestamp() {
        // The count is the constant -1 on every call, so callers see a negative value rather than
        // a real count.
        return () -> -1;
    }

    Intent provideMainIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Completes without emitting, unlike provideFalseBooleanObservable and
     * provideTrueBooleanObservable, which each emit one value; a subscriber waiting for a first
     * item gets none here.
     */
    public Observable<Boolean> provideEmptyBooleanObservable() {
        return Observable.empty();
    }

    public Func0<Boolean> provideFalseSupplier() {
        return () -> false;
    }

    public Func0<Boolean> provideAlwaysTrueSupplier() {
        return () -> true;
    }

    NotificationCallbacks provideNotificationCallbacks() {
        // Both callbacks ignore their arguments, so intents and messages routed here have no
        // effect.
        return new NotificationCallbacks() {
            @Override
            public void onIntent(Intent intent) {
            }

            @Override
            public void onMessage(String message) {
            }
        };
    }

    /**
     * Looks the flag up by key in the given ValueLookup when this is provided; the three lookups
     * differ only in their key.
     */
    GroupMembership providePasscodeCheckFlag(ValueLookup flagLookUp) {
        return flagLookUp.get("passcode_check");
    }

    GroupMembership provideRootDetectionFlag(ValueLookup flagLookUp) {
        return flagLookUp.get("root_detection");
    }

    GroupMembership provideAppPresenceFlag(ValueLookup flagLookUp) {
        return flagLookUp.get("app_presence");
    }

    Class getAccountActivityClass() {
        return AccountActivity.class;
    }

    public Observable<Boolean> provideFalseBooleanObservable() {
        return Observable.just(false);
    }

    public Observable<Boolean> provideTrueBooleanObservable() {
        return Observable.just(true);
    }

    Dismissible provideAlwaysTrueProvider() {
        // isDismissible answers true on every call.
        return new Dismissible() {
            @Override public boolean isDismissible() {
                return true;
            }
        };
    }

    /**
     * Always reports the feature as disabled. run() does nothing beyond returning Observable.never().
     */
    LocationFeature provideNoOpLockObserver() {
        return new LocationFeature() {
            @Override
            public Observable<Void> run() {
                return Observable.never();
            }

            @Override public boolean isEnabled() {
                return false;
            }
        };
    }

    /**
     * isReady answers false on every call, the opposite of provideAlwaysTrueHandler.
     */
    VpnToggle provideAlwaysFalseProvider() {
        return new VpnToggle() {
            @Override public boolean isReady() {
                return false;
            }
        };
    }

    VerificationCodeSender provideNullOtaHandler() {
        // Ignores the incoming string and emits a single null, so subscribers must accept a null
        // success value.
        return s -> Single.just(null);
    }

    ReadinessCheck provideAlwaysTrueHandler() {
        return new ReadinessCheck() {
            @Override public boolean isReady() {
                return true;
            }
        };
    }

    public FeatureFlag provideDefaultHttpOptions() {
        // A new DisabledFeature instance per call.
        return new DisabledFeature();
    }

    PersistentQueueEventListenerMap providePersistentQueueStore() {
        return new PersistentQueueEventListenerMap();
    }

    ReferrerSource provideDashboardTitle() {
        return new ReferrerSource() {
            @Override public String getReferrer() {
                return "Dashboard";
            }
        };
    }

    NameProvider provideAccountSupplier(Lazy<DeviceGuidStore> supplier) {
        // The DeviceGuidStore is resolved through the Lazy on the first getName call, not when
        // this is provided, and the GUID is read from it on each call.
        return new NameProvider() {
            @Override public String getName() {
                return supplier.get().getGuid();
            }
        };
    }

    DialogHost provideNullDialogHost(Context context) {
        // showMessageDialog returns null whatever the title, so callers cannot treat the result as
        // a shown dialog.
        return new DialogHost() {
            @Override
            public android.app.Dialog showMessageDialog(String title) {
                return null;
            }
        };
    }

    RootDetectionController provideBackgroundTasks(Application app) {
        // Builds a RootDetectionProvider around the application and keeps only its detector.
        return new RootDetectionProvider(app).getDetector();
    }

    /**
     * Static providers like this one can be called without a module instance; the membership wraps
     * the constant false.
     */
    public static GroupMembership provideDisabledFlagA() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideEnabledFlagA() {
        return InvariantGroup.of(true);
    }

    GroupMembership provideEnabledFlagB() {
        return InvariantGroup.of(true);
    }

    ComponentBindings provideComponentRegistry(Map<Class<?>, Provider<ComponentBuilder<?>>> registry) {
        // Wraps the map from component builder classes to builder providers; the navigators at the
        // end of this class fetch builders from it by class.
        return ComponentBindings.create(registry);
    }

    public static GroupMembership provideDisabledFlagB() {
        return InvariantGroup.of(false);
    }

    /**
     * Emits a single 0 and then completes.
     */
    Observable<Integer> provideZeroCounter() {
        return Observable.just(0);
    }

    GroupMembership provideDisabledFlagC() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideEnabledFlagC() {
        return InvariantGroup.of(true);
    }

    GroupMembership provideDisabledFlagD() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideEnabledFlagD() {
        return InvariantGroup.of(true);
    }

    GroupMembership provideDisabledFlagE() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagF() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagG() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagH() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagI() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagJ() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagK() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagL() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagM() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagN() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagO() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagP() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagQ() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagR() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagS() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagT() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagU() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideDisabledFlagV() {
        return InvariantGroup.of(false);
    }

    SyncModeProvider provideStreamingModeConfig() {
        // The three answers are constants: streaming as the sync mode, streaming not enabled,
        // snapshot enabled.
        return new SyncModeProvider() {
            @Override
            public SyncMode getSyncMode() {
                return SyncMode.STREAMING;
            }

            @Override
            public boolean isStreamingEnabled() {
                return false;
            }

            @Override
            public boolean isSnapshotEnabled() {
                return true;
            }
        };
    }

    public static long getSevenDayMillis() {
        // Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
        return TimeUnit.DAYS.toMillis(7);
    }

    SafeBrowsingPropertiesProvider provideDnsOnlyConfig() {
        // The properties provider is created with the DNS-only start option.
        return new SafeBrowsingPropertiesProvider(Luci.StartOptions.SAFEBROWSING_MODE_DNS_ONLY);
    }

    ScanController provideClientStore(Application app) {
        return new ScanControllerFactory(app).create();
    }

    LogManagerProvider provideLogManagerProvider() {
        return new FeedbackLogConfig();
    }

    LogManagerFeatureConfig provideLoggingConfig(ComponentSettings config) {
        // Each switch is read from config at provide time. For example secure=true and
        // verbose=false gives logcat on, file logging off, crash reporting off, source info on and
        // file level 4; secure=false and verbose=true gives logcat off, file logging on, crash
        // reporting on, source info on and file level 3.
        LogManagerFeatureConfig.Builder builder = LogManagerFeatureConfig.defaultBuilder();
        builder.setLogcatLoggingEnabled(config.isSecure());
        builder.setFileLoggingEnabled(config.isVerbose());
        builder.setCrashlyticsLoggingEnabled(!config.isSecure());
        builder.setSourceInfoEnabled(config.isSecure() || config.isVerbose());
        builder.setLogcatLoggingLevel(3);
        // Logcat stays at level 3 in every case; only the file level moves, to 4 when not verbose.
        builder.setFileLoggingLevel(!config.isVerbose() ? 4 : 3);

        return builder.build();
    }

    HostListProvider provideEmptyLists() {
        // Collections.emptyList is immutable, so a caller that tries to add hosts gets
        // UnsupportedOperationException.
        return new HostListProvider() {
            @Override public List<String> getHosts() {
                return Collections.emptyList();
            }
        };
    }

    OtaRepository provideSafeBrowsingConfig(final Application context) {
        // Builds a new repository through OtaRepositoryFactory on each call; the rule-driven
        // toggles take an OtaRepository through a Lazy, so one is only fetched when first queried.
        return new OtaRepositoryFactory(context).createRepository();
    }

    LogManagerUiData provideAppSettings() {
        LogManagerUiData.LogManagerUiDataBuilder builder = LogManagerUiData.builder();
        builder.setSupportEmail("");
        return builder.build();
    }

    UserAgentConfig provideHttpClientConfig(ComponentSettings config) {
        UserAgentConfig.Builder builder = UserAgentConfig.builder();
        builder.setName("SB");
        // The version comes from ComponentSettings.getLabel; provideTokenProvider later formats
        // this name and version into its session version string.
        builder.setVersion(config.getLabel());

        return builder.build();
    }

    EmailBodyFormatter provideLogUi(Context context) {
        return new ResourceEmailBodyFormatter(context);
    }

    OtaVersionStore provideConfigSource(SharedPreferencesOtaVersionStore source) {
        // Exposes the shared-preferences store under the OtaVersionStore type without wrapping it.
        return source;
    }

    ScopedKey provideVersionInfo() {
        // A new ScopedKey around a fixed version string on each call.
        return new ScopedKey("1.8-2a800be");
    }

    DeviceDataConfig provideDeviceDataConfig(DeviceMetadataResultTask componentSettings, OtaVersionStore otaVersionProvider,
                                             NetworkSecurityAttributeProvider mitmVersionProvider, DeviceStateSource deviceStateProvider, DeviceStateCheck deviceStateCheck) {
        // All values are read once here and turned into strings, so later changes in the sources
        // are not reflected in the built config.
        DeviceDataConfig.DeviceDataConfigBuilder builder = DeviceDataConfig.builder();
        builder.setMitmConfigVersion(String.valueOf(mitmVersionProvider.getAttributes().get(Attribute.MITM_DEVICE_CONFIG)));
        builder.setCheckResult(Boolean.toString(deviceStateCheck.check()));
        builder.setOtaVersion(Long.toString(otaVersionProvider.getVersion()));
        builder.setPriority(Long.toString(componentSettings.getPriority()));
        builder.setState(deviceStateProvider.getState());
        // Enabled is set to true whatever the inputs.
        builder.setEnabled(true);

        return builder.build();
    }

    RestClientProvider provideRequestConfig(final RestClientSource restClientSource, final RestClient fallbackClient, final TokenHolder tokenHolder) {
        return new RestClientProvider() {
            @Override
            public RestClient getClient() {
                // Chosen on every getClient call: a non-null token gives the client from
                // restClientSource, a null token gives the fallback client, so the answer changes
                // once a token is held.
                return (tokenHolder.getToken() != null) ? restClientSource.getRestClient() : fallbackClient;
            }
        };
    }

    /**
     * getIdentifier always returns null, so callers must handle a missing identity.
     */
    public IdentifierSource provideNullLocation(Application context) {
        return new IdentifierSource() {
            @Override
            public String getIdentifier() {
                return null;
            }
        };
    }

    HealthEventSender provideBuildSettings() {
        return new HealthEventSenderProvider().createSender();
    }

    ActivityCallback provideDisabledDeviceNavigator() {
        return new ActivityCallback() {
            @Override public void onActivityReady(Activity activity) {
                // Starts DisabledDeviceActivity from the activity that became ready, each time the
                // callback fires; the ready activity is not finished here.
                Intent disabledIntent = new Intent(activity, DisabledDeviceActivity.class);
                activity.startActivity(disabledIntent);
            }
        };
    }

    LuciConfigProvider provideSafeBrowsingProvider(SafeBrowsingPropertiesProvider propertiesProvider) {
        // Hands the properties provider back unchanged under the LuciConfigProvider type.
        return propertiesProvider;
    }

    VpnSettings provideDeviceCapability(final DeviceOwnerChecker checker, final GroupMembership membership) {
        return new VpnSettings() {
            @Override
            public int getCode() {
                // Gives 252 only when the membership reports restricted and the checker finds a
                // profile owner; otherwise 250. Because of the short-circuit, hasProfileOwner is
                // not asked when not restricted.
                return (isRestricted() && checker.hasProfileOwner()) ? 252 : 250;
            }

            @Override
            public boolean isRestricted() {
                // Reads the membership on each call, so restriction follows the group's current
                // state.
                return membership.isMember();
            }

            @Override
            public boolean isLegacy() {
                return false;
            }

            @Override
            public boolean isDebug() {
                return true;
            }

            @Override
            public boolean isEnabledByDefault() {
                return false;
            }

            @Override
            public boolean isSupported() {
                return true;
            }

            @Override
            public boolean isPersistent() {
                return false;
            }
        };
    }

    AccessTokenSource provideTelemetryEvents(SnapAccessTokenRetriever accessTokenRetriever) {
        // Hands the retriever out unchanged under the AccessTokenSource type.
        return accessTokenRetriever;
    }

    SessionInfoProvider provideTokenProvider(final NameProvider accountSupplier, final UserAgentConfig httpClientConfig, final BuildInfo identifierService) {
        return new SessionInfoProvider() {

            @Override public SessionInfoRequest getSessionInfo() {
                // Built as name/version Android/release; for example name "SB", label "2.0" and
                // release "14" give "SB/2.0 Android/14".
                String version = httpClientConfig.getName() + '/' + httpClientConfig.getVersion() + " Android/" + identifierService.getRelease();
                // A new request on each getSessionInfo call, so it carries the current account
                // name from accountSupplier.
                return new SessionInfoRequest(accountSupplier.getName(), "", version);
            }
        };
    }

    /**
     * The repository is created on the first isEnabled call, and its rules are read again on every
     * call.
     */
    com.peltara.os.FeatureFlag provideOsHealthCheck(final Lazy<OtaRepository> otaRepositoryLazy, final ComponentSettings config) {
        return new com.peltara.os.FeatureFlag() {
            @Override
            public boolean isEnabled() {
                // The first rule of type 1 decides; without one the check is off.
                for(DeviceRules.DeviceRule rule : otaRepositoryLazy.get().getTypes()){
                    // The rule type is matched by plain int comparison, and the configured timeout
                    // is the value the matching rule is tested against.
                    if(rule.getRuleType() == 1)
                        return rule.appliesTo(config.getTimeoutMillis());
                }
                return false;
            }
        };
    }

    /**
     * Hands out the root detection controller given when this binding is provided.
     */
    DetectorSource provideDetectorSource(RootDetectionController detector) {
        return ()-> detector;
    }

    DeviceStateProvider provideDeviceStateProvider(DeviceStateMonitor deviceStateMonitor) {
        return deviceStateMonitor;
    }

    DisconnectChecker provideNetworkUtil(Context context, Analytics analytics, BuildInfo buildInfo, ServiceChecker utilityWrapper) {
        // A new DisconnectChecker per provision, built from the four injected dependencies.
        return new DisconnectChecker(context, analytics, buildInfo, utilityWrapper);
    }

    RegistrationParametersSupplier changeThisOne(PushTokensProvider pushTokensProvider) {
        // Hands the push token provider out unchanged under the RegistrationParametersSupplier
        // type.
        return pushTokensProvider;
    }

    Cancelable provideRestClient(final Lazy<OtaRepository> otaRepositoryLazy, final ComponentSettings config) {
        return new Cancelable() {

            // The repository is fetched through the Lazy on the first isCancelled call, and its
            // rules are scanned again on each call, so the answer follows the current rule list.
            @Override public boolean isCancelled() {
                // The first rule of type 3 decides; without one the check is off.
                for(DeviceRules.DeviceRule rule : otaRepositoryLazy.get().getTypes()){
                    if(rule.getRuleType() == 3)
                        return rule.appliesTo(config.getTimeoutMillis());
                }
                return false;
            }
        };
    }

    ServiceChecker provideActivityUtil(Context context) {
        // A new ServiceChecker per call; ActivityUtilFactory calls this with the Context it
        // resolves.
        return new ServiceChecker(context);
    }

    GroupMembership provideFlagOverride(GroupMembership membership) {
        // Returns its argument as is, like provideFlagAlias and provideFlagPassthrough, so these
        // bindings share the incoming membership and see its changes.
        return membership;
    }

    GroupMembership provideFalseFlagFromBoolean() {
        // Membership backed by an observable that emits one false, rather than a fixed
        // InvariantGroup.
        return ObservableGroup.of(Observable.just(false));
    }

    ApplicationOnCreateListener provideLocationAdapter(DeviceCheckinController trackingManager) {
        // Hands the checkin controller out unchanged under the ApplicationOnCreateListener type.
        return trackingManager;
    }

    Set<SimEventSource> provideEmptyBroadcastReceivers() {
        // Empty immutable sets, so no SIM or package event sources come in through these two
        // bindings.
        return Collections.emptySet();
    }

    Set<PackageEventSource> provideEmptyBroadcastActions() {
        return Collections.emptySet();
    }

    GroupMembership provideFeatureFlagCopy(GroupMembership membership) {
        // Copies the membership value at provide time, so later changes in the source are not
        // seen, unlike provideFlagOverride, which returns the source itself.
        return InvariantGroup.of(membership.isMember());
    }

    FeatureToggle provideBroadcastWatcher(final Lazy<OtaRepository> otaRepositoryLazy, final ComponentSettings config) {
        return new FeatureToggle() {
            // As with provideRestClient, the repository is fetched on the first isEnabled call and
            // its rules are scanned again on each call.
            @Override
            public boolean isEnabled() {
                // The first rule of type 4 decides; without one the feature is off.
                for(DeviceRules.DeviceRule rule : otaRepositoryLazy.get().getTypes()){
                    if(rule.getRuleType() == 4)
                        return rule.appliesTo(config.getTimeoutMillis());
                }
                return false;
            }
        };
    }

    MetronMetadata provideEventBus(Application application) {
        // The application argument is not read; the metadata comes from an empty builder.
        return MetronMetadata.builder().build();
    }

    String provideEmptyString() {
        return "";
    }

    String[] provideNoStrings() {
        // A new zero-length array per call.
        return new String[0];
    }

    int provideAppNameResId() {
        // Returns the resource id, not the text; AppNameFactory boxes it to an Integer.
        return R.string.app_name;
    }

    public static GroupMembership provideDisabledFlagAlias() {
        return InvariantGroup.of(false);
    }

    GroupMembership provideEnabledFlagE() {
        return InvariantGroup.of(true);
    }

    GroupMembership provideFlagAlias(GroupMembership membership) {
        return membership;
    }

    GroupMembership provideFlagPassthrough(GroupMembership membership) {
        return membership;
    }

    NotificationToggleStrings provideNotificationStrings() {
        return new NotificationToggleStrings() {
            // Each method returns a resource id; getIssuesDetectedText and getTitle point at
            // plurals resources, so callers need a quantity to resolve them.
            @Override public int getEverythingOkText() {
                return R.string.notification_everything_is_ok_text;
            }

            @Override public int getIssuesDetectedText() {
                return R.plurals.notification_text_issues_detected_text;
            }

            @Override public int getAppNameTitle() {
                return R.string.notification_app_name_title;
            }

            @Override public int getTitle() {
                return R.plurals.notification_app_title;
            }
        };
    }

    Observable<Void> provideVoidObservable() {
        // Emits one null item and then completes; subscribers must accept a null item.
        return Observable.just(null);
    }

    public Observable<Void> provideSilentVoidObservable() {
        // Neither emits nor completes, so a subscriber waiting for completion keeps waiting.
        return Observable.never();
    }

    ComponentSettings provideComponentSettings() {
        // A new ComponentSettings on each call from fixed constructor values; other providers in
        // this class read isSecure, isVerbose, getLabel and getTimeoutMillis from a
        // ComponentSettings.
        return new ComponentSettings(false, "com.att.wifivpn", 1080009, "1.8-2a800be", false, 288);
    }

    public LogManager provideLogManager() {
        // A new LogManager per call, from a new factory.
        return new LogManagerFactory().create();
    }

    ProductNameSource provideProductName() {
        // The same "SB" name that provideHttpClientConfig puts in the user agent.
        return () -> "SB";
    }

    String provideOtaDefinitionsConfigName() {
        return "ota_avdef_cf";
    }

    SafetyNetChecker provideSafetyNetChecker(Application application) {
        return new SafetyNetCheckerFactory(application).createChecker();
    }

    SafetyNetFeatureConfig provideSafetyNetFeatureConfig(ComponentSettings config) {
        // config is not read; the result has the builder's defaults.
        return SafetyNetFeatureConfig.builder().build();
    }

    SettingsNavigator provideSettingsNavigator(final ComponentBindings bindings) {
        // Each call of the returned function fetches the builder registered under
        // SettingsActivityComponent.Builder, gives it a module around the passed activity and
        // builds a new component, so components are made per activity and not reused.
        return activity -> {
            SettingsActivityComponent.Builder<SettingsActivityComponent> builder = bindings.getBuilder(SettingsActivityComponent.Builder.class);
            builder.setModule(new SettingsActivityModule(activity));
            return builder.build();
        };
    }

    PremiumSetupNavigator providePremiumSetupNavigator(final ComponentBindings bindings) {
        // Same pattern as the settings navigator, keyed by PremiumSetupComponent.Builder.
        return activity -> {
            PremiumSetupComponent.Builder<PremiumSetupComponent> builder = bindings.getBuilder(PremiumSetupComponent.Builder.class);
            builder.module(new PremiumSetupModule(activity));
            return builder.build();
        };
    }

    MainNavigator provideMainNavigator(final ComponentBindings bindings) {
        // Same pattern again, keyed by MainActivityComponent.Builder.
        return activity -> {
            MainActivityComponent.Builder<MainActivityComponent> builder = bindings.getBuilder(MainActivityComponent.Builder.class);
            builder.module(new MainActivityModule(activity));
            return builder.build();
        };
    }
}
