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
import com.peltara.features.ui.security.threats.ScanController;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.scan.ScanStatusRelay;
import com.peltara.plugin.ui.common.scan.ThreatCardPresenter;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.plugin.ui.common.model.ActionBarExtensions;

import d.c.e_2;
import g.a.a_2;
import k.f_2;
import k.i_2;

/**
 * Every get() builds a new ThreatAlertScheduler. Its constructor repeats the resource chain each
 * time.
 */
public final class ThreatAlertSchedulerFactory implements e_2<ThreatAlertScheduler> {
  private final a_2<SchedulerConfig> dependenciesProvider;

  private final a_2<AlertStrings> stringsProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ProtectionConfigStore> settingsProvider;

  private final a_2<AppSecurityController> deviceProvider;

  private final a_2<f_2<ScanConfig>> threatStatusProvider;

  /**
   * The fallback scheduler and the scheduler share one type. Only their positions tell them apart.
   */
  private final a_2<i_2> fallbackSchedulerProvider;

  /**
   * If this provider is swapped with fallbackSchedulerProvider in get() or create(), the code
   * still compiles. The scheduler would then get the wrong value without any error.
   */
  private final a_2<i_2> schedulerProvider;

  private final a_2<ScanController> scanControllerProvider;

  private final a_2<RelativeTimeFormatter> viewProvider;

  private final a_2<ScanStatusRelay> navigatorProvider;

  private final a_2<ActiveConfigurationSelector<WarningState>> stateStoreProvider;

  private final a_2<SharedPreferences> preferencesProvider;

  private final a_2<ActionBarExtensions> clockProvider;

  private final a_2<Analytics> logProvider;

  private final a_2<ThreatCardPresenter> resultProvider;

  private final a_2<ResourceResolver> eventsProvider;

  private final a_2<PausedReasonProvider> timerProvider;

  /**
   * Only stores the eighteen providers; nothing is read from them until get().
   */
  public ThreatAlertSchedulerFactory(a_2<SchedulerConfig> dependenciesProvider,
      a_2<AlertStrings> stringsProvider, a_2<Application> applicationProvider,
      a_2<ProtectionConfigStore> settingsProvider,
      a_2<AppSecurityController> deviceProvider,
      a_2<f_2<ScanConfig>> threatStatusProvider,
      a_2<i_2> fallbackSchedulerProvider, a_2<i_2> schedulerProvider,
      a_2<ScanController> scanControllerProvider,
      a_2<RelativeTimeFormatter> viewProvider,
      a_2<ScanStatusRelay> navigatorProvider,
      a_2<ActiveConfigurationSelector<WarningState>> stateStoreProvider,
      a_2<SharedPreferences> preferencesProvider,
      a_2<ActionBarExtensions> clockProvider, a_2<Analytics> logProvider,
      a_2<ThreatCardPresenter> resultProvider, a_2<ResourceResolver> eventsProvider,
      a_2<PausedReasonProvider> timerProvider) {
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
   * Takes the same arguments in the same order as the constructor and simply forwards them.
   */
  public static ThreatAlertSchedulerFactory create(a_2<SchedulerConfig> dependenciesProvider,
      a_2<AlertStrings> stringsProvider, a_2<Application> applicationProvider,
      a_2<ProtectionConfigStore> settingsProvider,
      a_2<AppSecurityController> deviceProvider,
      a_2<f_2<ScanConfig>> threatStatusProvider,
      a_2<i_2> fallbackSchedulerProvider, a_2<i_2> schedulerProvider,
      a_2<ScanController> scanControllerProvider,
      a_2<RelativeTimeFormatter> viewProvider,
      a_2<ScanStatusRelay> navigatorProvider,
      a_2<ActiveConfigurationSelector<WarningState>> stateStoreProvider,
      a_2<SharedPreferences> preferencesProvider,
      a_2<ActionBarExtensions> clockProvider, a_2<Analytics> logProvider,
      a_2<ThreatCardPresenter> resultProvider, a_2<ResourceResolver> eventsProvider,
      a_2<PausedReasonProvider> timerProvider) {
    return new ThreatAlertSchedulerFactory(dependenciesProvider, stringsProvider, applicationProvider, settingsProvider, deviceProvider, threatStatusProvider, fallbackSchedulerProvider, schedulerProvider, scanControllerProvider, viewProvider, navigatorProvider, stateStoreProvider, preferencesProvider, clockProvider, logProvider, resultProvider, eventsProvider, timerProvider);
  }

  @Override
  public ThreatAlertScheduler get() {
    // Argument order must match the ThreatAlertScheduler constructor exactly. Most mismatches fail
    // to compile, but the two scheduler providers, which share a type, do not. Every provider is
    // read on each call, including those whose values the constructor does not keep.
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
