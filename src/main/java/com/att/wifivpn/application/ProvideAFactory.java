package com.att.wifivpn.application;

import com.peltara.app.AppDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAFactory implements Factory<com.peltara.configuration.ConfigSource> {
  private final AppModule component;

  private final Provider<AppDependencies> dependenciesProvider;

  public ProvideAFactory(AppModule component, Provider<AppDependencies> dependenciesProvider) {
    this.component = component;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static ProvideAFactory create(AppModule component, Provider<AppDependencies> dependenciesProvider) {
    return new ProvideAFactory(component, dependenciesProvider);
  }

  /**
   * The ConfigSource depends on the AppDependencies passed in. A null result throws
   * NullPointerException rather than binding null.
   */
  public static com.peltara.configuration.ConfigSource provideA(AppModule component, AppDependencies dependencies) {
    com.peltara.configuration.ConfigSource instance = component.provideConfigSource(dependencies);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public com.peltara.configuration.ConfigSource get() {
    // AppDependencies are taken from their provider on every call, so the module sees whatever
    // that provider currently returns.
    return provideA(component, dependenciesProvider.get());
  }
}
