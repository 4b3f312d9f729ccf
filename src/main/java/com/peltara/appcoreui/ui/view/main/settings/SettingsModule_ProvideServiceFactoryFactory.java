/*
 * Factory that produces ComponentBindings for the settings presenter from a class-keyed map of
 * component builder providers. The map is fetched from its provider each time get runs and handed,
 * with the module, to the static provideServiceFactory. That method calls ComponentBindings.create
 * through the module and rejects a null result with a NullPointerException.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Map;

public final class SettingsModule_ProvideServiceFactoryFactory implements Factory<ComponentBindings> {
    private final SettingsModule module;

    /**
     * Stored as a provider so the map is resolved when get runs rather than at construction.
     */
    private final Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider;

    public SettingsModule_ProvideServiceFactoryFactory(SettingsModule module,
                                                       Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider) {
        this.module = module;
        this.mapProvider = mapProvider;
    }

    @Override
    public ComponentBindings get() {
        return provideServiceFactory(module, mapProvider.get());
    }

    public static SettingsModule_ProvideServiceFactoryFactory create(SettingsModule module,
                                                                     Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider) {
        return new SettingsModule_ProvideServiceFactoryFactory(module, mapProvider);
    }

    public static ComponentBindings provideServiceFactory(SettingsModule instance,
                                                          Map<Class<?>, Provider<ComponentBuilder<?>>> subcomponents) {
        return Preconditions.checkNotNull(instance.provideServiceFactory(subcomponents),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
