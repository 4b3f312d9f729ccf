/*
 * Dagger factory that builds a new ComponentToggler from the provided Context on each get() call;
 * the static create method is equivalent to calling the constructor.
 */
package com.peltara.androidcommons.util;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComponentTogglerFactory implements Factory<ComponentToggler> {
  private final Provider<Context> contextProvider;

  public ComponentTogglerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComponentToggler get() {
    return new ComponentToggler(
        contextProvider.get());
  }

  public static ComponentTogglerFactory create(Provider<Context> contextProvider) {
    return new ComponentTogglerFactory(contextProvider);
  }
}
