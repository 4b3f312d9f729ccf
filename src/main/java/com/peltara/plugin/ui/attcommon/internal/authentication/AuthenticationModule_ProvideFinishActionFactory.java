package com.peltara.plugin.ui.attcommon.internal.authentication;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideFinishActionFactory implements Factory<AuthenticationFinisher> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideFinishActionFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationFinisher get() {
    return proxyProvideFinishAction(module);
  }

  public static AuthenticationModule_ProvideFinishActionFactory create(AuthenticationModule module) {
    return new AuthenticationModule_ProvideFinishActionFactory(module);
  }

  public static AuthenticationFinisher proxyProvideFinishAction(AuthenticationModule instance) {
    return Preconditions.checkNotNull(instance.provideFinishAction(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
