/*
 * Produces a UserAgentConfig from AppModule.provideHttpClientConfig, using the ComponentSettings
 * that the injected provider yields. Nothing is cached here, so each get() resolves the settings
 * and calls the module again.
 */
package com.att.wifivpn.application;

import com.peltara.components.ComponentSettings;
import com.peltara.restclient.UserAgentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHttpClientConfigFactory implements Factory<UserAgentConfig> {
  private final AppModule module;
  private final Provider<ComponentSettings> clientProvider;

  public ProvideHttpClientConfigFactory(AppModule appModule, Provider<ComponentSettings> provider) {
    module = appModule;
    clientProvider = provider;
  }

  public static ProvideHttpClientConfigFactory create(AppModule appModule, Provider<ComponentSettings> provider) {
    return new ProvideHttpClientConfigFactory(appModule, provider);
  }

  public static UserAgentConfig provideRestClient(AppModule appModule, ComponentSettings componentSettings) {
    // A null config from the module throws NullPointerException instead of being returned.
    return (UserAgentConfig) Preconditions.checkNotNull(appModule.provideHttpClientConfig(componentSettings),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserAgentConfig get() {
    // The settings are resolved before the module is called, so a failing settings provider stops
    // the call before the module is reached.
    return provideRestClient(module, clientProvider.get());
  }
}
