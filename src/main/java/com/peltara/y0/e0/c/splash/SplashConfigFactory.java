/*
 * Dagger factory that turns the splash module's fixed configuration into a SplashScreenModel.
 */
package com.peltara.y0.e0.c.splash;

import com.peltara.plugin.ui.common.model.splash.SplashScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashConfigFactory implements Factory<SplashScreenModel> {
  private final SplashConfigModule module;

  public SplashConfigFactory(SplashConfigModule module) {
    this.module = module;
  }

  @Override
  public SplashScreenModel get() {
    return provideConfig(module);
  }

  public static SplashConfigFactory create(SplashConfigModule module) {
    return new SplashConfigFactory(module);
  }

  /**
   * Builds a new model on every call through createConfig. A null result throws
   * NullPointerException with the message below rather than reaching callers.
   */
  public static SplashScreenModel provideConfig(SplashConfigModule instance) {
    return Preconditions.checkNotNull(instance.createConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
