package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory exposing an {@link InitialScanFlag} as a {@link GroupMembership}. */
public final class ProvidesFeatureFactory implements Factory<GroupMembership> {
  private final ActivationModule module;
  private final Provider<InitialScanFlag> flagProvider;

  public ProvidesFeatureFactory(ActivationModule module, Provider<InitialScanFlag> flagProvider) {
    this.module = module;
    this.flagProvider = flagProvider;
  }

  public static ProvidesFeatureFactory create(
      ActivationModule module, Provider<InitialScanFlag> flagProvider) {
    return new ProvidesFeatureFactory(module, flagProvider);
  }

  /**
   * The return value of asInitialScanFlag is discarded, and the injected flag itself becomes the
   * binding. Only that flag is null-checked, after asInitialScanFlag has already received it.
   */
  public static GroupMembership proxyProvideFeature(
      ActivationModule instance, InitialScanFlag flag) {
    instance.asInitialScanFlag(flag);
    Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
    return flag;
  }

  @Override
  public GroupMembership get() {
    return proxyProvideFeature(module, flagProvider.get());
  }
}
