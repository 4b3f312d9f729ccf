/*
 * Builds a lookup from nine Android permission group names to the PermissionItem supplied for
 * each, filled once in the constructor. Callers then look up one group by its name or copy out the
 * list of names.
 */
package com.peltara.permissions.registry;

import android.Manifest;

import com.peltara.permissions.model.PermissionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains immutable mapping of permission strings to group present info.
 */
public class PermissionGroupRegistry {
    /**
     * Assigned only in the constructor and never handed out, so its contents stay fixed after
     * construction; a null item passed in is stored as a null value.
     */
    private final Map<String, PermissionItem> groups;

    public PermissionGroupRegistry(PermissionItem sensors,
                                   PermissionItem location,
                                   PermissionItem contacts,
                                   PermissionItem permissionSms,
                                   PermissionItem permissionMicrophone,
                                   PermissionItem permissionCamera,
                                   PermissionItem calendar,
                                   PermissionItem phone,
                                   PermissionItem storage) {
        Map<String, PermissionItem> groupsHolder = new HashMap<>();

        groupsHolder.put(Manifest.permission_group.SENSORS, sensors);
        groupsHolder.put(Manifest.permission_group.LOCATION, location);
        groupsHolder.put(Manifest.permission_group.CONTACTS, contacts);
        groupsHolder.put(Manifest.permission_group.SMS, permissionSms);
        groupsHolder.put(Manifest.permission_group.MICROPHONE, permissionMicrophone);
        groupsHolder.put(Manifest.permission_group.CAMERA, permissionCamera);

        groupsHolder.put(Manifest.permission_group.CALENDAR, calendar);
        groupsHolder.put(Manifest.permission_group.PHONE, phone);
        groupsHolder.put(Manifest.permission_group.STORAGE, storage);

        groups = groupsHolder;
    }

    public PermissionItem getGroup(String permissionGroupName) {
        // Returns null both for a name outside the nine keys and for a key whose item was passed
        // in as null.
        return groups.get(permissionGroupName);
    }

    public List<String> getGroupNames() {
        // Copies the keys into a new list on each call, so callers may change it freely; the order
        // follows HashMap iteration and is unspecified.
        return new ArrayList<>(groups.keySet());
    }
}
