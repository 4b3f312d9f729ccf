/*
 * Dagger factory that exposes a ScanListenerAdapter as ScanResultHandler. Each get() obtains an
 * adapter from its provider and passes it to SecurityModule.provideScanResultHandler, which
 * returns it as is; a null result throws NullPointerException with a fixed message. The static
 * proxy runs the same binding and check for an adapter supplied directly, without a provider.
 */
package com.peltara.plugin.security.internal.scanning;

import com.peltara.plugin.security.internal.scanevents.ScanListenerAdapter;
import com.peltara.scan.callback.ScanResultHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideScanResultHandlerFactory implements Factory<ScanResultHandler> {
  private final SecurityModule module;

  private final Provider<ScanListenerAdapter> listenerAdapterProvider;

  public SecurityModule_ProvideScanResultHandlerFactory(
      SecurityModule module, Provider<ScanListenerAdapter> listenerAdapterProvider) {
    this.module = module;
    this.listenerAdapterProvider = listenerAdapterProvider;
  }

  @Override
  public ScanResultHandler get() {
    // The provider is called on every get(), so whether callers share one adapter depends on that
    // provider's scope.
    return Preconditions.checkNotNull(
        module.provideScanResultHandler(listenerAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityModule_ProvideScanResultHandlerFactory create(
      SecurityModule module, Provider<ScanListenerAdapter> listenerAdapterProvider) {
    return new SecurityModule_ProvideScanResultHandlerFactory(module, listenerAdapterProvider);
  }

  /** Proxies {@link SecurityModule#provideScanResultHandler(ScanListenerAdapter)}. */
  public static ScanResultHandler proxyProvideScanResultHandler(
      SecurityModule instance, ScanListenerAdapter adapter) {
    return Preconditions.checkNotNull(
        instance.provideScanResultHandler(adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
