package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideJFactory implements Factory<com.peltara.core.flags.FeatureFlag> {
  private final AppModule component;

  public ProvideJFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideJFactory create(AppModule component) {
    return new ProvideJFactory(component);
  }

  /**
   * Binds the flag from provideFalseFlagFromBoolean. A null result throws NullPointerException,
   * and each get() repeats the module call.
   */
  public static com.peltara.core.flags.FeatureFlag provideJ(AppModule component) {
    com.peltara.core.flags.FeatureFlag instance = component.provideFalseFlagFromBoolean();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public com.peltara.core.flags.FeatureFlag get() {
    return provideJ(component);
  }
}
