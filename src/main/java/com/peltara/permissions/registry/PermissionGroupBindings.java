/*
 * Declares an empty public interface that defines no methods or constants.
 */
package com.peltara.permissions.registry;

public interface PermissionGroupBindings {
}
