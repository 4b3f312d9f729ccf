/*
 * Supplies the system AlarmManager; each get() reads the current Application from its provider and
 * asks AppModule for the service.
 */
package com.peltara.app.core;

import android.app.AlarmManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmManagerFactory implements Factory<AlarmManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AlarmManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AlarmManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AlarmManagerFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException with the non-null message when the module's getSystemService
   * lookup yields null, so the value handed to callers is never null.
   */
  public static AlarmManager provideAlarmManager(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAlarmManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(module, applicationProvider.get());
  }
}
