/*
 * Assembles the AppStartHandlerProvider that TaskSchedulerImpl asks for its work-manager
 * scheduler. Its get method resolves five providers: the WorkRequestFactory, the task info store,
 * the task state store, the device clock and the WorkManagerProvider. It passes them with the
 * module to provideJobRunner, which calls the AppStartHandlerProvider constructor. The providers
 * are resolved only at get time, so constructing this factory builds none of the dependencies. A
 * null result fails with a NullPointerException.
 */
package com.peltara.t.tasks.di;

import com.peltara.app.device.DeviceClock;
import com.peltara.boot.AppStartHandlerProvider;
import com.peltara.boot.WorkManagerProvider;
import com.peltara.workmanagercore.internal.WorkRequestFactory;
import com.peltara.workmanagercore.internal.datastore.TaskInfoStore;
import com.peltara.workmanagercore.internal.datastore.TaskStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JobRunnerProvider implements Factory<AppStartHandlerProvider> {
  private final TaskSchedulerModule module;

  /**
   * Supplies the WorkRequestFactory, the type that WorkManagerCoreProvider produces.
   */
  private final Provider<WorkRequestFactory> workManagerCoreProvider;

  private final Provider<TaskInfoStore> taskInfoStoreProvider;

  /**
   * Supplies the TaskStateStore, the type that ExecutionInfoStoreProvider produces.
   */
  private final Provider<TaskStateStore> executionInfoStoreProvider;

  private final Provider<DeviceClock> clockProvider;

  /**
   * Supplies the WorkManagerProvider, the type that ExecutionStoreProvider produces.
   */
  private final Provider<WorkManagerProvider> executionStoreProvider;

  public JobRunnerProvider(TaskSchedulerModule module,
      Provider<WorkRequestFactory> workManagerCoreProvider,
      Provider<TaskInfoStore> taskInfoStoreProvider,
      Provider<TaskStateStore> executionInfoStoreProvider, Provider<DeviceClock> clockProvider,
      Provider<WorkManagerProvider> executionStoreProvider) {
    this.module = module;
    this.workManagerCoreProvider = workManagerCoreProvider;
    this.taskInfoStoreProvider = taskInfoStoreProvider;
    this.executionInfoStoreProvider = executionInfoStoreProvider;
    this.clockProvider = clockProvider;
    this.executionStoreProvider = executionStoreProvider;
  }

  @Override
  public AppStartHandlerProvider get() {
    // Arguments follow provideJobRunner's parameter order. The module then hands them to the
    // AppStartHandlerProvider constructor in a different order: factory, WorkManagerProvider, info
    // store, state store, clock.
    return provideJobRunner(module, workManagerCoreProvider.get(), taskInfoStoreProvider.get(), executionInfoStoreProvider.get(), clockProvider.get(), executionStoreProvider.get());
  }

  public static JobRunnerProvider create(TaskSchedulerModule module,
      Provider<WorkRequestFactory> workManagerCoreProvider,
      Provider<TaskInfoStore> taskInfoStoreProvider,
      Provider<TaskStateStore> executionInfoStoreProvider, Provider<DeviceClock> clockProvider,
      Provider<WorkManagerProvider> executionStoreProvider) {
    return new JobRunnerProvider(module, workManagerCoreProvider, taskInfoStoreProvider, executionInfoStoreProvider, clockProvider, executionStoreProvider);
  }

  public static AppStartHandlerProvider provideJobRunner(TaskSchedulerModule instance,
      WorkRequestFactory workRequestFactory, TaskInfoStore taskInfoStore,
      TaskStateStore taskStateStore, DeviceClock clock, WorkManagerProvider executionStore) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideJobRunner(workRequestFactory, taskInfoStore, taskStateStore, clock, executionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
