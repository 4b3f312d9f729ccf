package com.peltara.safebrowsing.canned;

import com.peltara.safebrowsing.SafeBrowsingConfigProvider;
import com.peltara.vpn.ConfigProvider;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Supplies the module's DNS-handler ConfigProvider, built around the config from
 * dnsConfigProvider.
 */
public final class SafeBrowsingModuleHandlerFactory implements e_2<ConfigProvider> {
  private final SafeBrowsingModule module;

  private final a_2<SafeBrowsingConfigProvider> dnsConfigProvider;

  public SafeBrowsingModuleHandlerFactory(
      SafeBrowsingModule module, a_2<SafeBrowsingConfigProvider> dnsConfigProvider) {
    this.module = module;
    this.dnsConfigProvider = dnsConfigProvider;
  }

  @Override
  public ConfigProvider get() {
    // The config is fetched once per get(), but the returned provider re-reads its flag on every
    // call.
    return provideDnsHandler(module, dnsConfigProvider.get());
  }

  public static SafeBrowsingModuleHandlerFactory create(
      SafeBrowsingModule module, a_2<SafeBrowsingConfigProvider> dnsConfigProvider) {
    return new SafeBrowsingModuleHandlerFactory(module, dnsConfigProvider);
  }

  /**
   * Static form used by get(); callers can also pass a config directly.
   */
  public static ConfigProvider provideDnsHandler(
      SafeBrowsingModule module, SafeBrowsingConfigProvider config) {
    ConfigProvider handler = module.provideDnsHandler(config);
    i_2.a(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
