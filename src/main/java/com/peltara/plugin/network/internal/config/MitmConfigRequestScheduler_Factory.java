/*
 * Builds MitmConfigRequestScheduler instances for dagger from six providers. They supply the task
 * scheduler context, the config provider, a request builder, a task info factory, the probing
 * controller and the device clock. Each get() call resolves every provider in constructor order
 * and passes the results to a new scheduler. create is a static shortcut that builds the factory
 * itself from the same six providers.
 */
package com.peltara.plugin.network.internal.config;

import com.peltara.app.device.DeviceClock;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.probing.ProbingController;
import com.peltara.task.scheduler.TaskSchedulerContext;

public final class MitmConfigRequestScheduler_Factory
    implements dagger.internal.Factory<MitmConfigRequestScheduler> {
  private final javax.inject.Provider<TaskSchedulerContext> contextProvider;

  /**
   * Supplies the MitmConfigProvider passed second to the scheduler constructor. That interface is
   * where saveMitmConfig and the TTL and version reads live.
   */
  private final javax.inject.Provider<MitmConfigProvider> mitmConfigProvider;

  private final javax.inject.Provider<MitmConfigRequestBuilder> requestBuilderProvider;

  private final javax.inject.Provider<TaskInfoFactory> taskInfoFactoryProvider;

  private final javax.inject.Provider<ProbingController> probingControllerProvider;

  private final javax.inject.Provider<DeviceClock> deviceClockProvider;

  public MitmConfigRequestScheduler_Factory(
      javax.inject.Provider<TaskSchedulerContext> contextProvider,
      javax.inject.Provider<MitmConfigProvider> mitmConfigProvider,
      javax.inject.Provider<MitmConfigRequestBuilder> requestBuilderProvider,
      javax.inject.Provider<TaskInfoFactory> taskInfoFactoryProvider,
      javax.inject.Provider<ProbingController> probingControllerProvider,
      javax.inject.Provider<DeviceClock> deviceClockProvider) {
    this.contextProvider = contextProvider;
    this.mitmConfigProvider = mitmConfigProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.taskInfoFactoryProvider = taskInfoFactoryProvider;
    this.probingControllerProvider = probingControllerProvider;
    this.deviceClockProvider = deviceClockProvider;
  }

  @Override
  public MitmConfigRequestScheduler get() {
    // Builds a new scheduler on each call. If any provider's get throws, the exception propagates
    // from here and no scheduler is built.
    return new MitmConfigRequestScheduler(contextProvider.get(), mitmConfigProvider.get(), requestBuilderProvider.get(), taskInfoFactoryProvider.get(), probingControllerProvider.get(), deviceClockProvider.get());  }

  public static MitmConfigRequestScheduler_Factory create(
      javax.inject.Provider<TaskSchedulerContext> contextProvider,
      javax.inject.Provider<MitmConfigProvider> mitmConfigProvider,
      javax.inject.Provider<MitmConfigRequestBuilder> requestBuilderProvider,
      javax.inject.Provider<TaskInfoFactory> taskInfoFactoryProvider,
      javax.inject.Provider<ProbingController> probingControllerProvider,
      javax.inject.Provider<DeviceClock> deviceClockProvider) {
    return new MitmConfigRequestScheduler_Factory(contextProvider, mitmConfigProvider, requestBuilderProvider, taskInfoFactoryProvider, probingControllerProvider, deviceClockProvider);
  }
}
