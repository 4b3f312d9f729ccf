package com.peltara.plugin.ui.common;

import com.peltara.components.ApplicationProvider;

/**
 * Gives screens the builders of their subcomponents (the registry name Kotlin screens use).
 */
public interface ComponentRegistry extends ApplicationProvider {
    SubcomponentBuilders builder();
}
