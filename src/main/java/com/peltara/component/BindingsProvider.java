package com.peltara.component;

import com.peltara.components.ApplicationProvider;

/**
 * Exposes the {@link ComponentBuilder} bindings of a component.
 */
public interface BindingsProvider extends ApplicationProvider {
    /**
     * Returns the builder map that callers use to look up component builders by class.
     */
    ComponentBindings getBindings();
}
