/*
 * Dagger factory that turns the map of component builder providers, keyed by class, into a
 * ComponentBindings through NetworkSecurityModule.
 */
package com.peltara.app.injection.networksecurity;

import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;

public final class ComponentProviderFactory implements Factory<ComponentBindings> {

    private final NetworkSecurityModule module;
    private final Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider;

    public ComponentProviderFactory(
            NetworkSecurityModule module,
            Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider) {
        this.module = module;
        this.mapProvider = mapProvider;
    }

    public static ComponentProviderFactory create(NetworkSecurityModule module,
                                                  Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider) {
        return new ComponentProviderFactory(module, mapProvider);
    }

    /**
     * Calls the module's provide method, which hands the map to ComponentBindings.create, and
     * fails fast with a NullPointerException if that yields null.
     */
    public static ComponentBindings provideComponentProvider(
            NetworkSecurityModule instance,
            Map<Class<?>, Provider<ComponentBuilder<?>>> componentBuilders) {
        return Preconditions.checkNotNull(instance.provideComponentProvider(componentBuilders),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ComponentBindings get() {
        // The map is fetched from its provider on each get, and create is called again every time;
        // no bindings object is cached here.
        return provideComponentProvider(module, mapProvider.get());
    }
}
