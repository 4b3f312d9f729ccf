/*
 * Maps a free-form classification string to a Classification by case-insensitive substring search,
 * returning UNKNOWN for null, empty or unmatched input.
 */
package com.peltara.threatcore.model;

import com.peltara.change.events.threat.Classification;

import java.util.Locale;

public class ClassificationMapper
{

    /**
     * Keys are tested in fixed order and the first match returns, so "unencrypted
     * usb_debugging_enabled" gives UNENCRYPTED.
     */
    public static Classification classify(String classification)
    {
        // Null and empty are handled first, so no later branch calls a method on null.
        if (classification == null || classification.isEmpty()) {
                return Classification.UNKNOWN;
        } else if (classification.toLowerCase(Locale.ENGLISH).contains("no_device_lock")) {
            return Classification.NO_DEVICE_LOCK;
        } else if (classification.toLowerCase(Locale.ENGLISH).contains("out_of_date_os")) {
            return Classification.OUT_OF_DATE_OS;
        } else if (classification.toLowerCase(Locale.ENGLISH).contains("out_of_date_aspl")) {
            return Classification.OUT_OF_DATE_ASPL;
        } else if (classification.toLowerCase(Locale.ENGLISH).contains("vpn_not_enabled")) {
            return Classification.VPN_NOT_ENABLED;
        } else if (classification.toLowerCase(Locale.ENGLISH).contains("pcp_disabled")) {
            return Classification.PCP_DISABLED;
        } else if (classification.toLowerCase(Locale.ENGLISH).contains("unencrypted")) {
            return Classification.UNENCRYPTED;
        } else if (classification.toLowerCase(Locale.ENGLISH).contains("developer_mode_enabled")) {
            return Classification.DEVELOPER_MODE_ENABLED;
        } else if (classification.toLowerCase(Locale.ENGLISH).contains("usb_debugging_enabled")) {
            return Classification.USB_DEBUGGING_ENABLED;
        } else if (classification.toLowerCase(Locale.ENGLISH).contains("unknown_sources_enabled")) {
            return Classification.UNKNOWN_SOURCES_ENABLED;
        } else if (classification.toLowerCase(Locale.ENGLISH).contains("agent_outdated")) {
                return Classification.AGENT_OUTDATED;
        }else
            return Classification.UNKNOWN;
    }
}
