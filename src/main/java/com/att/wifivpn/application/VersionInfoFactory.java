/*
 * Supplies the ScopedKey from AppModule.provideVersionInfo, which wraps a fixed version string,
 * and throws a NullPointerException if the module returns null.
 */
package com.att.wifivpn.application;

import com.peltara.di.providers.ScopedKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionInfoFactory implements Factory<ScopedKey> {
  private final AppModule module;

  public VersionInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ScopedKey get() {
    // Each get asks the module again, which builds a new ScopedKey each time.
    return provideVersionInfo(module);
  }

  public static VersionInfoFactory create(AppModule module) {
    return new VersionInfoFactory(module);
  }

  public static ScopedKey provideVersionInfo(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVersionInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
