package com.peltara.plugin.ui.threateducationui.encyclopedia.threats;

import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;

/**
 * The threat a ThreatEncyclopediaItemActivity shows, and whether its security impact is shown.
 */
public final class ThreatItem {
    private final ThreatModel threatModel;
    private final boolean showSecurityImpact;

    public ThreatItem(ThreatModel threatModel, boolean showSecurityImpact) {
        this.threatModel = threatModel;
        this.showSecurityImpact = showSecurityImpact;
    }

    public ThreatModel getThreatModel() {
        return threatModel;
    }

    public boolean isShowSecurityImpact() {
        return showSecurityImpact;
    }
}
