/*
 * Dagger factory for SafeBrowsingCounter. Both get() and provideInstance call provideCounter,
 * which returns SafeBrowsingCounter.getInstance(), and they reject null with NullPointerException.
 * provideCounter is package-private, so this factory must remain in com.peltara.di.
 */
package com.peltara.di;

import com.peltara.safebrowsing.listener.SafeBrowsingCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCounterFactory implements Factory<SafeBrowsingCounter> {
  private final SafeBrowsingModule module;

  public ProvideCounterFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingCounter get() {
    return provideInstance(module);
  }

  public static ProvideCounterFactory create(SafeBrowsingModule module) {
    return new ProvideCounterFactory(module);
  }

  public static SafeBrowsingCounter provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideCounter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
