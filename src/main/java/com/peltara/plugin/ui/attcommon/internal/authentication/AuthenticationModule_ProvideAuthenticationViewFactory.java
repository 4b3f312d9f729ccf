package com.peltara.plugin.ui.attcommon.internal.authentication;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideAuthenticationViewFactory implements Factory<AuthenticationView> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideAuthenticationViewFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationView get() {
    return proxyProvideAuthenticationView(module);
  }

  public static AuthenticationModule_ProvideAuthenticationViewFactory create(AuthenticationModule module) {
    return new AuthenticationModule_ProvideAuthenticationViewFactory(module);
  }

  public static AuthenticationView proxyProvideAuthenticationView(AuthenticationModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthenticationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
