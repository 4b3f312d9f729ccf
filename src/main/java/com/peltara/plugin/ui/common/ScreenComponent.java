package com.peltara.plugin.ui.common;

import com.peltara.components.ApplicationProvider;

/**
 * Gives screens the builders of their subcomponents (the name the billing screens use).
 */
public interface ScreenComponent extends ApplicationProvider {
    SubcomponentBuilders build();
}
