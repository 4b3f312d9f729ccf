/*
 * Factory that supplies the ComponentBindings registry. get reads the builder map from its
 * provider and passes it with the module to the static provideRegistry. That method lets the
 * module call ComponentBindings.create and rejects a null result with a NullPointerException.
 */
package com.peltara.appcoreui.ui.view.premium.setup;

import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;

import java.util.Map;

public final class PremiumSetupRegistryFactory implements dagger.internal.Factory<ComponentBindings> {
  private final PremiumSetupModule module;

  private final javax.inject.Provider<Map<Class<?>, javax.inject.Provider<ComponentBuilder<?>>>> builderMapProvider;

  public PremiumSetupRegistryFactory(
      PremiumSetupModule module,
      javax.inject.Provider<Map<Class<?>, javax.inject.Provider<ComponentBuilder<?>>>> builderMapProvider) {
    this.module = module;
    this.builderMapProvider = builderMapProvider;
  }

  @Override
  public ComponentBindings get() {
    // The map is read from the provider on every get, so each call hands the module whatever map
    // the provider returns at that moment.
    return provideRegistry(module, builderMapProvider.get());
  }

  public static PremiumSetupRegistryFactory create(
      PremiumSetupModule module,
      javax.inject.Provider<Map<Class<?>, javax.inject.Provider<ComponentBuilder<?>>>> builderMapProvider) {
    return new PremiumSetupRegistryFactory(module, builderMapProvider);
  }

  public static ComponentBindings provideRegistry(
      PremiumSetupModule instance, Map<Class<?>, javax.inject.Provider<ComponentBuilder<?>>> builderMap) {
    ComponentBindings registry = instance.provideRegistry(builderMap);
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
