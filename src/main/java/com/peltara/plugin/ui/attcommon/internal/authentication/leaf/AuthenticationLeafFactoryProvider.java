/*
 * Supplies AuthenticationLeafFactory instances to Dagger: each get() pulls a ComponentBindings
 * from the stored provider and builds a new factory around it. The static create builds this
 * provider, and the static newInstance builds a factory from a ComponentBindings already in hand.
 * Both share the factory's package, so they can reach its package-private constructor.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import javax.inject.Provider;
import com.peltara.component.ComponentBindings;

import dagger.internal.Factory;

public final class AuthenticationLeafFactoryProvider implements Factory<AuthenticationLeafFactory> {
  private final Provider<ComponentBindings> routerProvider;

  public AuthenticationLeafFactoryProvider(Provider<ComponentBindings> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AuthenticationLeafFactory get() {
    return newInstance(routerProvider.get());
  }

  public static AuthenticationLeafFactoryProvider create(Provider<ComponentBindings> routerProvider) {
    return new AuthenticationLeafFactoryProvider(routerProvider);
  }

  public static AuthenticationLeafFactory newInstance(ComponentBindings router) {
    return new AuthenticationLeafFactory(router);
  }
}
