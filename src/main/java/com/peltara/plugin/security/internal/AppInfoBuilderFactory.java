/*
 * Supplies an AcquisitionFeature.Factory to the injection graph by passing the Application to
 * ScanModule.provideAppInfoBuilder through the static proxy. The proxy rejects a null result.
 */
package com.peltara.plugin.security.internal;

import android.app.Application;

import com.peltara.acquisition.AcquisitionFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInfoBuilderFactory implements Factory<AcquisitionFeature.Factory> {
  private final ScanModule module;

  private final Provider<Application> applicationProvider;

  public AppInfoBuilderFactory(ScanModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AcquisitionFeature.Factory get() {
    // The Application is fetched from its provider on every call, so each get() asks the module
    // for a new AcquisitionFeature.Factory.
    return proxyProvideAppInfoBuilder(module, applicationProvider.get());
  }

  public static AppInfoBuilderFactory create(
      ScanModule module, Provider<Application> applicationProvider) {
    return new AppInfoBuilderFactory(module, applicationProvider);
  }

  /** Proxies {@link ScanModule#provideAppInfoBuilder(Application)}. */
  public static AcquisitionFeature.Factory proxyProvideAppInfoBuilder(
      ScanModule instance, Application app) {
    AcquisitionFeature.Factory result = instance.provideAppInfoBuilder(app);
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so callers of get() never receive null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
