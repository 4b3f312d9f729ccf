package com.peltara.networksecurity.provider;

import com.peltara.networksecurity.factory.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ProbingSettingsStore. It calls provideTrustState with a SettingsStore
 * obtained on every get(), so each call yields whatever the module returns.
 */
public final class ProbingStateProviderFactory implements Factory<ProbingSettingsStore> {
  private final NetworkSecurityPluginModule module;
  private final Provider<SettingsStore> provider;

  public ProbingStateProviderFactory(NetworkSecurityPluginModule module, Provider<SettingsStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProbingSettingsStore get() {
    return ProbingStateProviderFactory.provideProbingState(module, provider.get());
  }

  public static ProbingStateProviderFactory create(NetworkSecurityPluginModule module,
                                                   Provider<SettingsStore> provider) {
    return new ProbingStateProviderFactory(module, provider);
  }

  public static ProbingSettingsStore provideProbingState(NetworkSecurityPluginModule instance,
                                                         SettingsStore facade) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideTrustState(facade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
