/*
 * Maps Android permission names to the group labels that PermissionHandler.reportGroupResults
 * sends to analytics, using a static HashMap filled once in the static initializer. Permissions
 * absent from the map, such as READ_EXTERNAL_STORAGE or ACCESS_BACKGROUND_LOCATION, return null
 * from get() and are skipped by that report. Several permissions share a label, so a single result
 * that contains both READ_SMS and RECEIVE_SMS reports the SMS label twice.
 */
package com.peltara.permission.inject;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

public class PermissionGroups {
    /**
     * Lookups match the exact permission string. Add an entry here to have a permission reported
     * by group.
     */
    public static final Map<String,String> PERMISSION_GROUPS = new HashMap<>();

    static {
        PERMISSION_GROUPS.put(Manifest.permission.READ_PHONE_STATE, "Phone Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.READ_CALL_LOG, "Phone Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.WRITE_CALL_LOG, "Phone Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.READ_PHONE_NUMBERS, "Phone Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.RECEIVE_SMS, "SMS Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.READ_SMS, "SMS Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.ACCESS_COARSE_LOCATION, "Location Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.ACCESS_FINE_LOCATION, "Location Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "Storage Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.READ_CONTACTS, "Contact Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.WRITE_CONTACTS, "Contact Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.GET_ACCOUNTS, "Contact Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.CAMERA, "Camera Permission (M)");
        PERMISSION_GROUPS.put(Manifest.permission.WRITE_CALENDAR, "Calendar Permission (M)");
    }
}
