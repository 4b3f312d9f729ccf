package com.peltara.threatalert.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import k.i_2;

import com.peltara.threatalert.ThreatAlertAction;

public final class ThreatAlertSubscriberFactory implements Factory<ThreatAlertSubscriber> {
  private final Provider<i_2> mainSchedulerProvider;

  private final Provider<i_2> ioSchedulerProvider;

  private final Provider<ThreatAlertAction> threatAlertProvider;

  public ThreatAlertSubscriberFactory(Provider<i_2> mainSchedulerProvider,
      Provider<i_2> ioSchedulerProvider, Provider<ThreatAlertAction> threatAlertProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threatAlertProvider = threatAlertProvider;
  }

  @Override
  public ThreatAlertSubscriber get() {
    // The action provider itself is passed rather than one action, so the subscriber can get an
    // action per alert; the two i_2 values are taken once, when the subscriber is built.
    return new ThreatAlertSubscriber(mainSchedulerProvider.get(), ioSchedulerProvider.get(), threatAlertProvider);
  }

  public static ThreatAlertSubscriberFactory create(
      Provider<i_2> mainSchedulerProvider, Provider<i_2> ioSchedulerProvider,
      Provider<ThreatAlertAction> threatAlertProvider) {
    return new ThreatAlertSubscriberFactory(mainSchedulerProvider, ioSchedulerProvider, threatAlertProvider);
  }
}
