/*
 * Registers five Dortevia variables when the application starts and mirrors each into
 * SharedPreferences. onCreate triggers registration, and each variable's callback writes the
 * received value as a string under its own preference key.
 */
package com.peltara.y0.dortevia;

import android.content.SharedPreferences;

import com.peltara.component.ApplicationOnCreateListener;
import com.dortevia.sdk.DorteviaVar;

/**
 * Class to register the open Wi-Fi upsell dortevia variables.
 */
public class OpenWifiUpsellConfig implements ApplicationOnCreateListener {

    /**
     * Target of every callback; all five values land in this one preferences file.
     */
    private SharedPreferences preferences;

    /**
     * OpenWifiUpsellConfigFactory passes in the preferences obtained from its Provider.
     */
    public OpenWifiUpsellConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Each DorteviaVar gets a name, an empty-string default and a callback; the callback stores
     * value.toString() with apply(), which updates memory at once and writes to disk in the
     * background, and a null value would throw NullPointerException.
     */
    private void registerVariables() {
        // Upsell notification header
        new DorteviaVar<>("OpenWifiUpsellNotificationHeader",
                "",
                value -> preferences.edit()
                        .putString("dortevia_open_wifi_notification_header_key", value.toString())
                        .apply());

        // Upsell notification message
        new DorteviaVar<>("OpenWifiUpsellNotificationMessage",
                "",
                value -> preferences.edit()
                        .putString("dortevia_open_wifi_notification_message_key", value.toString())
                        .apply());

        // Upsell notification time gap
        new DorteviaVar<>("OpenWifiUpsellNotificationTimeGap",
                "",
                value -> preferences.edit()
                        .putString("dortevia_open_wifi_notification_time_gap_key", value.toString())
                        .apply());

        // Upsell page header
        new DorteviaVar<>("OpenWifiUpsellPageHeader",
                "",
                value -> preferences.edit()
                        .putString("dortevia_open_wifi_page_header_key", value.toString())
                        .apply());

        // Upsell page description
        new DorteviaVar<>("OpenWifiUpsellPageDesc",
                "",
                value -> preferences.edit()
                        .putString("dortevia_open_wifi_page_desc_key", value.toString())
                        .apply());
    }

    /**
     * Registration happens here rather than in the constructor, so building the object only stores
     * the preferences.
     */
    @Override
    public void onCreate() {
        registerVariables();
    }
}
