package com.peltara.premium.setup.model;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;

import d.c.e_2;
import g.a.a_2;

import java.util.List;

import rx.Scheduler;

public final class PremiumSetupPresenter_Factory implements e_2<PremiumSetupPresenter> {
  private final a_2<SetupView> viewProvider;

  private final a_2<List<PremiumSetupPage>> pagesProvider;

  private final a_2<SharedPreferences> preferencesProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<PremiumSetupPresenter.SetupNavigator> navigatorProvider;

  private final a_2<GroupMembership> schedulerProvider;

  private final a_2<i_2> observeSchedulerProvider;

  private final a_2<i_2> ioSchedulerProvider;

  public PremiumSetupPresenter_Factory(a_2<SetupView> viewProvider,
      a_2<List<PremiumSetupPage>> pagesProvider,
      a_2<SharedPreferences> preferencesProvider, a_2<Analytics> analyticsProvider,
      a_2<PremiumSetupPresenter.SetupNavigator> navigatorProvider, a_2<GroupMembership> schedulerProvider,
      a_2<i_2> observeSchedulerProvider, a_2<i_2> ioSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.pagesProvider = pagesProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  /**
   * Builds a new presenter on each call and asks every provider for a fresh value.
   */
  @Override
  public PremiumSetupPresenter get() {
    // The argument order must match the presenter constructor. The two i_2 providers have the same
    // type, so swapping them would still compile but would pass the wrong schedulers.
    return new PremiumSetupPresenter(viewProvider.get(), pagesProvider.get(), preferencesProvider.get(), analyticsProvider.get(), navigatorProvider.get(), schedulerProvider.get(), observeSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order. Keep the
   * two i_2 parameters in the order observe, then io.
   */
  public static PremiumSetupPresenter_Factory create(a_2<SetupView> viewProvider,
      a_2<List<PremiumSetupPage>> pagesProvider,
      a_2<SharedPreferences> preferencesProvider,
      a_2<Analytics> analyticsProvider,
      a_2<PremiumSetupPresenter.SetupNavigator> navigatorProvider,
      a_2<GroupMembership> schedulerProvider,
      a_2<i_2> observeSchedulerProvider,
      a_2<i_2> ioSchedulerProvider) {
    return new PremiumSetupPresenter_Factory(viewProvider, pagesProvider, preferencesProvider, analyticsProvider, navigatorProvider, schedulerProvider, observeSchedulerProvider, ioSchedulerProvider);
  }
}
