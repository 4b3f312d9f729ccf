/*
 * Dagger component contract: its builder takes a ThreatItemModule, and the built component injects
 * dependencies into ThreatEncyclopediaItemActivity.
 */
package com.peltara.plugin.ui.threateducationui.encyclopedia.threats;

import com.peltara.component.ComponentBuilder;

public interface ThreatEncyclopediaComponent {
    void inject(ThreatEncyclopediaItemActivity activity);

    interface Builder extends ComponentBuilder<ThreatEncyclopediaComponent> {
        Builder module(ThreatItemModule module);
    }
}
