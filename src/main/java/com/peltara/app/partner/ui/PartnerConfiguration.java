package com.peltara.app.partner.ui;

import com.peltara.plugin.ui.common.configuration.ConfigurationId;

/**
 * The partner's UI configuration: the id under which its configuration sources (the partner splash
 * screen, say) are selected.
 */
public final class PartnerConfiguration {

    public static final ConfigurationId ID = ConfigurationId.create();

    private PartnerConfiguration() {
    }
}
