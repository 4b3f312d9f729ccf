/*
 * Dagger factory for ThreatAlertScheduler. The constructor stores eighteen providers without
 * resolving any. Each get() resolves all eighteen in the scheduler constructor's parameter order
 * and builds a new scheduler. Two parameters have the type Scheduler, so which value reaches which
 * of them depends only on position, not on type checks.
 */
package com.peltara.threat.alert;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.di.PausedReasonProvider;
import com.peltara.app.core.device.ResourceResolver;
import com.peltara.events3.AppSecurityController;
import com.peltara.events3.ProtectionConfigStore;
import com.peltara.events3.ScanConfig;
import com.peltara.securitywarning.WarningState;
import com.peltara.threat.ui.security.details.ThreatRepository;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.scan.ScanStatusRelay;
import com.peltara.plugin.ui.common.scan.ThreatCardPresenter;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.plugin.ui.common.model.ActionBarExtensions;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;
import rx.Scheduler;

public final class ThreatAlertSchedulerFactory implements Factory<ThreatAlertScheduler> {
  /**
   * Supplies the first constructor argument, whose type declares no members.
   */
  private final Provider<SchedulerConfig> dependenciesProvider;

  private final Provider<AlertStrings> stringsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ProtectionConfigStore> settingsProvider;

  private final Provider<AppSecurityController> deviceProvider;

  /**
   * Supplies the scan-configuration stream; each get() hands the scheduler whatever stream this
   * provider returns at that moment.
   */
  private final Provider<Observable<ScanConfig>> threatStatusProvider;

  /**
   * Feeds the seventh argument, fallbackScheduler. It has the same type as the next provider, so
   * the two can be swapped without a compile error.
   */
  private final Provider<Scheduler> fallbackSchedulerProvider;

  /**
   * Feeds the eighth argument, which is the scheduler that ThreatAlertScheduler keeps and
   * subscribes its threat lookup on.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Feeds the repository whose getThreats(false) the scheduler calls during its own construction.
   */
  private final Provider<ThreatRepository> scanControllerProvider;

  private final Provider<RelativeTimeFormatter> viewProvider;

  private final Provider<ScanStatusRelay> navigatorProvider;

  /**
   * The full parameterized type is part of the binding, so only a selector of WarningState can be
   * supplied here.
   */
  private final Provider<ActiveConfigurationSelector<WarningState>> stateStoreProvider;

  /**
   * Supplies the SharedPreferences instance handed to the scheduler; which preferences file it
   * reads is decided by the binding, not here.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ActionBarExtensions> clockProvider;

  private final Provider<Analytics> logProvider;

  private final Provider<ThreatCardPresenter> resultProvider;

  private final Provider<ResourceResolver> eventsProvider;

  private final Provider<PausedReasonProvider> timerProvider;

  /**
   * Keeps the providers only. No dependency is created until get() is called, so constructing the
   * factory does nothing beyond these assignments.
   */
  public ThreatAlertSchedulerFactory(Provider<SchedulerConfig> dependenciesProvider,
      Provider<AlertStrings> stringsProvider, Provider<Application> applicationProvider,
      Provider<ProtectionConfigStore> settingsProvider,
      Provider<AppSecurityController> deviceProvider,
      Provider<Observable<ScanConfig>> threatStatusProvider,
      Provider<Scheduler> fallbackSchedulerProvider, Provider<Scheduler> schedulerProvider,
      Provider<ThreatRepository> scanControllerProvider,
      Provider<RelativeTimeFormatter> viewProvider,
      Provider<ScanStatusRelay> navigatorProvider,
      Provider<ActiveConfigurationSelector<WarningState>> stateStoreProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ActionBarExtensions> clockProvider, Provider<Analytics> logProvider,
      Provider<ThreatCardPresenter> resultProvider, Provider<ResourceResolver> eventsProvider,
      Provider<PausedReasonProvider> timerProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.stringsProvider = stringsProvider;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.deviceProvider = deviceProvider;
    this.threatStatusProvider = threatStatusProvider;
    this.fallbackSchedulerProvider = fallbackSchedulerProvider;
    this.schedulerProvider = schedulerProvider;
    this.scanControllerProvider = scanControllerProvider;
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
    this.logProvider = logProvider;
    this.resultProvider = resultProvider;
    this.eventsProvider = eventsProvider;
    this.timerProvider = timerProvider;
  }

  /**
   * Static entry point with the same eighteen parameters in the same order, forwarding straight to
   * the constructor.
   */
  public static ThreatAlertSchedulerFactory create(Provider<SchedulerConfig> dependenciesProvider,
      Provider<AlertStrings> stringsProvider, Provider<Application> applicationProvider,
      Provider<ProtectionConfigStore> settingsProvider,
      Provider<AppSecurityController> deviceProvider,
      Provider<Observable<ScanConfig>> threatStatusProvider,
      Provider<Scheduler> fallbackSchedulerProvider, Provider<Scheduler> schedulerProvider,
      Provider<ThreatRepository> scanControllerProvider,
      Provider<RelativeTimeFormatter> viewProvider,
      Provider<ScanStatusRelay> navigatorProvider,
      Provider<ActiveConfigurationSelector<WarningState>> stateStoreProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ActionBarExtensions> clockProvider, Provider<Analytics> logProvider,
      Provider<ThreatCardPresenter> resultProvider, Provider<ResourceResolver> eventsProvider,
      Provider<PausedReasonProvider> timerProvider) {
    return new ThreatAlertSchedulerFactory(dependenciesProvider, stringsProvider, applicationProvider, settingsProvider, deviceProvider, threatStatusProvider, fallbackSchedulerProvider, schedulerProvider, scanControllerProvider, viewProvider, navigatorProvider, stateStoreProvider, preferencesProvider, clockProvider, logProvider, resultProvider, eventsProvider, timerProvider);
  }

  @Override
  public ThreatAlertScheduler get() {
    // Each call resolves all eighteen providers before the scheduler is built, and the scheduler's
    // constructor then starts a threat-lookup chain, so get() has work behind it. Whether
    // dependencies are shared across calls depends on their scope.
    return new ThreatAlertScheduler(
        dependenciesProvider.get(), 
        stringsProvider.get(), 
        applicationProvider.get(), 
        settingsProvider.get(), 
        deviceProvider.get(), 
        threatStatusProvider.get(), 
        fallbackSchedulerProvider.get(), 
        schedulerProvider.get(), 
        scanControllerProvider.get(), 
        viewProvider.get(), 
        navigatorProvider.get(), 
        stateStoreProvider.get(), 
        preferencesProvider.get(), 
        clockProvider.get(), 
        logProvider.get(), 
        resultProvider.get(), 
        eventsProvider.get(), 
        timerProvider.get());
  }
}
