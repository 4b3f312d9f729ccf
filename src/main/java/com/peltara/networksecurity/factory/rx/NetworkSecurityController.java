package com.peltara.networksecurity.factory.rx;

import android.Manifest;
import android.app.Application;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.Components;
import com.peltara.networksecurity.network.NetworkStatus;
import com.peltara.networksecurity.network.NetworkService;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.NetworkType;
import com.peltara.networksecurity.provider.ProbingSettings;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.networksecurity.provider.WifiSecurityChecker;
import com.peltara.permission.inject.PermissionRecord;
import com.peltara.plugin.network.internal.config.MitmConfigProvider;
import com.peltara.plugin.network.internal.config.MitmConfigScheduler;
import com.peltara.privacy.pinning.CertPinningProbe;
import com.peltara.probing.ProbeCallback;
import com.peltara.probing.ProbingController;
import com.peltara.targeting.mode.MitmConfigSource;
import com.peltara.task.scheduler.AcronComponent;
import com.peltara.task.scheduler.TaskScheduler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;

/**
 * Starts network security when the app is created: probing runs while the user's setting has it
 * on, cert pinning failures trigger probes, and the MITM config is kept fresh.
 */
public class NetworkSecurityController implements ApplicationOnCreateListener {
  private static final Logger logger = LoggerFactory.getLogger(NetworkSecurityController.class);

  private final ProbingController probingController;
  private final MitmConfigSource configSource;
  private final ProbeCallback probeCallback;
  private final GroupMembership upsellGroup;
  private final NetworkService networkService;
  private final ProbingSettingsStore settingsStore;
  private final MitmConfigProvider configProvider;
  private final Scheduler scheduler;
  private final TaskScheduler taskScheduler;
  private final CertPinningProbe certPinningProbe;
  private final MitmConfigScheduler configScheduler;
  private final Observable<PermissionRecord> permissions;
  private final SdkVersion sdkVersion;
  private final NetworkInfoProvider networkInfoProvider;
  private final Application application;
  private final GroupMembership capableGroup;
  private final PermissionChecker permissionChecker;
  private final WifiSecurityChecker wifiSecurityChecker;

  public NetworkSecurityController(ProbingController probingController, MitmConfigSource configSource,
      ProbeCallback probeCallback, GroupMembership upsellGroup, NetworkService networkService,
      ProbingSettingsStore settingsStore, MitmConfigProvider configProvider, Scheduler scheduler,
      TaskScheduler taskScheduler, CertPinningProbe certPinningProbe, MitmConfigScheduler configScheduler,
      Observable<PermissionRecord> permissions, SdkVersion sdkVersion, NetworkInfoProvider networkInfoProvider,
      Application application, GroupMembership capableGroup, PermissionChecker permissionChecker,
      WifiSecurityChecker wifiSecurityChecker) {
    this.probingController = probingController;
    this.configSource = configSource;
    this.probeCallback = probeCallback;
    this.upsellGroup = upsellGroup;
    this.networkService = networkService;
    this.settingsStore = settingsStore;
    this.configProvider = configProvider;
    this.scheduler = scheduler;
    this.taskScheduler = taskScheduler;
    this.certPinningProbe = certPinningProbe;
    this.configScheduler = configScheduler;
    this.permissions = permissions;
    this.sdkVersion = sdkVersion;
    this.networkInfoProvider = networkInfoProvider;
    this.application = application;
    this.capableGroup = capableGroup;
    this.permissionChecker = permissionChecker;
    this.wifiSecurityChecker = wifiSecurityChecker;
  }

  /**
   * Throws NullPointerException for a null flag.
   */
  public static void validate(Boolean flag) {
    if (flag == null) {
      throw new NullPointerException("flag must not be null");
    }
  }

  @Override
  public void onCreate() {
    configScheduler.scheduleConfigRequest();
    certPinningProbe.start();
    settingsStore.observe()
        .map(ProbingSettings::isEnabled)
        .map(BooleanValidator.INSTANCE::call)
        .map(enabled -> (Boolean) enabled)
        .distinctUntilChanged()
        .subscribeOn(scheduler)
        .subscribe(this::onProbingSettingChanged,
            error -> logger.error("Network Security probing settings error", error));
  }

  private void onProbingSettingChanged(Boolean enabled) {
    if (enabled) {
      logger.info("Network Security probing turned on");
      probingController.reportProbeResult(configSource, probeCallback,
          Components.getComponent(AcronComponent.class).taskSchedulerAccessor());
    } else {
      logger.info("Network Security probing turned off");
      probingController.shutdown();
    }
  }

  /**
   * Names of the open (unencrypted) Wi-Fi networks the device connects to. The scan results that
   * tell an open network need the location permission; without it nothing is emitted.
   */
  public Observable<String> observeOpenNetworks() {
    return networkInfoProvider.getNetworkInfo()
        .filter(info -> info.getNetworkType() == NetworkType.NETWORK_TYPE_WIFI
            && info.getNetworkState() == NetworkStatus.State.ACTIVE
            && permissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            && wifiSecurityChecker.isOpenNetwork(info.getName(), application))
        .map(info -> info.getName())
        .distinctUntilChanged();
  }
}
