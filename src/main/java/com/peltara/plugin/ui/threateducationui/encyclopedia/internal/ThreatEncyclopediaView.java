package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;

/**
 * The threat encyclopedia list screen.
 */
public interface ThreatEncyclopediaView {
    void setThreatModels(ThreatModel[] threatModels);
}
