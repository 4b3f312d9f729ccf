/*
 * Declares an empty public marker interface with no members to implement.
 */
package com.peltara.permissions.model;

public interface PermissionGroupMarker {
}
