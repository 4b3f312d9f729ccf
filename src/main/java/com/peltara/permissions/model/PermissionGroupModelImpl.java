/*
 * Immutable value holder for five int identifiers describing a permission group, exposed through
 * the PermissionItem getters it overrides. Every field is final and set once by the
 * package-private constructor, so only code in this package can create instances. Equality,
 * hashing and the string form are all built from the same five values, which keeps equals and
 * hashCode consistent between two instances of this class.
 */
package com.peltara.permissions.model;

final class PermissionGroupModelImpl extends PermissionItem {
    private final int groupIconId;
    private final int groupsWithAppsNumberId;
    private final int wideGroupsDescription;
    private final int inAppGroupsDescription;
    private final int groupsName;

    PermissionGroupModelImpl(int groupIconId,
                             int groupsWithAppsNumberId,
                             int wideGroupsDescription,
                             int inAppGroupsDescription,
                             int groupsName) {
        this.groupIconId = groupIconId;
        this.groupsWithAppsNumberId = groupsWithAppsNumberId;
        this.wideGroupsDescription = wideGroupsDescription;
        this.inAppGroupsDescription = inAppGroupsDescription;
        this.groupsName = groupsName;
    }

    @Override
    public int getGroupIconId() {
        return groupIconId;
    }

    @Override
    public int getGroupsName() {
        return groupsName;
    }

    @Override
    public int getGroupsWithAppsNumberId() {
        return groupsWithAppsNumberId;
    }

    @Override
    public int getInAppGroupsDescription() {
        return inAppGroupsDescription;
    }

    @Override
    public int getWideGroupsDescription() {
        return wideGroupsDescription;
    }

    /**
     * Accepts any PermissionItem, not only this class, and compares through that object's getters,
     * so a different PermissionItem subclass that returns the same five values is equal from this
     * side.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PermissionItem) {
            PermissionItem that = (PermissionItem) o;
            return (this.groupIconId == that.getGroupIconId())
                    && (this.groupsWithAppsNumberId == that.getGroupsWithAppsNumberId())
                    && (this.wideGroupsDescription == that.getWideGroupsDescription())
                    && (this.inAppGroupsDescription == that.getInAppGroupsDescription())
                    && (this.groupsName == that.getGroupsName());
        }
        return false;
    }

    /**
     * Multiplies by the constant 1000003 and XORs in each field in turn, letting int overflow wrap
     * around; for example, after the first two steps h$ is 1000003 ^ groupIconId, which is 1000003
     * when groupIconId is 0.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= groupIconId;
        h$ *= 1000003;
        h$ ^= groupsWithAppsNumberId;
        h$ *= 1000003;
        h$ ^= wideGroupsDescription;
        h$ *= 1000003;
        h$ ^= inAppGroupsDescription;
        h$ *= 1000003;
        h$ ^= groupsName;
        return h$;
    }

    @Override
    public String toString() {
        return "PermissionGroupModel{"
                + "groupIconId=" + groupIconId + ", "
                + "groupsWithAppsNumberId=" + groupsWithAppsNumberId + ", "
                + "wideGroupsDescription=" + wideGroupsDescription + ", "
                + "inAppGroupsDescription=" + inAppGroupsDescription + ", "
                + "groupsName=" + groupsName
                + "}";
    }
}
