/*
 * Builds the event sender for dependency injection. Each get() reads the application, the rest
 * client provider and the listener set from their providers, passes them to the module's
 * provideClient, and rejects a null result. This factory keeps no cached result.
 * MessagingModule.provideClient constructs a new MetronEventSender on each call, so each get()
 * yields a new sender. The static provideClient lets other generated code take the same path
 * without a factory instance.
 */
package com.peltara.messaging.inject;

import android.app.Application;

import com.peltara.metron.MetronEventSender;
import com.peltara.metron.RequestListener;
import com.peltara.restclient.RestClientProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ApiClientFactory implements Factory<MetronEventSender> {
  private final MessagingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RestClientProvider> restClientProvider;

  private final Provider<Set<RequestListener>> clientConfigsProvider;

  public ApiClientFactory(MessagingModule module, Provider<Application> applicationProvider,
      Provider<RestClientProvider> restClientProvider,
      Provider<Set<RequestListener>> clientConfigsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.restClientProvider = restClientProvider;
    this.clientConfigsProvider = clientConfigsProvider;
  }

  public static ApiClientFactory create(MessagingModule module,
      Provider<Application> applicationProvider, Provider<RestClientProvider> restClientProvider,
      Provider<Set<RequestListener>> clientConfigsProvider) {
    return new ApiClientFactory(module, applicationProvider, restClientProvider, clientConfigsProvider);
  }

  public static MetronEventSender provideClient(MessagingModule instance,
      Application application, RestClientProvider restClientFactory, Set<RequestListener> configs) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null sender never reaches a consumer.
    return Preconditions.checkNotNull(instance.provideClient(application, restClientFactory, configs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MetronEventSender get() {
    // The three providers are resolved in argument order on every call; whether they hand back
    // shared instances depends on how each is bound.
    return provideClient(module, applicationProvider.get(), restClientProvider.get(), clientConfigsProvider.get());
  }
}
