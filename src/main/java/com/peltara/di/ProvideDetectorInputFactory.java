/*
 * Dagger factory that turns the Android Context from its provider into a
 * RootCaSslSocketFactoryProvider. It does this through the module's package-private
 * provideDetectorInput, which passes the Context to that class's constructor.
 */
package com.peltara.di;

import android.content.Context;

import com.peltara.dns.pcp.transport.RootCaSslSocketFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Context is taken from the Provider on every get(), and each call builds a new
 * RootCaSslSocketFactoryProvider.
 */
public final class ProvideDetectorInputFactory implements Factory<RootCaSslSocketFactoryProvider> {
  private final SafeBrowsingModule module;
  /**
   * Held as a Provider, so no Context is requested until get() runs rather than when the factory
   * is built.
   */
  private final Provider<Context> contextProvider;

  public ProvideDetectorInputFactory(
      SafeBrowsingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RootCaSslSocketFactoryProvider get() {
    return provideInstance(module, contextProvider.get());
  }

  public static ProvideDetectorInputFactory create(
      SafeBrowsingModule module,
      Provider<Context> contextProvider) {
    return new ProvideDetectorInputFactory(module, contextProvider);
  }

  /**
   * With SafeBrowsingModule's own provideDetectorInput the null check always passes, because a
   * constructor cannot return null.
   */
  public static RootCaSslSocketFactoryProvider provideInstance(
      SafeBrowsingModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideDetectorInput(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
