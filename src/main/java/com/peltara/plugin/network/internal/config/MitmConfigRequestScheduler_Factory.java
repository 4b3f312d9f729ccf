package com.peltara.plugin.network.internal.config;

import com.peltara.app.device.DeviceClock;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.probing.ProbingController;
import com.peltara.task.scheduler.Context2;

/**
 * Builds a new MitmConfigRequestScheduler on every get(). The six providers are read at that
 * moment and passed in constructor order.
 */
public final class MitmConfigRequestScheduler_Factory
    implements d.c.e_2<MitmConfigRequestScheduler> {
  private final g.a.a_2<Context2> contextProvider;

  /**
   * Despite the name, this field holds the provider that supplies the MitmConfigProvider, not the
   * MitmConfigProvider itself.
   */
  private final g.a.a_2<MitmConfigProvider> mitmConfigProvider;

  private final g.a.a_2<MitmConfigRequestBuilder> requestBuilderProvider;

  private final g.a.a_2<TaskInfoFactory> taskInfoFactoryProvider;

  private final g.a.a_2<ProbingController> probingControllerProvider;

  private final g.a.a_2<DeviceClock> deviceClockProvider;

  public MitmConfigRequestScheduler_Factory(
      g.a.a_2<Context2> contextProvider,
      g.a.a_2<MitmConfigProvider> mitmConfigProvider,
      g.a.a_2<MitmConfigRequestBuilder> requestBuilderProvider,
      g.a.a_2<TaskInfoFactory> taskInfoFactoryProvider,
      g.a.a_2<ProbingController> probingControllerProvider,
      g.a.a_2<DeviceClock> deviceClockProvider) {
    this.contextProvider = contextProvider;
    this.mitmConfigProvider = mitmConfigProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.taskInfoFactoryProvider = taskInfoFactoryProvider;
    this.probingControllerProvider = probingControllerProvider;
    this.deviceClockProvider = deviceClockProvider;
  }

  @Override
  public MitmConfigRequestScheduler get() {
    return new MitmConfigRequestScheduler(contextProvider.get(), mitmConfigProvider.get(), requestBuilderProvider.get(), taskInfoFactoryProvider.get(), probingControllerProvider.get(), deviceClockProvider.get());  }

  /**
   * Takes the same six providers in the same order as the constructor. Swapping same-typed
   * arguments here would not be caught at compile time.
   */
  public static MitmConfigRequestScheduler_Factory create(
      g.a.a_2<Context2> contextProvider,
      g.a.a_2<MitmConfigProvider> mitmConfigProvider,
      g.a.a_2<MitmConfigRequestBuilder> requestBuilderProvider,
      g.a.a_2<TaskInfoFactory> taskInfoFactoryProvider,
      g.a.a_2<ProbingController> probingControllerProvider,
      g.a.a_2<DeviceClock> deviceClockProvider) {
    return new MitmConfigRequestScheduler_Factory(contextProvider, mitmConfigProvider, requestBuilderProvider, taskInfoFactoryProvider, probingControllerProvider, deviceClockProvider);
  }
}
