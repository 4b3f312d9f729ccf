/*
 * Produces ComponentBindings by handing AppModule.provideComponentRegistry a map from class keys
 * to providers of ComponentBuilder. The map is taken from its provider on each get(), and a null
 * registry from the module throws NullPointerException.
 */
package com.att.wifivpn.application;

import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;

public final class AppModuleMapFactory implements Factory<ComponentBindings> {
  private final AppModule module;

  /**
   * Map values are providers rather than builders, so this factory never creates a
   * ComponentBuilder itself; it only passes the map on.
   */
  private final Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider;

  public AppModuleMapFactory(AppModule module, Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  @Override
  public ComponentBindings get() {
    return provideMapValue(module, mapProvider.get());
  }

  public static AppModuleMapFactory create(AppModule module, Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider) {
    return new AppModuleMapFactory(module, mapProvider);
  }

  public static ComponentBindings provideMapValue(AppModule instance, Map<Class<?>, Provider<ComponentBuilder<?>>> map) {
    return Preconditions.checkNotNull(instance.provideComponentRegistry(map), "Cannot return null from a non-@Nullable @Provides method");
  }
}
