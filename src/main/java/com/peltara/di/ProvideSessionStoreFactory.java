/*
 * Dagger factory for SessionStore. provideSessionStore constructs a new SessionStore each time, so
 * every get() returns a separate store and no state is shared between injections through this
 * factory.
 */
package com.peltara.di;

import com.peltara.safebrowsingcore.internal.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionStoreFactory implements Factory<SessionStore> {
  private final SafeBrowsingModule module;

  public ProvideSessionStoreFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public SessionStore get() {
    return provideInstance(module);
  }

  public static ProvideSessionStoreFactory create(SafeBrowsingModule module) {
    return new ProvideSessionStoreFactory(module);
  }

  public static SessionStore provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideSessionStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
