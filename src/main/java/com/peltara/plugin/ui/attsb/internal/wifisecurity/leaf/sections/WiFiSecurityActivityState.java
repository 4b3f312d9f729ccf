package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections;

/**
 * Handed to a section's component when it is built: the views the section's presenter fills.
 */
public final class WiFiSecurityActivityState {

    private final SectionDisplay display;

    public WiFiSecurityActivityState(SectionDisplay display) {
        this.display = display;
    }

    public SectionDisplay getDisplay() {
        return display;
    }
}
