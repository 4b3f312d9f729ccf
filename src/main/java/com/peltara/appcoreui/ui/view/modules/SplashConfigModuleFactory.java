/*
 * Supplies the SplashScreenModel by calling SplashConfigModule.provideSplashConfig through a
 * null-checking static helper.
 */
package com.peltara.appcoreui.ui.view.modules;

import com.peltara.plugin.ui.common.model.splash.SplashScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashConfigModuleFactory
    implements
      Factory<SplashScreenModel> {
  private final SplashConfigModule module;

  public SplashConfigModuleFactory(SplashConfigModule module) {
    this.module = module;
  }

  @Override
  public SplashScreenModel get() {
    // Delegates on each call, so every get builds a new model.
    return proxyProvideSplashConfig(module);
  }

  public static SplashConfigModuleFactory create(SplashConfigModule module) {
    return new SplashConfigModuleFactory(module);
  }

  public static SplashScreenModel proxyProvideSplashConfig(SplashConfigModule instance) {
    // Throws with the given message if provideSplashConfig returns null.
    return Preconditions.checkNotNull(instance.provideSplashConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
