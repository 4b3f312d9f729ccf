package com.peltara.plugin.security.internal;

import c.g.a.b_2;

import d.c.Factory;

import g.a.Provider;

import k.i_2;

/**
 * Builds a new SecurityStatusObservable on every get(); each provider is asked again on each call.
 */
public final class SecurityStatusObservableFactory2 implements Factory<SecurityStatusObservable> {
  private final Provider<ScanStatusProvider> statusProvider;

  private final Provider<b_2> eventBusProvider;

  private final Provider<i_2> schedulerProvider;

  public SecurityStatusObservableFactory2(
      Provider<ScanStatusProvider> statusProvider,
      Provider<b_2> eventBusProvider,
      Provider<i_2> schedulerProvider) {
    this.statusProvider = statusProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SecurityStatusObservable get() {
    // Arguments follow the constructor order: status source, event bus, scheduler.
    return new SecurityStatusObservable(
        statusProvider.get(), eventBusProvider.get(), schedulerProvider.get());
  }

  public static SecurityStatusObservableFactory2 create(
      Provider<ScanStatusProvider> statusProvider,
      Provider<b_2> eventBusProvider,
      Provider<i_2> schedulerProvider) {
    return new SecurityStatusObservableFactory2(statusProvider, eventBusProvider, schedulerProvider);
  }
}
