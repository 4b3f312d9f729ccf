package com.peltara.component;

/**
 * Builder of a component.
 *
 * @param <C> the component type
 */
public interface ComponentBuilder<C> {
    /**
     * Builds the component
     *
     * @return the built component
     */
    C build();
}
