package com.peltara.component;

import javax.inject.Provider;

import java.util.Map;

/**
 * Map with {@link ComponentBuilder} bindings, keyed by builder type.
 */
public final class ComponentBindings {

    /**
     * Keys are exact builder classes, so a lookup by a supertype or interface that is not itself a
     * key fails.
     */
    private final Map<Class<?>, Provider<ComponentBuilder<?>>> providers;

    private ComponentBindings(Map<Class<?>, Provider<ComponentBuilder<?>>> providers) {
        this.providers = providers;
    }

    public static ComponentBindings create(Map<Class<?>, Provider<ComponentBuilder<?>>> providers) {
        return new ComponentBindings(providers);
    }

    /**
     * Gets the builder for the specified component builder binding
     *
     * @param type builder type
     * @param <C>  builder type
     * @return the bound builder
     */
    @SuppressWarnings("unchecked")
    public <C extends ComponentBuilder<?>> C getBuilder(Class<? extends C> type) {
        Provider<ComponentBuilder<?>> provider = providers.get(type);
        if (provider == null) {
            // Thrown when the builder class is missing from the map, not returned as null.
            throw new IllegalArgumentException("Specified builder type is not present in the bindings map. Have you provided it? builderType: " + type);
        } else {
            // cast() throws ClassCastException if the bound provider yields a different type.
            return type.cast(provider.get());
        }
    }

}
