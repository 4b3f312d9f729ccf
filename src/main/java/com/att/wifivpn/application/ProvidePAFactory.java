package com.att.wifivpn.application;

import com.peltara.threat.flags.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePAFactory implements Factory<FeatureFlag> {
  private final AppModule component;

  public ProvidePAFactory(AppModule component) {
    this.component = component;
  }

  public static ProvidePAFactory create(AppModule component) {
    return new ProvidePAFactory(component);
  }

  /**
   * Every get() asks the module for FeatureFlag again, and no options are altered here. A null
   * result throws NullPointerException.
   */
  public static FeatureFlag provideP(AppModule component) {
    FeatureFlag instance = component.provideDefaultHttpOptions();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public FeatureFlag get() {
    return provideP(component);
  }
}
