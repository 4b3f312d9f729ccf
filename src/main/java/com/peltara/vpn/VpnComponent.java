/*
 * Extends ApplicationProvider with eight getters, each returning one VPN collaborator by type.
 * They include NetworkErrorListener, VpnPermissionHandler, VpnConfigSource, VpnSettings,
 * LuciConfigProvider and VpnToggle.
 */
package com.peltara.vpn;

import com.peltara.components.ApplicationProvider;
import com.peltara.q1.callback.LuciConfigProvider;
import com.peltara.net.error.NetworkErrorListener;
import com.peltara.q1.vpn.VpnPermissionHandler;

public interface VpnComponent extends ApplicationProvider {
    NetworkErrorListener getStatusReporter();
    VpnPermissionHandler getStateProvider();
    VpnConfigSource getPackagesConfigProvider();
    VpnAppInfo getAppInfo();
    ConfigProvider getConfigProvider();
    VpnSettings getOptions();
    LuciConfigProvider getLogger();
    VpnToggle getToggle();
}
