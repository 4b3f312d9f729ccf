/*
 * Supplies a CommandDownloaderFactory to Dagger. At each get() it resolves the Application and
 * RestClientProvider from their providers and passes them through provideCommandDownloaderFactory
 * to the module. create() and the constructor only store the three references, so nothing is
 * resolved before get().
 */
package com.peltara.plugin.evsaza.internal;

import android.app.Application;

import com.peltara.evsaza.android.CommandDownloaderFactory;
import com.peltara.restclient.RestClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that delegates to EvsazaModule.createCommandDownloaderFactory. It builds a new
 * instance on every get().
 */
public final class CommandDownloaderFactoryFactory implements Factory<CommandDownloaderFactory> {
  private final EvsazaModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RestClientProvider> restClientProvider;

  public CommandDownloaderFactoryFactory(
      EvsazaModule module, Provider<Application> applicationProvider,
      Provider<RestClientProvider> restClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public CommandDownloaderFactory get() {
    return provideCommandDownloaderFactory(module, applicationProvider.get(), restClientProvider.get());
  }

  public static CommandDownloaderFactoryFactory create(EvsazaModule module,
      Provider<Application> applicationProvider,
      Provider<RestClientProvider> restClientProvider) {
    return new CommandDownloaderFactoryFactory(module, applicationProvider, restClientProvider);
  }

  /**
   * Usable without a factory instance. Preconditions.checkNotNull throws a NullPointerException
   * with the given message when the module returns null, so a null never reaches the graph.
   */
  public static CommandDownloaderFactory provideCommandDownloaderFactory(EvsazaModule module,
      Application application, RestClientProvider restClientProvider) {
    CommandDownloaderFactory provided = module.createCommandDownloaderFactory(application, restClientProvider);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
