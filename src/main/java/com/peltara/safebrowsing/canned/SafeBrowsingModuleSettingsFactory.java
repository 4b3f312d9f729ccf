package com.peltara.safebrowsing.canned;

import com.peltara.safebrowsing.SafeBrowsingFeatures;

import d.c.e_2;
import d.c.i_2;

/**
 * Supplies the SafeBrowsingFeatures returned by the module's provideSettings.
 */
public final class SafeBrowsingModuleSettingsFactory implements e_2<SafeBrowsingFeatures> {
  private final SafeBrowsingModule module;

  public SafeBrowsingModuleSettingsFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingFeatures get() {
    return provideSettings(module);
  }

  public static SafeBrowsingModuleSettingsFactory create(SafeBrowsingModule module) {
    return new SafeBrowsingModuleSettingsFactory(module);
  }

  /**
   * Static form used by get(); it needs only the module.
   */
  public static SafeBrowsingFeatures provideSettings(SafeBrowsingModule module) {
    SafeBrowsingFeatures settings = module.provideSettings();
    i_2.a(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
