/*
 * Dagger factory for ThreatAlertPresenter. The constructor stores seven providers without
 * resolving them. Each get() resolves all seven and builds a new presenter, passing the values in
 * the order the presenter's constructor declares.
 */
package com.peltara.threat.alert;

import android.app.Activity;

import com.peltara.events3.ScanConfig;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.threat.ui.security.details.ThreatRepository;
import com.peltara.threat.details.SavedStateCallback;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;
import rx.Scheduler;

public final class ThreatAlertPresenterFactory implements Factory<ThreatAlertPresenter> {
  /**
   * Provides the scan-configuration stream the presenter switches on; each presenter gets whatever
   * stream this provider returns.
   */
  private final Provider<Observable<ScanConfig>> threatStatusProvider;

  private final Provider<ThreatRepository> scanControllerProvider;

  /**
   * The scheduler supplied here is the one the presenter subscribes its threat lookup on.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AlertStrings> stringsProvider;

  /**
   * Supplies an Activity because the presenter's constructor requires one, although the presenter
   * keeps it only as a Context.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<ThreatStringResolver> fixNotifierProvider;

  private final Provider<SavedStateCallback> fixActionProvider;

  public ThreatAlertPresenterFactory(Provider<Observable<ScanConfig>> threatStatusProvider,
      Provider<ThreatRepository> scanControllerProvider, Provider<Scheduler> schedulerProvider,
      Provider<AlertStrings> stringsProvider, Provider<Activity> contextProvider,
      Provider<ThreatStringResolver> fixNotifierProvider,
      Provider<SavedStateCallback> fixActionProvider) {
    this.threatStatusProvider = threatStatusProvider;
    this.scanControllerProvider = scanControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.stringsProvider = stringsProvider;
    this.contextProvider = contextProvider;
    this.fixNotifierProvider = fixNotifierProvider;
    this.fixActionProvider = fixActionProvider;
  }

  public static ThreatAlertPresenterFactory create(Provider<Observable<ScanConfig>> threatStatusProvider,
      Provider<ThreatRepository> scanControllerProvider, Provider<Scheduler> schedulerProvider,
      Provider<AlertStrings> stringsProvider, Provider<Activity> contextProvider,
      Provider<ThreatStringResolver> fixNotifierProvider,
      Provider<SavedStateCallback> fixActionProvider) {
    // Static entry point that forwards to the constructor with the same argument order.
    return new ThreatAlertPresenterFactory(threatStatusProvider, scanControllerProvider, schedulerProvider, stringsProvider, contextProvider, fixNotifierProvider, fixActionProvider);
  }

  @Override
  public ThreatAlertPresenter get() {
    // Provider values are fetched at call time, so a presenter created later gets whatever each
    // provider returns at that moment.
    return new ThreatAlertPresenter(
        threatStatusProvider.get(), 
        scanControllerProvider.get(), 
        schedulerProvider.get(), 
        stringsProvider.get(), 
        contextProvider.get(), 
        fixNotifierProvider.get(), 
        fixActionProvider.get());
  }
}
