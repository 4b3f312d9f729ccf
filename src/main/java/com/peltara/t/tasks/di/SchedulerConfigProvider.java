/*
 * Produces SchedulerConfig.Config from the Application and ComponentSettings. Unlike most
 * factories here it holds no module, because the module's provideSchedulerConfig is static. Its
 * get method resolves both providers and calls that method, and a null result fails with a
 * NullPointerException.
 */
package com.peltara.t.tasks.di;

import android.app.Application;

import com.peltara.components.ComponentSettings;
import com.peltara.task.scheduler.SchedulerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SchedulerConfigProvider implements Factory<SchedulerConfig.Config> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ComponentSettings, of which only the isSecure flag is read when the Config is
   * built.
   */
  private final Provider<ComponentSettings> configProvider;

  public SchedulerConfigProvider(Provider<Application> applicationProvider,
      Provider<ComponentSettings> configProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SchedulerConfig.Config get() {
    return provideSchedulerConfig(applicationProvider.get(), configProvider.get());
  }

  public static SchedulerConfigProvider create(Provider<Application> applicationProvider,
      Provider<ComponentSettings> configProvider) {
    return new SchedulerConfigProvider(applicationProvider, configProvider);
  }

  public static SchedulerConfig.Config provideSchedulerConfig(Application application,
      ComponentSettings settings) {
    // The Config receives the Application and settings.isSecure() as its two constructor
    // arguments.
    return Preconditions.checkNotNull(TaskSchedulerModule.provideSchedulerConfig(application, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
