package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationLeafModule_GetViewFactory implements Factory<AuthenticationView> {
  private final AuthenticationLeafModule module;

  public AuthenticationLeafModule_GetViewFactory(AuthenticationLeafModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationView get() {
    return proxyGetView(module);
  }

  public static AuthenticationLeafModule_GetViewFactory create(AuthenticationLeafModule module) {
    return new AuthenticationLeafModule_GetViewFactory(module);
  }

  public static AuthenticationView proxyGetView(AuthenticationLeafModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
