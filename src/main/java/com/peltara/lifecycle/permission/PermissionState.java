/*
 * Immutable pairing of a permission name with its granted flag that compares by value.
 */
package com.peltara.lifecycle.permission;

import org.apache.commons.lang3.tuple.Pair;

public class PermissionState {
    private final Pair<String, Boolean> permissionPair;

    public PermissionState(String permission, Boolean granted) {
        this.permissionPair = Pair.of(permission, granted);
    }

    public String getPermission() {
        return permissionPair.getLeft();
    }

    public Boolean isGranted() {
        return permissionPair.getRight();
    }

    @Override
    public boolean equals(Object other) {
        // Delegates to the Pair, so two states are equal when both the name and the flag match,
        // including null values.
        return (other instanceof PermissionState) && ((PermissionState) other).permissionPair.equals(permissionPair);
    }

    @Override
    public int hashCode() {
        return permissionPair.hashCode();
    }

    @Override
    public String toString() {
        // For example, the pair ("camera", true) prints as [permission=camera, granted=true].
        return "[permission=" + getPermission() + ", granted=" + isGranted() + "]";
    }
}
