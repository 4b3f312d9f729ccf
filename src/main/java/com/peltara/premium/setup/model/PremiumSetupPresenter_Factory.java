/*
 * Dagger factory that builds a new PremiumSetupPresenter on every get call by asking each of its
 * eight providers for a value and passing them to the presenter constructor in declaration order.
 * The static create method only forwards to the constructor, so both paths hold the same
 * providers. The factory keeps no presenter between calls; whether dependencies are shared depends
 * on what each Provider returns.
 */
package com.peltara.premium.setup.model;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

import rx.Scheduler;

public final class PremiumSetupPresenter_Factory implements Factory<PremiumSetupPresenter> {
  private final Provider<SetupView> viewProvider;

  private final Provider<List<PremiumSetupPage>> pagesProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PremiumSetupPresenter.SetupNavigator> navigatorProvider;

  /**
   * Supplies the GroupMembership passed as the presenter's scheduler argument, whose membership
   * stream drives the loading indicator.
   */
  private final Provider<GroupMembership> schedulerProvider;

  /**
   * Becomes the presenter's observeScheduler, where membership values are delivered to the view.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Handed to the presenter constructor as its last argument.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public PremiumSetupPresenter_Factory(Provider<SetupView> viewProvider,
      Provider<List<PremiumSetupPage>> pagesProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Analytics> analyticsProvider,
      Provider<PremiumSetupPresenter.SetupNavigator> navigatorProvider, Provider<GroupMembership> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    // Stores the providers without calling them, so no dependency is created until get runs.
    this.viewProvider = viewProvider;
    this.pagesProvider = pagesProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public PremiumSetupPresenter get() {
    // The argument order must match the presenter constructor. The two Scheduler providers have the same
    // type, so swapping them would still compile but would pass the wrong schedulers.
    return new PremiumSetupPresenter(viewProvider.get(), pagesProvider.get(), preferencesProvider.get(), analyticsProvider.get(), navigatorProvider.get(), schedulerProvider.get(), observeSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order. Keep the
   * two Scheduler parameters in the order observe, then io.
   */
  public static PremiumSetupPresenter_Factory create(Provider<SetupView> viewProvider,
      Provider<List<PremiumSetupPage>> pagesProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PremiumSetupPresenter.SetupNavigator> navigatorProvider,
      Provider<GroupMembership> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // Returns a new factory on each call; nothing is cached across calls to create.
    return new PremiumSetupPresenter_Factory(viewProvider, pagesProvider, preferencesProvider, analyticsProvider, navigatorProvider, schedulerProvider, observeSchedulerProvider, ioSchedulerProvider);
  }
}
