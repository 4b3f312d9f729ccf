/*
 * Supplies fixed MenuStrings resource ids for the VPN status texts: the abroad description, the
 * ready notification title and body, and the disabled status. Every getter returns a constant, and
 * the class keeps no state.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.notification;

import com.peltara.di.providers.MenuStrings;

public class DefaultVpnStatusResources implements VpnStatusResources {

    @Override
    public int getAbroadDescriptionRes() {
        return MenuStrings.wifi_security_leaf_vpn_status_description_abroad;
    }

    @Override
    public int getReadyTitleRes() {
        return MenuStrings.wifi_security_notification_vpn_ready_title;
    }

    @Override
    public int getReadyTextRes() {
        return MenuStrings.wifi_security_notification_vpn_ready_text_desc;
    }

    @Override
    public int getDisabledStatusRes() {
        return MenuStrings.wifi_security_leaf_vpn_status_disabled;
    }

}
