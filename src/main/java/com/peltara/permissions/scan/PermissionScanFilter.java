/*
 * Declares an empty public interface with no methods or constants.
 */
package com.peltara.permissions.scan;

public interface PermissionScanFilter {
}
