/*
 * Builds the WiFiStatus values the WiFi security leaf shows, one method per status. All but
 * pendingStatus start from baseStatusBuilder. onStatus returns the base unchanged, and the others
 * replace its text. threatStatus also switches the text color and background.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.status.WiFiStatus;
import com.peltara.core.ui.common.ColorIds;
import com.peltara.di.providers.DrawableIds;
import com.peltara.di.providers.DrawerStrings;

class WiFiSecurityStatuses {
    WiFiSecurityStatuses() {
    }

    /**
     * Returns a builder rather than a status so callers can change fields before build(). Each
     * call creates a new builder, so one status's overrides never reach another.
     */
    private WiFiStatus.Builder baseStatusBuilder() {
        WiFiStatus.Builder builder = WiFiStatus.builder();
        builder.setLoading(false);
        builder.setText(DrawerStrings.security_wifi_status_on);
        builder.setTextColor(ColorIds.wifi_security_section_status_text_color);
        builder.setBackground(DrawableIds.wifi_security_event_title_bg);
        return builder;
    }

    WiFiStatus onStatus() {
        return baseStatusBuilder().build();
    }

    /**
     * Built from scratch rather than from the base so the loading flag is true, with empty text,
     * the popup title color and the plain security event background.
     */
    WiFiStatus pendingStatus() {
        WiFiStatus.Builder builder = WiFiStatus.builder();
        builder.setLoading(true);
        builder.setText(DrawerStrings.empty);
        builder.setTextColor(ColorIds.popup_title);
        builder.setBackground(DrawableIds.security_event_title_bg);
        return builder.build();
    }

    WiFiStatus safeStatus() {
        WiFiStatus.Builder builder = baseStatusBuilder();
        builder.setText(DrawerStrings.security_wifi_status_safe);
        return builder.build();
    }

    WiFiStatus analyzingStatus() {
        WiFiStatus.Builder builder = baseStatusBuilder();
        builder.setText(DrawerStrings.security_wifi_status_analyzing);
        return builder.build();
    }

    WiFiStatus trustedConnectionStatus() {
        WiFiStatus.Builder builder = baseStatusBuilder();
        builder.setText(DrawerStrings.security_wifi_connection_trusted);
        return builder.build();
    }

    /**
     * The only base-derived status that changes the look as well as the text: white text on the
     * malware title background.
     */
    WiFiStatus threatStatus() {
        WiFiStatus.Builder builder = baseStatusBuilder();
        builder.setText(DrawerStrings.security_wifi_active_threat_detected);
        builder.setTextColor(ColorIds.white);
        builder.setBackground(DrawableIds.security_event_malware_title_bg);
        return builder.build();
    }

    public WiFiStatus vpnAlmostReadyStatus() {
        WiFiStatus.Builder builder = baseStatusBuilder();
        builder.setText(DrawerStrings.wifi_security_leaf_status_vpn_almost_ready);
        return builder.build();
    }

    public WiFiStatus vpnDisabledStatus() {
        WiFiStatus.Builder builder = baseStatusBuilder();
        builder.setText(DrawerStrings.wifi_security_leaf_status_vpn_disabled);
        return builder.build();
    }

    WiFiStatus vpnReadyStatus() {
        WiFiStatus.Builder builder = baseStatusBuilder();
        builder.setText(DrawerStrings.wifi_security_leaf_status_vpn_ready);
        return builder.build();
    }
}
