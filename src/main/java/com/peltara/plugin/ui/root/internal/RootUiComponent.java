package com.peltara.plugin.ui.root.internal;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.ui.root.internal.info.RootInfoComponent;
import com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningComponent;

/**
 * What the root detection screens need from the app graph.
 */
public interface RootUiComponent extends ApplicationProvider {
    RootInfoComponent.Builder rootInfoComponentBuilder();

    RootDetectionWarningComponent.Builder rootDetectionWarningComponentBuilder();
}
