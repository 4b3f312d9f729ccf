/*
 * Dagger factory that yields a PausedReasonProvider by passing the PausedReasonObserver from its
 * provider through SafeBrowsingModule.bindAdapterA. Each get() asks the provider for the observer
 * again and calls the module again, and nothing is kept between calls.
 */
package com.peltara.di;

import com.peltara.di.store.PausedReasonObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindAdapterAFactory implements Factory<PausedReasonProvider> {
  private final SafeBrowsingModule module;
  private final Provider<PausedReasonObserver> provider;

  public BindAdapterAFactory(SafeBrowsingModule module, Provider<PausedReasonObserver> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PausedReasonProvider get() {
    return provideInstance(module, provider.get());
  }

  public static BindAdapterAFactory create(
      SafeBrowsingModule module, Provider<PausedReasonObserver> provider) {
    return new BindAdapterAFactory(module, provider);
  }

  /**
   * Callable without a factory instance; get() ends here too. Because bindAdapterA returns its
   * argument, the check throws NullPointerException with the message below only when the observer
   * passed in is null.
   */
  public static PausedReasonProvider provideInstance(
      SafeBrowsingModule module, PausedReasonObserver provider) {
    return Preconditions.checkNotNull(module.bindAdapterA(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
