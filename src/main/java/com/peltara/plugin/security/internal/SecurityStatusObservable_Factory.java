/*
 * Builds a new SecurityStatusObservable on each get() from a ScanStatusProvider, an Otto Bus and
 * an rx Scheduler taken from their providers. Each instance has its own subscriber slot and bus
 * registration, so the one-subscription rule applies per instance.
 */
package com.peltara.plugin.security.internal;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SecurityStatusObservable_Factory implements Factory<SecurityStatusObservable> {
  private final Provider<ScanStatusProvider> statusProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SecurityStatusObservable_Factory(
      Provider<ScanStatusProvider> statusProvider,
      Provider<Bus> eventBusProvider,
      Provider<Scheduler> schedulerProvider) {
    this.statusProvider = statusProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SecurityStatusObservable get() {
    // All three providers are resolved on every call, so scoping of the Bus and status provider
    // decides what instances share.
    return new SecurityStatusObservable(
        statusProvider.get(), eventBusProvider.get(), schedulerProvider.get());
  }

  public static SecurityStatusObservable_Factory create(
      Provider<ScanStatusProvider> statusProvider,
      Provider<Bus> eventBusProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SecurityStatusObservable_Factory(statusProvider, eventBusProvider, schedulerProvider);
  }
}
