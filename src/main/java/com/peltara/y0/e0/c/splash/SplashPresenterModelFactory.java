/*
 * Dagger factory that wraps whatever SplashScreenModel its provider yields in a new
 * SplashPresenterModel.
 */
package com.peltara.y0.e0.c.splash;

import com.peltara.plugin.ui.common.model.splash.SplashScreenModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterModelFactory implements Factory<SplashPresenterModel> {
  private final Provider<SplashScreenModel> presenterProvider;

  public SplashPresenterModelFactory(Provider<SplashScreenModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashPresenterModel get() {
    // Resolves the model and creates a new wrapper on every call; the wrapper keeps that one model
    // for its lifetime.
    return new SplashPresenterModel(presenterProvider.get());
  }

  public static SplashPresenterModelFactory create(Provider<SplashScreenModel> presenterProvider) {
    return new SplashPresenterModelFactory(presenterProvider);
  }
}
