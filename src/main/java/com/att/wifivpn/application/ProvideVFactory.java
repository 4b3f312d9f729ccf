package com.att.wifivpn.application;

import com.peltara.core.flags.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory binding the FeatureFlag from AppModule.provideDisabledFlagT. It holds no cache,
 * so every get() calls the module again.
 */
public final class ProvideVFactory implements Factory<FeatureFlag> {
  private final AppModule component;

  public ProvideVFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideVFactory create(AppModule component) {
    return new ProvideVFactory(component);
  }

  public static FeatureFlag provideV(AppModule component) {
    FeatureFlag instance = component.provideDisabledFlagT();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public FeatureFlag get() {
    return provideV(component);
  }
}
