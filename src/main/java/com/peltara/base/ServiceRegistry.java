package com.peltara.base;

import com.peltara.component.ComponentBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component builders of a screen, keyed by builder type.
 */
public final class ServiceRegistry {

    private final Map<Class<?>, Provider<ComponentBuilder<?>>> builders;

    private ServiceRegistry(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
        this.builders = builders;
    }

    public static ServiceRegistry create(Map<Class<?>, Provider<ComponentBuilder<?>>> builders) {
        return new ServiceRegistry(builders);
    }

    public <C extends ComponentBuilder<?>> C getBuilder(Class<? extends C> type) {
        Provider<ComponentBuilder<?>> provider = builders.get(type);
        if (provider == null) {
            throw new IllegalArgumentException("No builder bound for " + type);
        }
        return type.cast(provider.get());
    }
}
