/*
 * Wires an EvsazaComponent from metrics, the CommandResultBroadcaster that relays processed
 * commands, a command downloader factory, a GUID provider and the command registry. The registry
 * provider here and the one given to CommandResultBroadcasterFactory are separate arguments, so
 * the broadcaster filters against the same map the component holds only if both supply the same
 * instance.
 */
package com.peltara.plugin.evsaza.internal;

import com.peltara.evsaza.EvsazaGuidProvider;
import com.peltara.evsaza.EvsazaMetrics;
import com.peltara.evsaza.android.CommandDownloaderFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a EvsazaComponent on each get(), resolving all five providers at that time.
 */
public final class EvsazaComponentFactory implements Factory<EvsazaComponent> {
  private final Provider<EvsazaMetrics> metricsProvider;

  private final Provider<CommandResultBroadcaster> receiverProvider;

  private final Provider<CommandDownloaderFactory> downloaderFactoryProvider;

  private final Provider<EvsazaGuidProvider> guidProvider;

  private final Provider<CommandBuilderMap> registryProvider;

  public EvsazaComponentFactory(Provider<EvsazaMetrics> metricsProvider,
      Provider<CommandResultBroadcaster> receiverProvider,
      Provider<CommandDownloaderFactory> downloaderFactoryProvider,
      Provider<EvsazaGuidProvider> guidProvider,
      Provider<CommandBuilderMap> registryProvider) {
    this.metricsProvider = metricsProvider;
    this.receiverProvider = receiverProvider;
    this.downloaderFactoryProvider = downloaderFactoryProvider;
    this.guidProvider = guidProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public EvsazaComponent get() {
    // The five arguments all have distinct types, so a reordering against the EvsazaComponent
    // constructor would fail to compile rather than misroute a dependency.
    return new EvsazaComponent(metricsProvider.get(), receiverProvider.get(), downloaderFactoryProvider.get(), guidProvider.get(), registryProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static EvsazaComponentFactory create(Provider<EvsazaMetrics> metricsProvider,
      Provider<CommandResultBroadcaster> receiverProvider,
      Provider<CommandDownloaderFactory> downloaderFactoryProvider,
      Provider<EvsazaGuidProvider> guidProvider,
      Provider<CommandBuilderMap> registryProvider) {
    return new EvsazaComponentFactory(metricsProvider, receiverProvider, downloaderFactoryProvider, guidProvider, registryProvider);
  }
}
