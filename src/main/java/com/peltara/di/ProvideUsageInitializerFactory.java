/*
 * Dagger factory for SafeBrowsingUsageInitializer. Both get() and provideInstance call
 * provideUsageInitializer, which returns SafeBrowsingUsageInitializer.getInstance(), and a null
 * result raises NullPointerException with the message below. Repeated get() calls return whatever
 * that accessor returns.
 */
package com.peltara.di;

import com.peltara.safebrowsingcore.internal.SafeBrowsingUsageInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUsageInitializerFactory implements Factory<SafeBrowsingUsageInitializer> {
  private final SafeBrowsingModule module;

  public ProvideUsageInitializerFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingUsageInitializer get() {
    return provideInstance(module);
  }

  public static ProvideUsageInitializerFactory create(SafeBrowsingModule module) {
    return new ProvideUsageInitializerFactory(module);
  }

  public static SafeBrowsingUsageInitializer provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideUsageInitializer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
