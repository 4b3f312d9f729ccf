/*
 * Factory that builds a ComponentBindings for the settings activity from a map of component
 * builder providers keyed by class. The map is fetched from its provider only when get runs, then
 * passed with the module to the static provideServices. That method delegates to
 * ComponentBindings.create and throws a NullPointerException with a fixed message if the result is
 * null.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Map;

public final class SettingsActivityModule_ProvideServicesFactory implements Factory<ComponentBindings> {
    private final SettingsActivityModule module;

    /**
     * Holds a provider for the map rather than the map itself, so the map is obtained on each get.
     */
    private final Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider;

    public SettingsActivityModule_ProvideServicesFactory(SettingsActivityModule module,
                                                         Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider) {
        this.module = module;
        this.mapProvider = mapProvider;
    }

    @Override
    public ComponentBindings get() {
        return provideServices(module, mapProvider.get());
    }

    public static SettingsActivityModule_ProvideServicesFactory create(SettingsActivityModule module,
                                                                       Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider) {
        return new SettingsActivityModule_ProvideServicesFactory(module, mapProvider);
    }

    public static ComponentBindings provideServices(SettingsActivityModule instance,
                                                    Map<Class<?>, Provider<ComponentBuilder<?>>> components) {
        return Preconditions.checkNotNull(instance.provideServices(components),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
