/*
 * Dagger factory for a Publisher of ToggleOptions consumers. get() and provideInstance call
 * provideCallbackProvider, which returns SafeBrowsingStateHolder.Companion.getStateBroadcaster().
 * Nothing is cached here, so each get() returns whatever that accessor returns at the time, and a
 * null result raises NullPointerException.
 */
package com.peltara.di;

import com.peltara.safebrowsing.Consumer;
import com.peltara.safebrowsing.Publisher;
import com.peltara.safebrowsing.ToggleOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCallbackProviderFactory implements Factory<Publisher<Consumer<ToggleOptions>>> {
  private final SafeBrowsingModule module;

  public ProvideCallbackProviderFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public Publisher<Consumer<ToggleOptions>> get() {
    return provideInstance(module);
  }

  public static ProvideCallbackProviderFactory create(SafeBrowsingModule module) {
    return new ProvideCallbackProviderFactory(module);
  }

  public static Publisher<Consumer<ToggleOptions>> provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideCallbackProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
