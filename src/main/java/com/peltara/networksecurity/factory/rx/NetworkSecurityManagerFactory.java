/*
 * Assembles a NetworkSecurityController from eighteen providers. get calls every provider once,
 * left to right in constructor-argument order, and passes the results by position, so a provider
 * that throws stops construction and the providers after it are never called. No instance is kept:
 * each get call resolves all eighteen dependencies again and returns a new controller. create is a
 * static alias for the constructor.
 */
package com.peltara.networksecurity.factory.rx;

import android.app.Application;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.networksecurity.provider.WifiSecurityChecker;
import com.peltara.privacy.pinning.CertPinningProbe;
import com.peltara.permission.inject.PermissionRecord;
import com.peltara.networksecurity.network.NetworkService;
import com.peltara.plugin.network.internal.config.MitmConfigProvider;
import com.peltara.plugin.network.internal.config.MitmConfigScheduler;
import com.peltara.probing.ProbeCallback;
import com.peltara.probing.ProbingController;
import com.peltara.targeting.mode.MitmConfigSource;
import com.peltara.task.scheduler.TaskScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

import rx.Observable;

public final class NetworkSecurityManagerFactory implements Factory<NetworkSecurityController> {
  /**
   * Each field is matched to a controller parameter by its position in the get call; the Provider
   * type parameter, not the field name, tells what it carries.
   */
  private final Provider<ProbingController> settingsProvider;

  private final Provider<MitmConfigSource> eventProvider;

  private final Provider<ProbeCallback> connectionProvider;

  /**
   * One of two GroupMembership providers; it feeds the fourth constructor argument, and since
   * storeProvider has the same type, swapping the two would still compile.
   */
  private final Provider<GroupMembership> statusProvider;

  private final Provider<NetworkService> networkProvider;

  private final Provider<ProbingSettingsStore> repositoryProvider;

  private final Provider<MitmConfigProvider> configProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TaskScheduler> loggerProvider;

  /**
   * Supplies the CertPinningProbe for the tenth argument; it is resolved fresh on each get unless
   * the provider itself caches.
   */
  private final Provider<CertPinningProbe> sinkProvider;

  private final Provider<MitmConfigScheduler> requestProvider;

  /**
   * Yields a whole Observable stream of PermissionRecord values, which is handed to the controller
   * as is rather than as a single record.
   */
  private final Provider<Observable<PermissionRecord>> observableProvider;

  private final Provider<SdkVersion> clockProvider;

  private final Provider<NetworkInfoProvider> stateProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The other GroupMembership provider, passed as the sixteenth argument.
   */
  private final Provider<GroupMembership> storeProvider;

  private final Provider<PermissionChecker> utilProvider;

  private final Provider<WifiSecurityChecker> settingsHolderProvider;

  /**
   * Arguments are stored unchecked; a null provider surfaces only as a NullPointerException on the
   * first get.
   */
  public NetworkSecurityManagerFactory(Provider<ProbingController> settingsProvider,
      Provider<MitmConfigSource> eventProvider, Provider<ProbeCallback> connectionProvider, Provider<GroupMembership> statusProvider, Provider<NetworkService> networkProvider, Provider<ProbingSettingsStore> repositoryProvider, Provider<MitmConfigProvider> configProvider, Provider<Scheduler> schedulerProvider, Provider<TaskScheduler> loggerProvider, Provider<CertPinningProbe> sinkProvider, Provider<MitmConfigScheduler> requestProvider, Provider<Observable<PermissionRecord>> observableProvider, Provider<SdkVersion> clockProvider, Provider<NetworkInfoProvider> stateProvider, Provider<Application> applicationProvider, Provider<GroupMembership> storeProvider, Provider<PermissionChecker> utilProvider, Provider<WifiSecurityChecker> settingsHolderProvider) {
    this.settingsProvider = settingsProvider;
    this.eventProvider = eventProvider;
    this.connectionProvider = connectionProvider;
    this.statusProvider = statusProvider;
    this.networkProvider = networkProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.sinkProvider = sinkProvider;
    this.requestProvider = requestProvider;
    this.observableProvider = observableProvider;
    this.clockProvider = clockProvider;
    this.stateProvider = stateProvider;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.utilProvider = utilProvider;
    this.settingsHolderProvider = settingsHolderProvider;
  }

  @Override
  public NetworkSecurityController get() {
    // Argument evaluation order fixes the order of provider calls: the ProbingController is
    // resolved first and the WifiSecurityChecker last.
    return new NetworkSecurityController(settingsProvider.get(), eventProvider.get(), connectionProvider.get(), statusProvider.get(), networkProvider.get(), repositoryProvider.get(), configProvider.get(), schedulerProvider.get(), loggerProvider.get(), sinkProvider.get(), requestProvider.get(), observableProvider.get(), clockProvider.get(), stateProvider.get(), applicationProvider.get(), storeProvider.get(), utilProvider.get(), settingsHolderProvider.get());
  }

  /**
   * Takes the same eighteen providers in the same order as the constructor, so adding a dependency
   * means extending both parameter lists and the get call together.
   */
  public static NetworkSecurityManagerFactory create(Provider<ProbingController> settingsProvider,
      Provider<MitmConfigSource> eventProvider, Provider<ProbeCallback> connectionProvider, Provider<GroupMembership> statusProvider, Provider<NetworkService> networkProvider, Provider<ProbingSettingsStore> repositoryProvider, Provider<MitmConfigProvider> configProvider, Provider<Scheduler> schedulerProvider, Provider<TaskScheduler> loggerProvider, Provider<CertPinningProbe> sinkProvider, Provider<MitmConfigScheduler> requestProvider, Provider<Observable<PermissionRecord>> observableProvider, Provider<SdkVersion> clockProvider, Provider<NetworkInfoProvider> stateProvider, Provider<Application> applicationProvider, Provider<GroupMembership> storeProvider, Provider<PermissionChecker> utilProvider, Provider<WifiSecurityChecker> settingsHolderProvider) {
    return new NetworkSecurityManagerFactory(settingsProvider, eventProvider, connectionProvider, statusProvider, networkProvider, repositoryProvider, configProvider, schedulerProvider, loggerProvider, sinkProvider, requestProvider, observableProvider, clockProvider, stateProvider, applicationProvider, storeProvider, utilProvider, settingsHolderProvider);
  }
}
