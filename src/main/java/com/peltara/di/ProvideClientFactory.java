/*
 * Dagger factory for OptionsStore. get() and provideInstance call provideClient, which returns
 * SafeBrowsingSettingsStore.getInstance() typed as OptionsStore, and a null result raises
 * NullPointerException with the message below.
 */
package com.peltara.di;

import com.peltara.safebrowsing.OptionsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideClientFactory implements Factory<OptionsStore> {
  private final SafeBrowsingModule module;

  public ProvideClientFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public OptionsStore get() {
    return provideInstance(module);
  }

  public static ProvideClientFactory create(SafeBrowsingModule module) {
    return new ProvideClientFactory(module);
  }

  public static OptionsStore provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
