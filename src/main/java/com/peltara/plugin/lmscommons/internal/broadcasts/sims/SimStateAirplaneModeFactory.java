/*
 * Dagger factory that builds a SimStateAirplaneModeConfig from four providers: the source set, the
 * platform utility used for the airplane-mode check, the SIM change detector, and the scheduler
 * that runs the one-minute timer. The constructor only stores the providers, and each get() call
 * reads all four and constructs a new config. Each config keeps its own pending timer, so separate
 * instances do not cancel one another's checks.
 */
package com.peltara.plugin.lmscommons.internal.broadcasts.sims;

import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.app.core.device.SimChangeDetector;
import com.peltara.plugin.lmscommons.broadcasts.SimEventSource;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

import rx.Scheduler;

public final class SimStateAirplaneModeFactory implements Factory<SimStateAirplaneModeConfig> {
  private final Provider<Set<SimEventSource>> sourcesProvider;

  private final Provider<PlatformUtils> powerStateProvider;

  private final Provider<SimChangeDetector> stateProviderProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The providers are kept unresolved until get() runs.
   */
  public SimStateAirplaneModeFactory(
      Provider<Set<SimEventSource>> sourcesProvider,
      Provider<PlatformUtils> powerStateProvider,
      Provider<SimChangeDetector> stateProviderProvider,
      Provider<Scheduler> schedulerProvider) {
    this.sourcesProvider = sourcesProvider;
    this.powerStateProvider = powerStateProvider;
    this.stateProviderProvider = stateProviderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SimStateAirplaneModeConfig get() {
    // The scheduler from its provider decides where the delayed SIM check runs; a new config is
    // built on each call.
    return new SimStateAirplaneModeConfig(
        sourcesProvider.get(),
        powerStateProvider.get(),
        stateProviderProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static SimStateAirplaneModeFactory create(
      Provider<Set<SimEventSource>> sourcesProvider,
      Provider<PlatformUtils> powerStateProvider,
      Provider<SimChangeDetector> stateProviderProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SimStateAirplaneModeFactory(
        sourcesProvider, powerStateProvider, stateProviderProvider, schedulerProvider);
  }
}
