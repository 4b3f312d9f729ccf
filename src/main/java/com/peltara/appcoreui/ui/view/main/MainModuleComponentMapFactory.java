/*
 * Builds the ComponentBindings by passing a map to MainActivityModule.provideViewFactory. The map
 * is keyed by Class, and each value is a provider of ComponentBuilder. The map is fetched from its
 * provider on every get(), and the module's result is null-checked before it is returned.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;

public final class MainModuleComponentMapFactory
  implements Factory<ComponentBindings>
{

    private final MainActivityModule module;
    /**
     * Read afresh on each get(), so the bindings reflect the map the provider holds at that
     * moment.
     */
    private final Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> provider;

    public MainModuleComponentMapFactory(MainActivityModule mainActivityModule, Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider)
    {
        module = mainActivityModule;
        provider = mapProvider;
    }

    public static MainModuleComponentMapFactory create(MainActivityModule mainActivityModule, Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider)
    {
        return new MainModuleComponentMapFactory(mainActivityModule, mapProvider);
    }

    public static ComponentBindings provideComponentMap(MainActivityModule mainActivityModule, Map<Class<?>, Provider<ComponentBuilder<?>>> map)
    {
        ComponentBindings bindings = mainActivityModule.provideViewFactory(map);
        // A null from provideViewFactory throws NullPointerException here instead of being
        // returned.
        Preconditions.checkNotNull(bindings, "Cannot return null from a non-@Nullable @Provides method");
        return bindings;
    }

    @Override
    public ComponentBindings get()
    {
        return provideComponentMap(module, provider.get());
    }
}
