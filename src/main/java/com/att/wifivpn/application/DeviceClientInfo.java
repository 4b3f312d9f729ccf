package com.att.wifivpn.application;

import android.content.Context;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.devicedata.ClientInfo;

import javax.inject.Provider;

/**
 * The app graph's answer to getDeviceInfo(), which com.peltara.app.AppComponent types as DeviceInfo
 * (hardware and build facts) and DeviceDataComponent as ClientInfo (client facts): the hardware
 * facts come from DeviceInfo, the client facts from the graph's ClientInfo binding, read when
 * asked.
 */
public class DeviceClientInfo extends DeviceInfo implements ClientInfo {

    private final Provider<? extends ClientInfo> clientInfo;

    public DeviceClientInfo(Context context, Provider<? extends ClientInfo> clientInfo) {
        super(context);
        this.clientInfo = clientInfo;
    }

    @Override
    public boolean isPrivacyRestricted() {
        return clientInfo.get().isPrivacyRestricted();
    }

    @Override
    public String getPreloadVersion() {
        return clientInfo.get().getPreloadVersion();
    }

    @Override
    public String getInstallSource() {
        return clientInfo.get().getInstallSource();
    }

    @Override
    public String getOtaVersion() {
        return clientInfo.get().getOtaVersion();
    }

    @Override
    public String getDeviceConfig() {
        return clientInfo.get().getDeviceConfig();
    }

    @Override
    public String getLookoutSdkVersion() {
        return clientInfo.get().getLookoutSdkVersion();
    }

    @Override
    public String getMitmConfigVersion() {
        return clientInfo.get().getMitmConfigVersion();
    }
}
