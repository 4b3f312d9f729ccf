/*
 * Answers each AlertStrings slot with a fixed string resource id for the dashboard security tile,
 * covering both single and multiple threats.
 */
package com.peltara.appcoreui.ui.view.security.tile;

import com.peltara.core.resources.MainStringIds;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.threat.alert.AlertStrings;

/**
 * Strings to show on the Security Tile
 */

public class SecurityTileStrings implements AlertStrings {

    @Override
    public int getPluralResId() {
        // The only id here taken from the appcoreui StringIds class; the rest come from
        // MainStringIds.
        return StringIds.dashboard_security_tile_subtext_needs_your_attention_multi;
    }

    @Override
    public int getTitleResId() {
        return MainStringIds.dashboard_security_tile_threats_found_multi;
    }

    @Override
    public int getActionResId() {
        return MainStringIds.dashboard_security_tile_button_fix_now;
    }

    @Override
    public int getDescriptionResId() {
        // Singular subtext; getPluralResId gives the multiple-threat subtext.
        return MainStringIds.dashboard_security_tile_subtext_needs_your_attention_single;
    }

    @Override
    public int getDetailResId() {
        return MainStringIds.dashboard_security_tile_threat_found;
    }
}
