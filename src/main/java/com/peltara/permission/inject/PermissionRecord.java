/*
 * Immutable pair of a permission name and a Boolean flag, held in a Commons Lang Pair. Equality
 * and hash code come from that Pair, so two records with equal name and flag are equal.
 */
package com.peltara.permission.inject;

import org.apache.commons.lang3.tuple.Pair;

public class PermissionRecord {
    private final Pair<String, Boolean> pair;


    public PermissionRecord(String permission, Boolean denied) {
        this.pair = Pair.of(permission, denied);
    }

    public String getPermission() {
        return pair.getLeft();
    }

    public Boolean getDenied() {
        return pair.getRight();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof  PermissionRecord) && ((PermissionRecord) obj).pair.equals(pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }
}
