/*
 * Supplies the Cancelable from AppModule.provideRestClient, whose isCancelled checks the first
 * device rule of type 3 against the configured timeout. get passes the repository as a Lazy and
 * the settings as a resolved value, and the static method lets callers pass both directly.
 */
package com.att.wifivpn.application;

import com.peltara.components.ComponentSettings;
import com.peltara.ota.OtaRepository;
import com.peltara.restclient.Cancelable;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestClientFactory implements Factory<Cancelable> {
  private final AppModule module;

  private final Provider<OtaRepository> otaRepositoryProvider;

  private final Provider<ComponentSettings> clientConfigProvider;

  public RestClientFactory(
      AppModule module,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<ComponentSettings> clientConfigProvider) {
    this.module = module;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public Cancelable get() {
    // DoubleCheck.lazy wraps the provider anew on each get, so each Cancelable fetches its
    // repository at most once, on its first isCancelled call, while the settings are fetched right
    // away.
    return provideRestClient(
        module, DoubleCheck.lazy(otaRepositoryProvider), clientConfigProvider.get());
  }

  public static RestClientFactory create(
      AppModule module,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<ComponentSettings> clientConfigProvider) {
    return new RestClientFactory(module, otaRepositoryProvider, clientConfigProvider);
  }

  public static Cancelable provideRestClient(
      AppModule instance, Lazy<OtaRepository> otaRepositoryLazy, ComponentSettings config) {
    return Preconditions.checkNotNull(
        instance.provideRestClient(otaRepositoryLazy, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
