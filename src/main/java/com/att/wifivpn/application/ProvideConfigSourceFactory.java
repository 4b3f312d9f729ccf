package com.att.wifivpn.application;

import com.peltara.ota.OtaVersionStore;
import com.peltara.plugin.security.internal.scanning.SharedPreferencesOtaVersionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfigSourceFactory implements Factory<OtaVersionStore> {
  private final AppModule component;

  private final Provider<SharedPreferencesOtaVersionStore> dependenciesProvider;

  public ProvideConfigSourceFactory(AppModule component, Provider<SharedPreferencesOtaVersionStore> dependenciesProvider) {
    this.component = component;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static ProvideConfigSourceFactory create(AppModule component, Provider<SharedPreferencesOtaVersionStore> dependenciesProvider) {
    return new ProvideConfigSourceFactory(component, dependenciesProvider);
  }

  /**
   * The OtaVersionStore depends on the SharedPreferencesOtaVersionStore passed in. A null result throws
   * NullPointerException rather than binding null.
   */
  public static OtaVersionStore provideConfigSource(AppModule component, SharedPreferencesOtaVersionStore dependencies) {
    OtaVersionStore instance = component.provideConfigSource(dependencies);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public OtaVersionStore get() {
    // SharedPreferencesOtaVersionStore are taken from their provider on every call, so the module sees whatever
    // that provider currently returns.
    return provideConfigSource(component, dependenciesProvider.get());
  }
}
