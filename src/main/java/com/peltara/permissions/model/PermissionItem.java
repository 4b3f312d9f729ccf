package com.peltara.permissions.model;

/**
 * The resources of one permission group: its icon, the count text of apps holding it, the wide and
 * in-app descriptions, and its name. Items are made by {@link #create}.
 */
public abstract class PermissionItem {

    public static PermissionItem create(int groupIconId,
                                        int groupsWithAppsNumberId,
                                        int wideGroupsDescription,
                                        int inAppGroupsDescription,
                                        int groupsName) {
        return new PermissionGroupModelImpl(groupIconId, groupsWithAppsNumberId,
                wideGroupsDescription, inAppGroupsDescription, groupsName);
    }

    public abstract int getGroupIconId();

    public abstract int getGroupsName();

    public abstract int getGroupsWithAppsNumberId();

    public abstract int getInAppGroupsDescription();

    public abstract int getWideGroupsDescription();
}
