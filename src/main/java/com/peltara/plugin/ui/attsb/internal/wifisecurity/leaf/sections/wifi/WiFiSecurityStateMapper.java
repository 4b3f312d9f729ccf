/*
 * Turns Wi-Fi network information into SectionState values for the display. Each method builds a
 * fresh state with the Wi-Fi status icon and picks the color, progress flag, action type, title
 * and description. The descriptions combine a string resource with a time formatted relative to
 * now. Only mitmDisabledState offers the ENABLE action, only threatState the EXTRA action, and
 * only analyzingState shows progress.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.wifi;

import android.app.Activity;

import com.peltara.networksecurity.provider.NetworkInfo;
import com.peltara.networksecurity.provider.NetworkType;
import com.peltara.di.providers.DrawableIds;
import com.peltara.di.providers.MenuStrings;
import com.peltara.core.ui.security.StatusIds;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionState;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

import java.util.Date;

class WiFiSecurityStateMapper {

    private final Activity activity;
    /**
     * Formats epoch milliseconds as a time relative to now for every connected, detected and
     * last-connected text.
     */
    private final RelativeTimeFormatter timeFormatter;

    WiFiSecurityStateMapper(Activity activity, RelativeTimeFormatter timeFormatter) {
        this.activity = activity;
        this.timeFormatter = timeFormatter;
    }

    /**
     * Used while the network's safety is not yet known: the title embeds the network name and the
     * progress flag is on. Every state that takes NetworkInfo reads getConnectedDate().getTime(),
     * so a null connected date throws.
     */
    SectionState analyzingState(NetworkInfo statusModel) {
        SectionState.Builder stateBuilder = SectionState.builder();
        stateBuilder.setIcon(DrawableIds.ns_img_wifi_status);
        stateBuilder.setStatusColor(StatusIds.wifi_ready);
        stateBuilder.setInProgress(true);
        stateBuilder.setTitle(activity.getString(MenuStrings.security_wifi_analyzing_network, statusModel.getName()));
        stateBuilder.setDescription(activity.getString(MenuStrings.security_wifi_connected_at, timeFormatter.formatRelativeToNow(statusModel.getConnectedDate().getTime())));
        stateBuilder.setActionType(SectionState.ActionType.NONE);

        return stateBuilder.build();
    }

    SectionState mitmDisabledState() {
        SectionState.Builder stateBuilder = SectionState.builder();
        stateBuilder.setIcon(DrawableIds.ns_img_wifi_status);
        stateBuilder.setStatusColor(StatusIds.wifi_disabled);
        stateBuilder.setInProgress(false);
        stateBuilder.setTitle(activity.getString(MenuStrings.wifi_security_leaf_section_mitm_disabled));
        stateBuilder.setDescription(activity.getString(MenuStrings.wifi_security_leaf_section_mitm_disabled_description));
        stateBuilder.setActionType(SectionState.ActionType.ENABLE);
        return stateBuilder.build();
    }

    /**
     * A trusted network shows its plain name in the ready color, with no progress and no action.
     */
    SectionState connectedState(NetworkInfo statusModel) {
        SectionState.Builder stateBuilder = SectionState.builder();
        stateBuilder.setIcon(DrawableIds.ns_img_wifi_status);
        stateBuilder.setStatusColor(StatusIds.wifi_ready);
        stateBuilder.setInProgress(false);
        stateBuilder.setTitle(statusModel.getName());
        stateBuilder.setDescription(activity.getString(MenuStrings.security_wifi_connected_at, timeFormatter.formatRelativeToNow(statusModel.getConnectedDate().getTime())));
        stateBuilder.setActionType(SectionState.ActionType.NONE);
        return stateBuilder.build();
    }

    SectionState threatState(NetworkInfo statusModel) {
        SectionState.Builder stateBuilder = SectionState.builder();
        stateBuilder.setIcon(DrawableIds.ns_img_wifi_status);
        stateBuilder.setStatusColor(StatusIds.wifi_warning);
        stateBuilder.setInProgress(false);
        // For a VPN-type network the title is a fixed string; any other type shows the network
        // name.
        stateBuilder.setTitle(statusModel.getNetworkType() == NetworkType.NETWORK_TYPE_VPN ? activity.getString(MenuStrings.network_third_party_vpn_threat) : statusModel.getName());
        // Uses the detected-at string instead of connected-at, still timed from the connected
        // date.
        stateBuilder.setDescription(activity.getString(MenuStrings.security_wifi_detected_at, timeFormatter.formatRelativeToNow(statusModel.getConnectedDate().getTime())));
        stateBuilder.setActionType(SectionState.ActionType.EXTRA);
        return stateBuilder.build();
    }

    SectionState noConnectionState(Date lastConnect) {
        // Only a positive timestamp is formatted; a value of 0, as from new Date(0), or a negative
        // value yields the MenuStrings.empty resource instead. A null lastConnect throws.
        String lastConnected = lastConnect.getTime() > 0
                ? formatLastConnected(lastConnect.getTime())
                : activity.getString(MenuStrings.empty);
        SectionState.Builder stateBuilder = SectionState.builder();
        stateBuilder.setIcon(DrawableIds.ns_img_wifi_status);
        stateBuilder.setStatusColor(StatusIds.subtext);
        stateBuilder.setInProgress(false);
        stateBuilder.setTitle(activity.getString(MenuStrings.security_wifi_no_active_connection));
        stateBuilder.setDescription(lastConnected);
        stateBuilder.setActionType(SectionState.ActionType.NONE);
        return stateBuilder.build();
    }


    /**
     * Also used for a positive timestamp in noConnectionState, which wraps the relative time in
     * the last-connected string.
     */
    String formatLastConnected(long date) {
        return activity.getString(MenuStrings.security_wifi_last_connected, this.timeFormatter.formatRelativeToNow(date));
    }

    SectionState activeState(NetworkInfo statusModel) {
        SectionState.Builder stateBuilder = SectionState.builder();
        stateBuilder.setIcon(DrawableIds.ns_img_wifi_status);
        stateBuilder.setStatusColor(StatusIds.wifi_active);
        stateBuilder.setInProgress(false);
        // A safe VPN-type connection shows a fixed VPN-connected title; other types show the
        // network name.
        stateBuilder.setTitle(statusModel.getNetworkType() == NetworkType.NETWORK_TYPE_VPN
                        ? activity.getString(MenuStrings.network_security_vpn_connected) : statusModel.getName());
        stateBuilder.setDescription(activity.getString(MenuStrings.security_wifi_connected_at, timeFormatter.formatRelativeToNow(statusModel.getConnectedDate().getTime())));

        stateBuilder.setActionType(SectionState.ActionType.NONE);
        return stateBuilder.build();
    }
}
