/*
 * Dagger factory for SafeBrowsingConfig. Both get() and provideInstance call provideConfig, which
 * returns SafeBrowsingConfig.getInstance(), and they reject null. provideConfig is
 * package-private, so this factory must remain in com.peltara.di.
 */
package com.peltara.di;

import com.peltara.safebrowsing.SafeBrowsingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConfigFactory implements Factory<SafeBrowsingConfig> {
  private final SafeBrowsingModule module;

  public ProvideConfigFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingConfig get() {
    return provideInstance(module);
  }

  public static ProvideConfigFactory create(SafeBrowsingModule module) {
    return new ProvideConfigFactory(module);
  }

  public static SafeBrowsingConfig provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
