package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds a FeatureFlag that AppModule.provideFeatureFlagCopy derives from another FeatureFlag
 * obtained through flagProvider.
 */
public final class ProvideBWithBFactory implements Factory<com.peltara.core.flags.FeatureFlag> {
  private final AppModule component;

  private final Provider<com.peltara.core.flags.FeatureFlag> flagProvider;

  public ProvideBWithBFactory(AppModule component, Provider<com.peltara.core.flags.FeatureFlag> flagProvider) {
    this.component = component;
    this.flagProvider = flagProvider;
  }

  public static ProvideBWithBFactory create(AppModule component,
      Provider<com.peltara.core.flags.FeatureFlag> flagProvider) {
    return new ProvideBWithBFactory(component, flagProvider);
  }

  public static com.peltara.core.flags.FeatureFlag provideBWithB(AppModule component, com.peltara.core.flags.FeatureFlag flag) {
    com.peltara.core.flags.FeatureFlag instance = component.provideFeatureFlagCopy(flag);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public com.peltara.core.flags.FeatureFlag get() {
    // The input flag is fetched on every call. A null from the module throws NullPointerException
    // in provideBWithB.
    return provideBWithB(component, flagProvider.get());
  }
}
