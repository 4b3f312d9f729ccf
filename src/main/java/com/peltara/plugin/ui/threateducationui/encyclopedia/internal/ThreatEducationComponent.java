package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import com.peltara.analytics2.Analytics;
import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatEncyclopediaComponent;

/**
 * What the threat encyclopedia screens need from the app graph.
 */
public interface ThreatEducationComponent extends ApplicationProvider {
    Analytics analytics();

    ThreatEncyclopediaComponent.Builder threatEncyclopediaComponentBuilder();
}
