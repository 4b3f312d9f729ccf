/*
 * Configuration source exposing a set of Placement values, a set of LogoType values and a
 * ResourceIds bundle.
 */
package com.peltara.plugin.ui.common.configuration;

import java.util.EnumSet;

public interface ToolbarConfiguration extends ConfigurationSource {

    enum Placement {
        ON_BOARDING,
        REGISTRATION,
        UPSELL,
        BILLING,
        NAVIGATION_DRAWER,
        DASHBOARD_ACTIONBAR_ICON,
        NAVIGATION_DRAWER_HEADER_LOGO;
    }

    enum LogoType {

        LOOKOUT_LOGO,
        BRAND_DESC;

        LogoType() {
        }
    }

    /**
     * An empty set means no placement is enabled, as DefaultToolbarConfiguration returns.
     */
    EnumSet<Placement> getPlacements();

    EnumSet<LogoType> getLogoTypes();

    ResourceIds getResIds();
}
