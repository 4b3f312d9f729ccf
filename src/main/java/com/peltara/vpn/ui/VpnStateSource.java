/*
 * Supplies four int states; VpnToggleController passes them to showIcon and showMessage.
 */
package com.peltara.vpn.ui;

public interface VpnStateSource {
    int getVpnState();
    int getPermissionState();
    int getNetworkState();
    int getNotificationState();
}
