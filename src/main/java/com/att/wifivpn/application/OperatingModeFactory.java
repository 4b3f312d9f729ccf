/*
 * Supplies the SafeBrowsingConfigProvider from AppModule.provideSafeBrowsingMode, which reports
 * DNS-only mode with safe browsing and secure DNS both off.
 */
package com.att.wifivpn.application;

import com.peltara.safebrowsing.SafeBrowsingConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperatingModeFactory implements Factory<SafeBrowsingConfigProvider> {
  private final AppModule module;

  public OperatingModeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingConfigProvider get() {
    return provideOperatingMode(module);
  }

  public static OperatingModeFactory create(AppModule module) {
    return new OperatingModeFactory(module);
  }

  public static SafeBrowsingConfigProvider provideOperatingMode(AppModule instance) {
    // A null from the module ends in a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideSafeBrowsingMode(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
