package com.peltara.privacy.settings;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that exposes PrivacyModules' capability provider. get() delegates to the static
 * providePrivacyModules, which calls the module method and throws NullPointerException with the
 * given message if that method returns null. The module holds no state, so every call yields an
 * equivalent provider.
 */
public final class PrivacyModules_ProvideFactory implements Factory<CapabilityProvider> {
  private final PrivacyModules module;

  public PrivacyModules_ProvideFactory(PrivacyModules module) {
    this.module = module;
  }

  @Override
  public CapabilityProvider get() {
    return providePrivacyModules(module);
  }

  public static PrivacyModules_ProvideFactory create(PrivacyModules module) {
    return new PrivacyModules_ProvideFactory(module);
  }

  public static CapabilityProvider providePrivacyModules(PrivacyModules instance) {
    return Preconditions.checkNotNull(instance.providePrivacyModules(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
