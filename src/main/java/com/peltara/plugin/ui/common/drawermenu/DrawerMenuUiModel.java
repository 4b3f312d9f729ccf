/*
 * Configuration source that says whether the drawer shows its logo and its powered-by element.
 */
package com.peltara.plugin.ui.common.drawermenu;

import com.peltara.plugin.ui.common.configuration.ConfigurationSource;

public interface DrawerMenuUiModel extends ConfigurationSource {
    boolean isLogoVisible();

    boolean isPoweredByVisible();
}
