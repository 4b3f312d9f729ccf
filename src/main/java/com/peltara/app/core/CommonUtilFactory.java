/*
 * Supplies PlatformUtils from AppModule.provideCommonUtil; it needs no other dependency, so only
 * the module is held.
 */
package com.peltara.app.core;

import com.peltara.androidcommons.util.PlatformUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonUtilFactory implements Factory<PlatformUtils> {
  private final AppModule module;

  public CommonUtilFactory(AppModule module) {
    this.module = module;
  }

  public static CommonUtilFactory create(AppModule module) {
    return new CommonUtilFactory(module);
  }

  /**
   * Each call returns a new PlatformUtils from the module; a null result would throw
   * NullPointerException.
   */
  public static PlatformUtils provideCommonUtil(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCommonUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlatformUtils get() {
    return provideCommonUtil(module);
  }
}
