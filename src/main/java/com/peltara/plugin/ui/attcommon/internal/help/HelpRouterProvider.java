/*
 * Provides ComponentBindings by handing a map of classes to ComponentBuilder providers to
 * HelpModule.createRouter, which wraps the map with ComponentBindings.create. get() calls the
 * module directly rather than through the static provideRouter. Both apply the same null check and
 * throw with the quoted message on null.
 */
package com.peltara.plugin.ui.attcommon.internal.help;

import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;

public final class HelpRouterProvider implements Factory<ComponentBindings> {
  @Override
  public ComponentBindings get() {
    // The map is read from its provider on every call, so each get() calls
    // ComponentBindings.create again over the current map.
    return Preconditions.checkNotNull(
        module.createRouter(routerMapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private final HelpModule module;

  private final Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> routerMapProvider;

  public HelpRouterProvider(
      HelpModule module,
      Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> routerMapProvider) {
    this.module = module;
    this.routerMapProvider = routerMapProvider;
  }

  public static HelpRouterProvider create(HelpModule module,
      Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> routerMapProvider) {
    return new HelpRouterProvider(module, routerMapProvider);
  }

  public static ComponentBindings provideRouter(HelpModule instance,
      Map<Class<?>, Provider<ComponentBuilder<?>>> map) {
    ComponentBindings provided = instance.createRouter(map);
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
