/*
 * Factory for MParticleHandler that supplies the Application and the MainRouter, fetching both
 * from their providers on each get() so every call yields a separate handler.
 */
package com.peltara.plugin.mparticle.internal;

import android.app.Application;

import com.peltara.plugin.ui.common.routing.MainRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MParticleHandlerFactory implements Factory<MParticleHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<MainRouter> presenterProvider;

  public MParticleHandlerFactory(Provider<Application> applicationProvider,
      Provider<MainRouter> presenterProvider) {
    this.applicationProvider = applicationProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MParticleHandler get() {
    // Holds no other state, so the factory itself can be shared; each get() resolves both
    // providers again.
    return new MParticleHandler(applicationProvider.get(), presenterProvider.get());
  }

  public static MParticleHandlerFactory create(Provider<Application> applicationProvider,
      Provider<MainRouter> presenterProvider) {
    return new MParticleHandlerFactory(applicationProvider, presenterProvider);
  }
}
