/*
 * Supplies a ProbingSettingsStore by taking a SettingsStore from its provider and passing it,
 * through the static provideProbingState, to provideTrustState on this package's
 * NetworkSecurityModule.
 */
package com.peltara.networksecurity.provider;

import com.peltara.networksecurity.factory.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProbingStateProviderFactory implements Factory<ProbingSettingsStore> {
  private final NetworkSecurityModule module;
  private final Provider<SettingsStore> provider;

  public ProbingStateProviderFactory(NetworkSecurityModule module, Provider<SettingsStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProbingSettingsStore get() {
    return ProbingStateProviderFactory.provideProbingState(module, provider.get());
  }

  public static ProbingStateProviderFactory create(NetworkSecurityModule module,
                                                   Provider<SettingsStore> provider) {
    return new ProbingStateProviderFactory(module, provider);
  }

  public static ProbingSettingsStore provideProbingState(NetworkSecurityModule instance,
                                                         SettingsStore facade) {
    // A null result fails here with a NullPointerException carrying this message rather than being
    // injected; each get() fetches a new SettingsStore from the provider first.
    return Preconditions.checkNotNull(instance.provideTrustState(facade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
