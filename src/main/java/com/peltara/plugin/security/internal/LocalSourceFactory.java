/*
 * Supplies an AttributeSource by taking an AntivirusAnalyticsProvider from its provider and
 * returning that same object typed as AttributeSource. ScanModule.bindLocalSource is called, and
 * its shown body returns its argument, so the outcome matches.
 */
package com.peltara.plugin.security.internal;

import com.peltara.provider.settings.AttributeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalSourceFactory implements Factory<AttributeSource> {
  private final ScanModule module;

  private final Provider<AntivirusAnalyticsProvider> sourceProvider;

  public LocalSourceFactory(
      ScanModule module,
      Provider<AntivirusAnalyticsProvider> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AttributeSource get() {
    return proxyBindLocalSource(module, sourceProvider.get());
  }

  public static LocalSourceFactory create(
      ScanModule module,
      Provider<AntivirusAnalyticsProvider> sourceProvider) {
    return new LocalSourceFactory(module, sourceProvider);
  }

  /** Proxies {@link ScanModule#bindLocalSource(AntivirusAnalyticsProvider)}. */
  public static AttributeSource proxyBindLocalSource(
      ScanModule instance, AntivirusAnalyticsProvider source) {
    instance.bindLocalSource(source);
    // The null check is on the input object, so a provider that returns null fails here with a
    // NullPointerException.
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
