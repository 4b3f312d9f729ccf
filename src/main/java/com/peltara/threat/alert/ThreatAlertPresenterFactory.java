package com.peltara.threat.alert;

import android.app.Activity;

import com.peltara.events3.ScanConfig;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.features.ui.security.threats.ScanController;
import com.peltara.threat.details.SavedStateCallback;

import d.c.e_2;
import g.a.a_2;
import k.f_2;
import k.i_2;

/**
 * Every get() builds a new ThreatAlertPresenter, reading each of the seven providers at that
 * moment.
 */
public final class ThreatAlertPresenterFactory implements e_2<ThreatAlertPresenter> {
  private final a_2<f_2<ScanConfig>> threatStatusProvider;

  private final a_2<ScanController> scanControllerProvider;

  private final a_2<i_2> schedulerProvider;

  private final a_2<AlertStrings> stringsProvider;

  /**
   * The presenter holds the Activity it is given and resolves every string from it.
   */
  private final a_2<Activity> contextProvider;

  private final a_2<ThreatStringResolver> fixNotifierProvider;

  private final a_2<SavedStateCallback> fixActionProvider;

  /**
   * Only stores the providers; nothing is read from them until get().
   */
  public ThreatAlertPresenterFactory(a_2<f_2<ScanConfig>> threatStatusProvider,
      a_2<ScanController> scanControllerProvider, a_2<i_2> schedulerProvider,
      a_2<AlertStrings> stringsProvider, a_2<Activity> contextProvider,
      a_2<ThreatStringResolver> fixNotifierProvider,
      a_2<SavedStateCallback> fixActionProvider) {
    this.threatStatusProvider = threatStatusProvider;
    this.scanControllerProvider = scanControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.stringsProvider = stringsProvider;
    this.contextProvider = contextProvider;
    this.fixNotifierProvider = fixNotifierProvider;
    this.fixActionProvider = fixActionProvider;
  }

  public static ThreatAlertPresenterFactory create(a_2<f_2<ScanConfig>> threatStatusProvider,
      a_2<ScanController> scanControllerProvider, a_2<i_2> schedulerProvider,
      a_2<AlertStrings> stringsProvider, a_2<Activity> contextProvider,
      a_2<ThreatStringResolver> fixNotifierProvider,
      a_2<SavedStateCallback> fixActionProvider) {
    return new ThreatAlertPresenterFactory(threatStatusProvider, scanControllerProvider, schedulerProvider, stringsProvider, contextProvider, fixNotifierProvider, fixActionProvider);
  }

  @Override
  public ThreatAlertPresenter get() {
    // Arguments must follow the constructor order. The types mostly differ, so a swap fails to
    // compile, except that the Activity is used only as a Context.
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
