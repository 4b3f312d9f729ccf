/*
 * Dagger factory that builds a ThreatListPresenter from seven providers. create() only wraps the
 * providers. Each get() call pulls one value from every provider and constructs a fresh presenter,
 * so no presenter instance is cached here.
 */
package com.peltara.threat.details;

import android.content.Intent;

import com.peltara.analytics2.Analytics;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.threat.ui.security.details.ThreatRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

public final class ThreatListPresenterFactory implements Factory<ThreatListPresenter> {
  private final Provider<Intent> intentProvider;

  private final Provider<ThreatListView> viewProvider;

  /**
   * mainSchedulerProvider and ioSchedulerProvider have the same Scheduler type. Swapping them in
   * get() would still compile, but repository work and view updates would then run on the wrong
   * schedulers.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ThreatRepository> repositoryProvider;

  private final Provider<ThreatStringResolver> formatterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until get().
   */
  public ThreatListPresenterFactory(
      Provider<Intent> intentProvider,
      Provider<ThreatListView> viewProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ThreatRepository> repositoryProvider,
      Provider<ThreatStringResolver> formatterProvider,
      Provider<Analytics> analyticsProvider) {
    this.intentProvider = intentProvider;
    this.viewProvider = viewProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.formatterProvider = formatterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ThreatListPresenterFactory create(
      Provider<Intent> intentProvider,
      Provider<ThreatListView> viewProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ThreatRepository> repositoryProvider,
      Provider<ThreatStringResolver> formatterProvider,
      Provider<Analytics> analyticsProvider) {
    // Static entry point that takes the same argument order as the constructor.
    return new ThreatListPresenterFactory(intentProvider,viewProvider,mainSchedulerProvider,ioSchedulerProvider,repositoryProvider,formatterProvider,analyticsProvider);}

  @Override
  public ThreatListPresenter get() {
    // Arguments follow the presenter constructor's order: intent, view, main scheduler, io
    // scheduler, repository, formatter, analytics.
    return new ThreatListPresenter(
        intentProvider.get(),
        viewProvider.get(),
        mainSchedulerProvider.get(),
        ioSchedulerProvider.get(),
        repositoryProvider.get(),
        formatterProvider.get(),
        analyticsProvider.get());  }
}
