/*
 * Dagger factory that yields a UrlStatsProvider by passing the UrlStatsObserver from its provider
 * through SafeBrowsingModule.bindAdapterC. Each get() resolves the observer again, and nothing is
 * stored between calls.
 */
package com.peltara.di;

import com.peltara.di.store.UrlStatsObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindAdapterCFactory implements Factory<UrlStatsProvider> {
  private final SafeBrowsingModule module;
  private final Provider<UrlStatsObserver> provider;

  public BindAdapterCFactory(SafeBrowsingModule module, Provider<UrlStatsObserver> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UrlStatsProvider get() {
    return provideInstance(module, provider.get());
  }

  public static BindAdapterCFactory create(
      SafeBrowsingModule module, Provider<UrlStatsObserver> provider) {
    return new BindAdapterCFactory(module, provider);
  }

  /**
   * Because bindAdapterC returns its argument, this throws NullPointerException with the message
   * below only when the observer passed in is null.
   */
  public static UrlStatsProvider provideInstance(
      SafeBrowsingModule module, UrlStatsObserver provider) {
    return Preconditions.checkNotNull(module.bindAdapterC(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
