/*
 * VPN permission states: init, requested, granted, not granted, or a binding error.
 */
package com.peltara.vpn;

/**
 * VPN permission state
 */
public enum PermissionState {
    PermissionRequested,
    PermissionNotGranted,
    PermissionGranted,
    PermissionInit,
    BindingError
}
