/*
 * Supplies an AttributeSource by taking a SecurityAnalyticsProvider from its provider and
 * returning that same object typed as AttributeSource. ScanModule.bindRemoteSource is called, and
 * its shown body returns its argument unchanged.
 */
package com.peltara.plugin.security.internal;

import com.peltara.provider.settings.AttributeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSourceFactory implements Factory<AttributeSource> {
  private final ScanModule module;

  private final Provider<SecurityAnalyticsProvider> sourceProvider;

  public RemoteSourceFactory(
      ScanModule module,
      Provider<SecurityAnalyticsProvider> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AttributeSource get() {
    return proxyBindRemoteSource(module, sourceProvider.get());
  }

  public static RemoteSourceFactory create(
      ScanModule module,
      Provider<SecurityAnalyticsProvider> sourceProvider) {
    return new RemoteSourceFactory(module, sourceProvider);
  }

  /**
   * Proxies {@link ScanModule#bindRemoteSource(SecurityAnalyticsProvider)}. */
  public static AttributeSource proxyBindRemoteSource(
      ScanModule instance,
      SecurityAnalyticsProvider source) {
    instance.bindRemoteSource(source);
    // The check applies to the provided object itself, so a null from sourceProvider fails here
    // with a NullPointerException carrying this message.
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
