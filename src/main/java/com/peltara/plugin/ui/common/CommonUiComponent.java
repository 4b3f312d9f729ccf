package com.peltara.plugin.ui.common;

import com.peltara.components.ApplicationProvider;

/**
 * Gives screens the builders of their subcomponents.
 */
public interface CommonUiComponent extends ApplicationProvider {
    SubcomponentBuilders componentBuilders();
}
