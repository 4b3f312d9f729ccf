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
   * The return value of asInitialScanFlag becomes the binding. The null check runs on that
   * result, after asInitialScanFlag has received the flag.
   */
  public static GroupMembership proxyProvideFeature(
      ActivationModule instance, InitialScanFlag flag) {
    return Preconditions.checkNotNull(
        instance.asInitialScanFlag(flag), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupMembership get() {
    return proxyProvideFeature(module, flagProvider.get());
  }
}
