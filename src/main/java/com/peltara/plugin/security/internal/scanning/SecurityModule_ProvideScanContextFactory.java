/*
 * Dagger factory that exposes a ScanContext as ScanSettings. Each get() asks scanContextProvider
 * for a ScanContext, passes it through the module's binding method, which returns it unchanged,
 * and checks that the result is not null. The static proxy does the same for a ScanContext already
 * in hand.
 */
package com.peltara.plugin.security.internal.scanning;

import com.peltara.scan.callback.ScanSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideScanContextFactory implements Factory<ScanSettings> {
  private final SecurityModule module;

  private final Provider<ScanContext> scanContextProvider;

  public SecurityModule_ProvideScanContextFactory(
      SecurityModule module, Provider<ScanContext> scanContextProvider) {
    this.module = module;
    this.scanContextProvider = scanContextProvider;
  }

  @Override
  public ScanSettings get() {
    // The provider is queried on every call, so with an unscoped ScanContext_Factory behind it,
    // each get() builds a new ScanContext.
    return Preconditions.checkNotNull(
        module.provideScanContext(scanContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityModule_ProvideScanContextFactory create(
      SecurityModule module, Provider<ScanContext> scanContextProvider) {
    return new SecurityModule_ProvideScanContextFactory(module, scanContextProvider);
  }

  /** Proxies {@link SecurityModule#provideScanContext(ScanContext)}. */
  public static ScanSettings proxyProvideScanContext(
      SecurityModule instance, ScanContext scanContext) {
    return Preconditions.checkNotNull(
        instance.provideScanContext(scanContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
