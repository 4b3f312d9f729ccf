/*
 * Dagger factory for SecureDnsSession. get() and provideInstance call provideTimer, which returns
 * SecureDnsSessionHolder.SessionLazy.get(), and a null result raises NullPointerException with the
 * message below.
 */
package com.peltara.di;

import com.peltara.securedns.SecureDnsSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTimerFactory implements Factory<SecureDnsSession> {
  private final SafeBrowsingModule module;

  public ProvideTimerFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public SecureDnsSession get() {
    return provideInstance(module);
  }

  public static ProvideTimerFactory create(SafeBrowsingModule module) {
    return new ProvideTimerFactory(module);
  }

  public static SecureDnsSession provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideTimer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
