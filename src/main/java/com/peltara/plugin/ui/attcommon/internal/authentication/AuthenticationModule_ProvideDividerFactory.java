package com.peltara.plugin.ui.attcommon.internal.authentication;

import java.lang.String;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideDividerFactory implements Factory<String> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideDividerFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideDivider(module);
  }

  public static AuthenticationModule_ProvideDividerFactory create(AuthenticationModule module) {
    return new AuthenticationModule_ProvideDividerFactory(module);
  }

  public static String proxyProvideDivider(AuthenticationModule instance) {
    return Preconditions.checkNotNull(instance.provideDivider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
