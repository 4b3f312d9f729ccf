/*
 * Dagger factory for a Publisher of PausedReason consumers. get() and provideInstance call the
 * module's provideResultProvider, which returns
 * SafeBrowsingResultHolder.Companion.getStateHolder(). Nothing is cached here, and a null result
 * raises NullPointerException with the message below.
 */
package com.peltara.di;

import com.peltara.safebrowsing.Consumer;
import com.peltara.safebrowsing.PausedReason;
import com.peltara.safebrowsing.Publisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideProviderFactory implements Factory<Publisher<Consumer<PausedReason>>> {
  private final SafeBrowsingModule module;

  public ProvideProviderFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public Publisher<Consumer<PausedReason>> get() {
    return provideInstance(module);
  }

  public static ProvideProviderFactory create(SafeBrowsingModule module) {
    return new ProvideProviderFactory(module);
  }

  public static Publisher<Consumer<PausedReason>> provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideResultProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
