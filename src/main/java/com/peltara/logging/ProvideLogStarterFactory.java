package com.peltara.logging;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.logging.inject.LogManagerStarter;

import d.c.e_2;
import d.c.i_2;
import g.a.a_2;

/**
 * Asks logStarterProvider again on every get, so this factory caches nothing itself.
 */
public final class ProvideLogStarterFactory
    implements e_2<ApplicationOnCreateListener> {
  private final LogManagerModule module;
  private final a_2<LogManagerStarter> logStarterProvider;

  public ProvideLogStarterFactory(
      LogManagerModule module,
      a_2<LogManagerStarter> logStarterProvider) {
    this.module = module;
    this.logStarterProvider = logStarterProvider;
  }

  @Override public ApplicationOnCreateListener get() {
    return provideLogStarter(module, logStarterProvider.get());
  }

  public static ProvideLogStarterFactory create(
      LogManagerModule module,
      a_2<LogManagerStarter> logStarterProvider) {
    return new ProvideLogStarterFactory(module, logStarterProvider);
  }

  public static ApplicationOnCreateListener provideLogStarter(LogManagerModule instance,
      LogManagerStarter logStarter) {
    // The module method only returns its argument. Its result is ignored here, and the argument
    // itself is checked and returned.
    instance.provideLogStarter(logStarter);
    i_2.a(logStarter, "Cannot return null from a non-@Nullable @Provides method");
    return logStarter;
  }
}
