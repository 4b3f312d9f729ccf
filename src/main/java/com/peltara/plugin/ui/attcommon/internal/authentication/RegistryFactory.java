/*
 * Factory that builds ComponentBindings from the module and a map of component builders. It
 * refuses to return null.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import com.peltara.component.ComponentBuilder;
import com.peltara.component.ComponentBindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Map;

public final class RegistryFactory implements Factory<ComponentBindings> {
  private final AuthenticationModule module;

  private final Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider;

  public RegistryFactory(AuthenticationModule module,
      Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  @Override
  public ComponentBindings get() {
    // Reads the map from its provider on every get and builds new bindings from it each time.
    return provideRegistry(module, mapProvider.get());
  }

  public static RegistryFactory create(AuthenticationModule module,
      Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider) {
    return new RegistryFactory(module, mapProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null bindings for the
   * map.
   */
  public static ComponentBindings provideRegistry(AuthenticationModule instance,
      Map<Class<?>, Provider<ComponentBuilder<?>>> map) {
    return Preconditions.checkNotNull(instance.provideServiceRegistry(map), "Cannot return null from a non-@Nullable @Provides method");
  }
}
