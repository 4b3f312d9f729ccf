package com.peltara.threatalert.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import rx.Scheduler;

import com.peltara.threatalert.ThreatAlertAction;

public final class ThreatAlertSubscriberFactory implements Factory<ThreatAlertSubscriber> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ThreatAlertAction> threatAlertProvider;

  public ThreatAlertSubscriberFactory(Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<ThreatAlertAction> threatAlertProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threatAlertProvider = threatAlertProvider;
  }

  @Override
  public ThreatAlertSubscriber get() {
    // The action provider itself is passed rather than one action, so the subscriber can get an
    // action per alert; the two Scheduler values are taken once, when the subscriber is built.
    return new ThreatAlertSubscriber(mainSchedulerProvider.get(), ioSchedulerProvider.get(), threatAlertProvider);
  }

  public static ThreatAlertSubscriberFactory create(
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<ThreatAlertAction> threatAlertProvider) {
    return new ThreatAlertSubscriberFactory(mainSchedulerProvider, ioSchedulerProvider, threatAlertProvider);
  }
}
