/*
 * Dagger factory for SafeBrowsingStoreImpl, typed as the concrete class rather than an interface.
 * get() and provideInstance call provideSettings, which returns
 * SafeBrowsingStoreImpl.getInstance(), and they reject null with NullPointerException.
 */
package com.peltara.di;

import com.peltara.safebrowsingcore.internal.SafeBrowsingStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSettingsFactory implements Factory<SafeBrowsingStoreImpl> {
  private final SafeBrowsingModule module;

  public ProvideSettingsFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingStoreImpl get() {
    return provideInstance(module);
  }

  public static ProvideSettingsFactory create(SafeBrowsingModule module) {
    return new ProvideSettingsFactory(module);
  }

  public static SafeBrowsingStoreImpl provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
