/*
 * Dagger factory that returns the Otto bus from SecurityModule.provideHttpClient. Each get() calls
 * BusFactory again through the module, so unscoped callers receive distinct buses, and events
 * posted on one are not delivered on another. Preconditions.checkNotNull rejects a null result.
 */
package com.peltara.plugin.security.internal.scanning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityModule_ProvideHttpClientFactory implements Factory<com.squareup.otto.Bus> {
  private final SecurityModule module;

  public SecurityModule_ProvideHttpClientFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public com.squareup.otto.Bus get() {
    return Preconditions.checkNotNull(
        module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityModule_ProvideHttpClientFactory create(SecurityModule module) {
    return new SecurityModule_ProvideHttpClientFactory(module);
  }

  /** Proxies {@link SecurityModule#provideHttpClient()}. */
  public static com.squareup.otto.Bus proxyProvideHttpClient(SecurityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
