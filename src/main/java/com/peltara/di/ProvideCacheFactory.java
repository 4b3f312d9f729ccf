/*
 * Dagger factory for SafeBrowsingErrorStore whose only input is the module. get() and
 * provideInstance both call the package-private provideCache, which returns
 * SafeBrowsingErrorStore.getInstance(). A null result raises NullPointerException with the message
 * shown.
 */
package com.peltara.di;

import com.peltara.safebrowsing.errors.SafeBrowsingErrorStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCacheFactory implements Factory<SafeBrowsingErrorStore> {
  private final SafeBrowsingModule module;

  public ProvideCacheFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingErrorStore get() {
    return provideInstance(module);
  }

  public static ProvideCacheFactory create(SafeBrowsingModule module) {
    return new ProvideCacheFactory(module);
  }

  public static SafeBrowsingErrorStore provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
