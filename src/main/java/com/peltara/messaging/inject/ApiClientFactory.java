package com.peltara.messaging.inject;

import android.app.Application;

import com.peltara.metron.MetronEventSender;
import com.peltara.metron.RequestListener;
import com.peltara.restclient.RestClientProvider;

import g.a.a_2;

import d.c.e_2;
import d.c.i_2;

import java.util.Set;

/**
 * Builds the sender through MessagingModule.provideClient. The application, REST client provider
 * and request listener set are resolved again on every get().
 */
public final class ApiClientFactory implements e_2<MetronEventSender> {
  private final MessagingModule module;

  private final a_2<Application> applicationProvider;

  private final a_2<RestClientProvider> restClientProvider;

  private final a_2<Set<RequestListener>> clientConfigsProvider;

  public ApiClientFactory(MessagingModule module, a_2<Application> applicationProvider,
      a_2<RestClientProvider> restClientProvider,
      a_2<Set<RequestListener>> clientConfigsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.restClientProvider = restClientProvider;
    this.clientConfigsProvider = clientConfigsProvider;
  }

  public static ApiClientFactory create(MessagingModule module,
      a_2<Application> applicationProvider, a_2<RestClientProvider> restClientProvider,
      a_2<Set<RequestListener>> clientConfigsProvider) {
    return new ApiClientFactory(module, applicationProvider, restClientProvider, clientConfigsProvider);
  }

  public static MetronEventSender provideClient(MessagingModule instance,
      Application application, RestClientProvider restClientFactory, Set<RequestListener> configs) {
    return i_2.a(instance.provideClient(application, restClientFactory, configs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MetronEventSender get() {
    // Arguments follow provideClient's order: application, REST client provider, listener set.
    // Every get() builds a new sender, because provideClient constructs one per call.
    return provideClient(module, applicationProvider.get(), restClientProvider.get(), clientConfigsProvider.get());
  }
}
