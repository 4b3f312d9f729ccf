/*
 * Dagger factory that yields the on-create listener from DeviceFeaturesUsageModule. Each get()
 * pulls a scheduler from its provider and hands it to the module's provide method, and the result
 * is checked to be non-null before it is returned.
 */
package com.peltara.featureengagement;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.metrics.internal.DeviceFeaturesUsageScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceFeaturesUsageModuleFactory implements Factory<ApplicationOnCreateListener> {
  private final DeviceFeaturesUsageModule module;

  private final Provider<DeviceFeaturesUsageScheduler> schedulerProvider;

  public DeviceFeaturesUsageModuleFactory(DeviceFeaturesUsageModule module,
      Provider<DeviceFeaturesUsageScheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // The provider is asked on every call, so any reuse of one scheduler comes from the provider,
    // not from this factory.
    return proxyProvideUsageMetrics(module, schedulerProvider.get());
  }

  public static DeviceFeaturesUsageModuleFactory create(DeviceFeaturesUsageModule module,
      Provider<DeviceFeaturesUsageScheduler> schedulerProvider) {
    return new DeviceFeaturesUsageModuleFactory(module, schedulerProvider);
  }

  public static ApplicationOnCreateListener proxyProvideUsageMetrics(DeviceFeaturesUsageModule instance,
      DeviceFeaturesUsageScheduler scheduler) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUsageMetrics(scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
