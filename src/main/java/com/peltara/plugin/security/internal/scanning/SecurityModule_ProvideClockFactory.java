/*
 * Dagger factory that obtains a Clock from SecurityModule.provideClock on every get(). The module
 * returns a new Clock each time, so callers get separate instances unless a scope above caches
 * them. A null result throws NullPointerException carrying the given message.
 */
package com.peltara.plugin.security.internal.scanning;

import com.peltara.clock.Clock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityModule_ProvideClockFactory implements Factory<Clock> {
  private final SecurityModule module;

  public SecurityModule_ProvideClockFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return Preconditions.checkNotNull(
        module.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityModule_ProvideClockFactory create(SecurityModule module) {
    return new SecurityModule_ProvideClockFactory(module);
  }

  /** Proxies {@link SecurityModule#provideClock()}. */
  public static Clock proxyProvideClock(SecurityModule instance) {
    // Lets code that already holds a module instance call the provider directly, with the same
    // null check and no factory object.
    return Preconditions.checkNotNull(
        instance.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
