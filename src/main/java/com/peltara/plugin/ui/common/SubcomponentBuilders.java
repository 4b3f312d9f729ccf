package com.peltara.plugin.ui.common;

import java.util.Map;

import javax.inject.Provider;

/**
 * The builders of the screens' subcomponents, looked up by their builder type. The app graph fills
 * the map; each lookup asks the provider for a fresh builder.
 */
public class SubcomponentBuilders {
    private final Map<Class<?>, Provider<?>> builders;

    public SubcomponentBuilders(Map<Class<?>, Provider<?>> builders) {
        this.builders = builders;
    }

    /**
     * Throws IllegalArgumentException when no builder of that type is registered.
     */
    public <B> B getBuilder(Class<B> builderClass) {
        Provider<?> provider = builders.get(builderClass);
        if (provider == null) {
            throw new IllegalArgumentException("No subcomponent builder registered for " + builderClass.getName());
        }
        return builderClass.cast(provider.get());
    }

    /** Same as {@link #getBuilder(Class)}, under the name ComponentRegistry callers use. */
    public <B> B getComponentBuilder(Class<B> builderClass) {
        return getBuilder(builderClass);
    }

    /** Same as {@link #getBuilder(Class)}, under the name ScreenComponent callers use. */
    public <B> B getSubcomponentBuilder(Class<B> builderClass) {
        return getBuilder(builderClass);
    }
}
