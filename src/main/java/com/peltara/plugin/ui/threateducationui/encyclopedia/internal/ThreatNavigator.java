/*
 * Single-method contract for opening one threat's screen, implemented by
 * ThreatEncyclopediaNavigator.
 */
package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;

public interface ThreatNavigator {

    void openThreat(ThreatModel threatModel);
}
