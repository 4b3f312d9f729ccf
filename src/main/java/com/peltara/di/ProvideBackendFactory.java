/*
 * Dagger factory for SafeBrowsingPrefs whose only input is the module. Both get() and
 * provideInstance call provideBackend, which returns SafeBrowsingPrefs.getInstance(). Because that
 * method is package-private, the factory must stay in com.peltara.di.
 */
package com.peltara.di;

import com.peltara.safebrowsingcore.internal.SafeBrowsingPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBackendFactory implements Factory<SafeBrowsingPrefs> {
  private final SafeBrowsingModule module;

  public ProvideBackendFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingPrefs get() {
    return provideInstance(module);
  }

  public static ProvideBackendFactory create(SafeBrowsingModule module) {
    return new ProvideBackendFactory(module);
  }

  /**
   * If getInstance yields null, this throws NullPointerException with the message below.
   */
  public static SafeBrowsingPrefs provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideBackend(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
