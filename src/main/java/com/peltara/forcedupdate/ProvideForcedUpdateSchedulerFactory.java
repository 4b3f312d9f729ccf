/*
 * Registers ForcedUpdateRequestScheduler as an ApplicationOnCreateListener by taking one from its
 * provider on each get() and passing it through ForcedUpdateModule.bindScheduler.
 */
package com.peltara.forcedupdate;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateRequestScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideForcedUpdateSchedulerFactory implements Factory<ApplicationOnCreateListener> {
  private final ForcedUpdateModule module;

  /**
   * Queried on every get(), so any caching of the scheduler belongs to this provider, not to this
   * factory.
   */
  private final Provider<ForcedUpdateRequestScheduler> schedulerProvider;

  public ProvideForcedUpdateSchedulerFactory(ForcedUpdateModule module,
      Provider<ForcedUpdateRequestScheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  public static ProvideForcedUpdateSchedulerFactory create(ForcedUpdateModule module,
      Provider<ForcedUpdateRequestScheduler> schedulerProvider) {
    return new ProvideForcedUpdateSchedulerFactory(module, schedulerProvider);
  }

  public static ApplicationOnCreateListener provideForcedUpdateScheduler(ForcedUpdateModule instance,
      ForcedUpdateRequestScheduler scheduler) {
    // bindScheduler returns its argument unchanged, so the result is ignored and the scheduler is
    // null-checked directly, throwing NullPointerException with the non-null message when it is
    // null.
    instance.bindScheduler(scheduler);
    Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideForcedUpdateScheduler(module, schedulerProvider.get());
  }
}
