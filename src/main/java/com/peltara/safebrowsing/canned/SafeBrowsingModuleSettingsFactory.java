/*
 * Dagger factory for the SafeBrowsingFeatures binding. Each get calls the module's
 * provideSettings, which reads the features holder, and the static method throws
 * NullPointerException on a null result.
 */
package com.peltara.safebrowsing.canned;

import com.peltara.safebrowsing.SafeBrowsingFeatures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeBrowsingModuleSettingsFactory implements Factory<SafeBrowsingFeatures> {
  private final SafeBrowsingModule module;

  public SafeBrowsingModuleSettingsFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingFeatures get() {
    return provideSettings(module);
  }

  /**
   * Returns a new factory each call, the same as using the constructor directly.
   */
  public static SafeBrowsingModuleSettingsFactory create(SafeBrowsingModule module) {
    return new SafeBrowsingModuleSettingsFactory(module);
  }

  public static SafeBrowsingFeatures provideSettings(SafeBrowsingModule module) {
    SafeBrowsingFeatures settings = module.provideSettings();
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
