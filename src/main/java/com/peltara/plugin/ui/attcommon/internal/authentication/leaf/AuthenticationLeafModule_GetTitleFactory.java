package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import java.lang.String;

import dagger.internal.Factory;

public final class AuthenticationLeafModule_GetTitleFactory implements Factory<String> {
  private final AuthenticationLeafModule module;

  public AuthenticationLeafModule_GetTitleFactory(AuthenticationLeafModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyGetTitle(module);
  }

  public static AuthenticationLeafModule_GetTitleFactory create(AuthenticationLeafModule module) {
    return new AuthenticationLeafModule_GetTitleFactory(module);
  }

  public static String proxyGetTitle(AuthenticationLeafModule instance) {
    // Nullable: the first leaf has no title.
    return instance.getTitle();
  }
}
