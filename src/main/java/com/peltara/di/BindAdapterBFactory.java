/*
 * Dagger factory that yields a SettingProvider by passing the SettingObserver from its provider
 * through SafeBrowsingModule.bindAdapterB. Each get() resolves the observer again, and nothing is
 * stored between calls.
 */
package com.peltara.di;

import com.peltara.di.store.SettingObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindAdapterBFactory implements Factory<SettingProvider> {
  private final SafeBrowsingModule module;
  private final Provider<SettingObserver> provider;

  public BindAdapterBFactory(SafeBrowsingModule module, Provider<SettingObserver> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SettingProvider get() {
    return provideInstance(module, provider.get());
  }

  public static BindAdapterBFactory create(
      SafeBrowsingModule module, Provider<SettingObserver> provider) {
    return new BindAdapterBFactory(module, provider);
  }

  /**
   * Because bindAdapterB returns its argument, this throws NullPointerException with the message
   * below only when the observer passed in is null.
   */
  public static SettingProvider provideInstance(
      SafeBrowsingModule module, SettingObserver provider) {
    return Preconditions.checkNotNull(module.bindAdapterB(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
