/*
 * Supplies a SafeBrowsingPropertiesProvider from AppModule.provideDnsOnlyConfig(). It holds only
 * the module, and get() delegates to the static method, so the module is asked again on each call.
 */
package com.att.wifivpn.application;

import com.peltara.safebrowsing.SafeBrowsingPropertiesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStateFactory implements Factory<SafeBrowsingPropertiesProvider> {
  private final AppModule module;

  public SessionStateFactory(AppModule appModule) {
    module = appModule;
  }

  public static SessionStateFactory create(AppModule appModule) {
    return new SessionStateFactory(appModule);
  }

  /**
   * A null result throws NullPointerException with the provider message rather than being
   * returned.
   */
  public static SafeBrowsingPropertiesProvider provideSessionState(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideDnsOnlyConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SafeBrowsingPropertiesProvider get() {
    return provideSessionState(module);
  }
}
