package com.peltara.plugin.ui.attsn.vpn.internal.permission;

/**
 * What the user was sent to the settings to turn on.
 */
public enum PermissionTarget {
    LOCATION_FEATURE,
    LOCATION_PERMISSIONS
}
