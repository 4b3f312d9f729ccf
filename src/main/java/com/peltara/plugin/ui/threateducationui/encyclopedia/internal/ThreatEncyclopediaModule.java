package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

/**
 * Provides the encyclopedia screen to its presenter.
 */
public class ThreatEncyclopediaModule {
    private final ThreatEncyclopediaView view;

    public ThreatEncyclopediaModule(ThreatEncyclopediaView view) {
        this.view = view;
    }

    ThreatEncyclopediaView provideView() {
        return view;
    }
}
