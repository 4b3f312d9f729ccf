/*
 * Exposes an app's version, path and label as strings.
 */
package com.peltara.vpn;

public interface VpnAppInfo {
    String getVersion();

    String getPath();

    String getLabel();
}
