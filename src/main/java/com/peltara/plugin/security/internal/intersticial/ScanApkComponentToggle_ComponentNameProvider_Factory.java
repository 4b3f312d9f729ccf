package com.peltara.plugin.security.internal.intersticial;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ComponentNameProvider on every get(). The provider is visible to this package
 * only, so the app graph reaches it through this factory.
 */
public final class ScanApkComponentToggle_ComponentNameProvider_Factory
    implements Factory<ScanApkComponentToggle.ComponentNameProvider> {
  private final Provider<Application> applicationProvider;

  public ScanApkComponentToggle_ComponentNameProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanApkComponentToggle.ComponentNameProvider get() {
    return new ScanApkComponentToggle.ComponentNameProvider(applicationProvider.get());
  }

  public static ScanApkComponentToggle_ComponentNameProvider_Factory create(
      Provider<Application> applicationProvider) {
    return new ScanApkComponentToggle_ComponentNameProvider_Factory(applicationProvider);
  }
}
