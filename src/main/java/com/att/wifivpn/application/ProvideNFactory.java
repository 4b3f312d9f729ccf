package com.att.wifivpn.application;

import com.peltara.core.flags.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNFactory implements Factory<FeatureFlag> {
  private final AppModule component;

  public ProvideNFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideNFactory create(AppModule component) {
    return new ProvideNFactory(component);
  }

  /**
   * Static so generated components can call it without a factory instance. A null from
   * provideDisabledFlagE throws NullPointerException here.
   */
  public static FeatureFlag provideN(AppModule component) {
    FeatureFlag instance = component.provideDisabledFlagE();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public FeatureFlag get() {
    return provideN(component);
  }
}
