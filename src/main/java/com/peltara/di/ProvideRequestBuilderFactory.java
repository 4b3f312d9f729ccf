/*
 * Dagger factory for SafeBrowsingUtils. provideRequestBuilder constructs a new object on each
 * call, so every get() or provideInstance call yields a distinct instance. The null check passes
 * unless a subclass of the module overrides that method to return null.
 */
package com.peltara.di;

import com.peltara.safebrowsing.SafeBrowsingUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRequestBuilderFactory implements Factory<SafeBrowsingUtils> {
  private final SafeBrowsingModule module;

  public ProvideRequestBuilderFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingUtils get() {
    return provideInstance(module);
  }

  public static ProvideRequestBuilderFactory create(SafeBrowsingModule module) {
    return new ProvideRequestBuilderFactory(module);
  }

  public static SafeBrowsingUtils provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideRequestBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
