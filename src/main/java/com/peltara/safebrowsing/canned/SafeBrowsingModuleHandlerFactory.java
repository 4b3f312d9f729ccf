/*
 * Dagger factory for the ConfigProvider binding. It routes through the module's provideDnsHandler
 * and resolves the config from its provider on each get.
 */
package com.peltara.safebrowsing.canned;

import com.peltara.safebrowsing.SafeBrowsingConfigProvider;
import com.peltara.vpn.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeBrowsingModuleHandlerFactory implements Factory<ConfigProvider> {
  private final SafeBrowsingModule module;

  private final Provider<SafeBrowsingConfigProvider> dnsConfigProvider;

  public SafeBrowsingModuleHandlerFactory(
      SafeBrowsingModule module, Provider<SafeBrowsingConfigProvider> dnsConfigProvider) {
    this.module = module;
    this.dnsConfigProvider = dnsConfigProvider;
  }

  @Override
  public ConfigProvider get() {
    // A new ConfigProvider lambda is built on each get, though each one still reads the secure DNS
    // flag only when it is called.
    return provideDnsHandler(module, dnsConfigProvider.get());
  }

  public static SafeBrowsingModuleHandlerFactory create(
      SafeBrowsingModule module, Provider<SafeBrowsingConfigProvider> dnsConfigProvider) {
    return new SafeBrowsingModuleHandlerFactory(module, dnsConfigProvider);
  }

  public static ConfigProvider provideDnsHandler(
      SafeBrowsingModule module, SafeBrowsingConfigProvider config) {
    ConfigProvider handler = module.provideDnsHandler(config);
    // Only the returned lambda is null-checked here; the config argument is captured as given.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
