/*
 * Builds an MParticleManager.Config value on each get() from component settings, a scheduler, two
 * String settings, a secure store and a count source, all pulled from their providers at call
 * time. MParticleManagerFactory takes a provider of this Config alongside several of the same
 * dependencies given separately.
 */
package com.peltara.plugin.mparticle.internal;

import com.peltara.t.secure.SecureStore;
import com.peltara.components.ComponentSettings;
import com.peltara.count.CountSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MParticleConfigFactory implements Factory<MParticleManager.Config> {
  private final Provider<ComponentSettings> clientProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<String> apiKeyProvider;

  private final Provider<String> senderIdProvider;

  private final Provider<SecureStore> eventProvider;

  private final Provider<CountSource> lifecycleProvider;

  public MParticleConfigFactory(Provider<ComponentSettings> clientProvider,
      Provider<Scheduler> schedulerProvider, Provider<String> apiKeyProvider,
      Provider<String> senderIdProvider, Provider<SecureStore> eventProvider,
      Provider<CountSource> lifecycleProvider) {
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.senderIdProvider = senderIdProvider;
    this.eventProvider = eventProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MParticleManager.Config get() {
    // apiKeyProvider and senderIdProvider are both String providers, so their order must match the
    // Config constructor by position alone; swapping them would still compile.
    return new MParticleManager.Config(clientProvider.get(), schedulerProvider.get(), apiKeyProvider.get(), senderIdProvider.get(), eventProvider.get(), lifecycleProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static MParticleConfigFactory create(Provider<ComponentSettings> clientProvider,
      Provider<Scheduler> schedulerProvider, Provider<String> apiKeyProvider,
      Provider<String> senderIdProvider, Provider<SecureStore> eventProvider,
      Provider<CountSource> lifecycleProvider) {
    return new MParticleConfigFactory(clientProvider, schedulerProvider, apiKeyProvider, senderIdProvider, eventProvider, lifecycleProvider);
  }
}
