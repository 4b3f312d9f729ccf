/*
 * Supplies a ZippedLogsSource by taking a LogManagerZippedLogsSource from its provider and passing
 * it through LogManagerModule.provideZippedLogsSource. A null result is refused.
 */
package com.peltara.logging;

import com.peltara.logging.inject.LogManagerZippedLogsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideZippedLogsSourceFactory
    implements Factory<ZippedLogsSource> {
  private final LogManagerModule module;
  private final Provider<LogManagerZippedLogsSource> zippedLogsSourceProvider;

  public ProvideZippedLogsSourceFactory(
      LogManagerModule module,
      Provider<LogManagerZippedLogsSource> zippedLogsSourceProvider) {
    this.module = module;
    this.zippedLogsSourceProvider = zippedLogsSourceProvider;
  }

  /**
   * Gets a fresh value from the provider each time. This factory keeps nothing between calls.
   */
  @Override public ZippedLogsSource get() {
    return provideZippedLogsSource(module, zippedLogsSourceProvider.get());
  }

  public static ProvideZippedLogsSourceFactory create(
      LogManagerModule module,
      Provider<LogManagerZippedLogsSource> zippedLogsSourceProvider) {
    return new ProvideZippedLogsSourceFactory(module, zippedLogsSourceProvider);
  }

  /**
   * The module's return value is ignored. The argument itself is returned, which is the same
   * object because the module returns its input.
   */
  public static ZippedLogsSource provideZippedLogsSource(LogManagerModule instance,
      LogManagerZippedLogsSource zippedLogsSource) {
    instance.provideZippedLogsSource(zippedLogsSource);
    // A null from the provider fails here with NullPointerException and this message, rather than
    // leaking to callers.
    Preconditions.checkNotNull(zippedLogsSource, "Cannot return null from a non-@Nullable @Provides method");
    return zippedLogsSource;
  }
}
