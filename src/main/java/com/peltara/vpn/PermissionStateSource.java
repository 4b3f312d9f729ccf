/*
 * Reports the current PermissionState through a single getter.
 */
package com.peltara.vpn;

public interface PermissionStateSource {
    PermissionState getPermissionState();
}
