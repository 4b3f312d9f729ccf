package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import com.peltara.component.ComponentBindings;

import d.c.Factory;

public final class AuthenticationLeafFactoryProvider implements Factory<AuthenticationLeafFactory> {
  /**
   * Builds a new factory on every call; nothing is cached here.
   */
  public static AuthenticationLeafFactory newInstance(ComponentBindings router) {
    return new AuthenticationLeafFactory(router);
  }
}
