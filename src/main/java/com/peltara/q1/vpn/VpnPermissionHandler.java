/*
 * Contract for checking, requesting and granting VPN permission for URL events.
 */
package com.peltara.q1.vpn;

import com.peltara.net.UrlEvent;

public interface VpnPermissionHandler {

    boolean checkPermission(UrlEvent event);

    void onPermissionRequested();

    void onPermissionGranted();
}
