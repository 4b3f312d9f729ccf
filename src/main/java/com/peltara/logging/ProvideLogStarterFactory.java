/*
 * Supplies a LogManagerStarter as the ApplicationOnCreateListener. It takes the starter from its
 * provider and passes it through LogManagerModule.provideLogStarter. It guards against null before
 * returning.
 */
package com.peltara.logging;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.logging.inject.LogManagerStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLogStarterFactory
    implements Factory<ApplicationOnCreateListener> {
  private final LogManagerModule module;
  private final Provider<LogManagerStarter> logStarterProvider;

  public ProvideLogStarterFactory(
      LogManagerModule module,
      Provider<LogManagerStarter> logStarterProvider) {
    this.module = module;
    this.logStarterProvider = logStarterProvider;
  }

  /**
   * Asks the provider for a starter on every call and caches nothing, so the provider's own
   * scoping decides whether instances repeat.
   */
  @Override public ApplicationOnCreateListener get() {
    return provideLogStarter(module, logStarterProvider.get());
  }

  public static ProvideLogStarterFactory create(
      LogManagerModule module,
      Provider<LogManagerStarter> logStarterProvider) {
    return new ProvideLogStarterFactory(module, logStarterProvider);
  }

  /**
   * Calls the module method and discards its result, then returns the same starter. This matches
   * the module, which hands back its argument.
   */
  public static ApplicationOnCreateListener provideLogStarter(LogManagerModule instance,
      LogManagerStarter logStarter) {
    instance.provideLogStarter(logStarter);
    // If the provider yielded null, this throws NullPointerException with the given message
    // instead of returning null.
    Preconditions.checkNotNull(logStarter, "Cannot return null from a non-@Nullable @Provides method");
    return logStarter;
  }
}
