/*
 * Dagger factory that builds a CertPinningProbe from three providers. Each get() asks every
 * provider for a value and constructs a new probe. Whether the scheduler, controller and source
 * are shared between probes depends on how those providers are scoped.
 */
package com.peltara.privacy.pinning;

import com.peltara.app.core.injection.SourceProvider;
import com.peltara.probing.ProbingController;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CertPinningProbe_Factory implements Factory<CertPinningProbe> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ProbingController> controllerProvider;

  private final Provider<SourceProvider> probeSourceProvider;

  public CertPinningProbe_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<ProbingController> controllerProvider,
      Provider<SourceProvider> probeSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.controllerProvider = controllerProvider;
    this.probeSourceProvider = probeSourceProvider;
  }

  @Override
  public CertPinningProbe get() {
    // This class is in the probe's package, so it can call the probe's package-private
    // constructor.
    return new CertPinningProbe(
        schedulerProvider.get(), controllerProvider.get(), probeSourceProvider.get());
  }

  public static CertPinningProbe_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<ProbingController> controllerProvider,
      Provider<SourceProvider> probeSourceProvider) {
    return new CertPinningProbe_Factory(
        schedulerProvider, controllerProvider, probeSourceProvider);
  }
}
