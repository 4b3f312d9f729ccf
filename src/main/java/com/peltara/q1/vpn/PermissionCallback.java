/*
 * Single-method callback that receives a boolean permission result.
 */
package com.peltara.q1.vpn;

public interface PermissionCallback {
    void onResult(boolean result);
}
