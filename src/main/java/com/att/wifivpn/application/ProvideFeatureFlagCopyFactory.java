package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds a GroupMembership that AppModule.provideFeatureFlagCopy derives from another GroupMembership
 * obtained through flagProvider.
 */
public final class ProvideFeatureFlagCopyFactory implements Factory<com.peltara.app.membership.GroupMembership> {
  private final AppModule component;

  private final Provider<com.peltara.app.membership.GroupMembership> flagProvider;

  public ProvideFeatureFlagCopyFactory(AppModule component, Provider<com.peltara.app.membership.GroupMembership> flagProvider) {
    this.component = component;
    this.flagProvider = flagProvider;
  }

  public static ProvideFeatureFlagCopyFactory create(AppModule component,
      Provider<com.peltara.app.membership.GroupMembership> flagProvider) {
    return new ProvideFeatureFlagCopyFactory(component, flagProvider);
  }

  public static com.peltara.app.membership.GroupMembership provideFeatureFlagCopy(AppModule component, com.peltara.app.membership.GroupMembership flag) {
    com.peltara.app.membership.GroupMembership instance = component.provideFeatureFlagCopy(flag);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public com.peltara.app.membership.GroupMembership get() {
    // The input flag is fetched on every call. A null from the module throws NullPointerException
    // in provideFeatureFlagCopy.
    return provideFeatureFlagCopy(component, flagProvider.get());
  }
}
