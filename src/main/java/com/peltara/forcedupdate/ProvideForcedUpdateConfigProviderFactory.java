/*
 * Supplies ForcedUpdateConfigProvider by taking a ForcedUpdateCoordinator from its provider on
 * each get() and passing it through ForcedUpdateModule.bindConfigProvider.
 */
package com.peltara.forcedupdate;

import com.peltara.forcedupdate.internal.ForcedUpdateCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideForcedUpdateConfigProviderFactory implements Factory<ForcedUpdateConfigProvider> {
  private final ForcedUpdateModule module;

  private final Provider<ForcedUpdateCoordinator> coordinatorProvider;

  public ProvideForcedUpdateConfigProviderFactory(ForcedUpdateModule module,
      Provider<ForcedUpdateCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static ProvideForcedUpdateConfigProviderFactory create(ForcedUpdateModule module,
      Provider<ForcedUpdateCoordinator> coordinatorProvider) {
    return new ProvideForcedUpdateConfigProviderFactory(module, coordinatorProvider);
  }

  /**
   * Static so that a caller already holding a coordinator can use it directly; a null coordinator
   * throws NullPointerException with the non-null message.
   */
  public static ForcedUpdateConfigProvider provideForcedUpdateConfigProvider(
      ForcedUpdateModule instance, ForcedUpdateCoordinator coordinator) {
    // bindConfigProvider hands back its argument, so the call's result is unused and the
    // coordinator itself is null-checked and returned as the interface.
    instance.bindConfigProvider(coordinator);
    Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
    return coordinator;
  }

  @Override
  public ForcedUpdateConfigProvider get() {
    return provideForcedUpdateConfigProvider(module, coordinatorProvider.get());
  }
}
