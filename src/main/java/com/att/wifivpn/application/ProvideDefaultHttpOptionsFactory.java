package com.att.wifivpn.application;

import com.peltara.threat.flags.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDefaultHttpOptionsFactory implements Factory<FeatureFlag> {
  private final AppModule component;

  public ProvideDefaultHttpOptionsFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideDefaultHttpOptionsFactory create(AppModule component) {
    return new ProvideDefaultHttpOptionsFactory(component);
  }

  /**
   * Every get() asks the module for FeatureFlag again, and no options are altered here. A null
   * result throws NullPointerException.
   */
  public static FeatureFlag provideDefaultHttpOptions(AppModule component) {
    FeatureFlag instance = component.provideDefaultHttpOptions();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public FeatureFlag get() {
    return provideDefaultHttpOptions(component);
  }
}
