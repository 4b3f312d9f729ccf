/*
 * Declares the four int string resource ids used for VPN status texts.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.notification;

public interface VpnStatusResources {

    int getAbroadDescriptionRes();

    int getReadyTitleRes();

    int getReadyTextRes();

    int getDisabledStatusRes();
}
