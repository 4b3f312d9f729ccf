/*
 * Dagger factory for PcpTransport. get() takes a RootCaSslSocketFactoryProvider from its provider
 * and hands it to the module's bindTransport, which builds the transport with
 * PcpTransportFactory.create. The provider is asked again on every get(), so when it is a
 * ProvideDetectorInputFactory, each transport also gets a newly built socket-factory provider.
 */
package com.peltara.di;

import com.peltara.dns.pcp.transport.RootCaSslSocketFactoryProvider;
import com.peltara.dns.pcp.transport.PcpTransport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDetectorFactory implements Factory<PcpTransport> {
  private final SafeBrowsingModule module;
  private final Provider<RootCaSslSocketFactoryProvider> provider;

  public ProvideDetectorFactory(
      SafeBrowsingModule module,
      Provider<RootCaSslSocketFactoryProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PcpTransport get() {
    return provideInstance(module, provider.get());
  }

  public static ProvideDetectorFactory create(
      SafeBrowsingModule module,
      Provider<RootCaSslSocketFactoryProvider> provider) {
    return new ProvideDetectorFactory(module, provider);
  }

  /**
   * If PcpTransportFactory.create returns null, that shows up here as NullPointerException with
   * the message below.
   */
  public static PcpTransport provideInstance(
      SafeBrowsingModule module,
      RootCaSslSocketFactoryProvider provider) {
    return Preconditions.checkNotNull(module.bindTransport(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
