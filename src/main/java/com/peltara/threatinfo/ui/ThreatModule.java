package com.peltara.threatinfo.ui;

import com.peltara.plugin.ui.common.model.ActionBarExtensions;

import java.util.Map;

/**
 * Provides the action bar icon of a threat screen, looked up by the screen's name.
 */
public class ThreatModule {
    private final Map<String, ActionBarExtensions.ActionBarExtension> icons;

    public ThreatModule(Map<String, ActionBarExtensions.ActionBarExtension> icons) {
        this.icons = icons;
    }

    /**
     * Null when no icon is registered under the name.
     */
    public ActionBarExtensions.ActionBarExtension getIcon(String name) {
        return icons.get(name);
    }
}
