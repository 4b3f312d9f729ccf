/*
 * Dagger factory that exposes ScanNotifierImpl as ScanNotifier. Each get() takes a notifier from
 * notifierProvider, passes it through the module's identity binding and rejects a null result.
 * Because the binding adds nothing, the returned ScanNotifier publishes on whatever status subject
 * that notifier was built with.
 */
package com.peltara.plugin.security.internal.scanning;

import com.peltara.scan.callback.ScanNotifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideScanNotifierFactory implements Factory<ScanNotifier> {
  private final SecurityModule module;

  private final Provider<ScanNotifierImpl> notifierProvider;

  public SecurityModule_ProvideScanNotifierFactory(
      SecurityModule module, Provider<ScanNotifierImpl> notifierProvider) {
    this.module = module;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public ScanNotifier get() {
    return Preconditions.checkNotNull(
        module.provideScanNotifier(notifierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityModule_ProvideScanNotifierFactory create(
      SecurityModule module, Provider<ScanNotifierImpl> notifierProvider) {
    return new SecurityModule_ProvideScanNotifierFactory(module, notifierProvider);
  }

  /** Proxies {@link SecurityModule#provideScanNotifier(ScanNotifierImpl)}. */
  public static ScanNotifier proxyProvideScanNotifier(
      SecurityModule instance, ScanNotifierImpl notifier) {
    return Preconditions.checkNotNull(
        instance.provideScanNotifier(notifier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
