package com.peltara.plugin.ui.threateducationui.encyclopedia.threats;

import android.app.Activity;
import android.content.Intent;

import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;

/**
 * Provides the threat passed to the item screen in its intent (see ThreatEncyclopediaNavigator).
 */
public class ThreatItemModule {
    private final Activity activity;

    public ThreatItemModule(Activity activity) {
        this.activity = activity;
    }

    ThreatItem provideThreatItem() {
        Intent intent = activity.getIntent();
        ThreatModel threatModel = intent.getParcelableExtra("ThreatEncThreat");
        return new ThreatItem(threatModel, intent.getBooleanExtra("ShowSecurityImpact", false));
    }
}
