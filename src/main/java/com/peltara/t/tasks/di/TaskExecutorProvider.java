/*
 * Builds the AppStartHandler that TaskSchedulerImpl calls onAppStart on during initialization. Its
 * get method resolves the clock, SharedPreferences, EventLogger and ComponentSettings from their
 * providers. It passes them with the held module to provideTaskExecutor, whose result is an
 * AppStartHandler rather than an executor. A null result fails with a NullPointerException.
 */
package com.peltara.t.tasks.di;

import android.content.SharedPreferences;

import com.peltara.app.device.DeviceClock;
import com.peltara.boot.AppStartHandler;
import com.peltara.components.ComponentSettings;
import com.peltara.analytics2.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskExecutorProvider implements Factory<AppStartHandler> {
  private final TaskSchedulerModule module;

  private final Provider<DeviceClock> clockProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * settingsProvider supplies the EventLogger, while configProvider below supplies the
   * ComponentSettings.
   */
  private final Provider<EventLogger> settingsProvider;

  private final Provider<ComponentSettings> configProvider;

  public TaskExecutorProvider(TaskSchedulerModule module, Provider<DeviceClock> clockProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<EventLogger> settingsProvider,
      Provider<ComponentSettings> configProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppStartHandler get() {
    // All four providers are resolved on every get, and the module constructs a new
    // AppStartHandler each time.
    return provideTaskExecutor(module, clockProvider.get(), preferencesProvider.get(), settingsProvider.get(), configProvider.get());
  }

  public static TaskExecutorProvider create(TaskSchedulerModule module,
      Provider<DeviceClock> clockProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<EventLogger> settingsProvider, Provider<ComponentSettings> configProvider) {
    return new TaskExecutorProvider(module, clockProvider, preferencesProvider, settingsProvider, configProvider);
  }

  public static AppStartHandler provideTaskExecutor(TaskSchedulerModule instance, DeviceClock clock,
      SharedPreferences preferences, EventLogger eventLogger, ComponentSettings settings) {
    // The module builds it as AppStartHandler(eventLogger, clock, preferences, settings), moving
    // the logger to the front.
    return Preconditions.checkNotNull(instance.provideTaskExecutor(clock, preferences, eventLogger, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
