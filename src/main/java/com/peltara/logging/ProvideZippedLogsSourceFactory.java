package com.peltara.logging;

import com.peltara.logging.inject.LogManagerZippedLogsSource;

import d.c.e_2;
import d.c.i_2;
import g.a.a_2;

/**
 * Asks zippedLogsSourceProvider again on every get, so this factory caches nothing itself.
 */
public final class ProvideZippedLogsSourceFactory
    implements e_2<ZippedLogsSource> {
  private final LogManagerModule module;
  private final a_2<LogManagerZippedLogsSource> zippedLogsSourceProvider;

  public ProvideZippedLogsSourceFactory(
      LogManagerModule module,
      a_2<LogManagerZippedLogsSource> zippedLogsSourceProvider) {
    this.module = module;
    this.zippedLogsSourceProvider = zippedLogsSourceProvider;
  }

  @Override public ZippedLogsSource get() {
    return provideZippedLogsSource(module, zippedLogsSourceProvider.get());
  }

  public static ProvideZippedLogsSourceFactory create(
      LogManagerModule module,
      a_2<LogManagerZippedLogsSource> zippedLogsSourceProvider) {
    return new ProvideZippedLogsSourceFactory(module, zippedLogsSourceProvider);
  }

  public static ZippedLogsSource provideZippedLogsSource(LogManagerModule instance,
      LogManagerZippedLogsSource zippedLogsSource) {
    // The module method only returns its argument. Its result is ignored here, and the argument
    // itself is checked and returned.
    instance.provideZippedLogsSource(zippedLogsSource);
    i_2.a(zippedLogsSource, "Cannot return null from a non-@Nullable @Provides method");
    return zippedLogsSource;
  }
}
