/*
 * Builds a Client message that describes the running app. The package name comes from the Context
 * and the package version from DeviceInfo. The preload, install source, OTA, device config, SDK
 * and MITM config values come from the ClientInfo of the registered DeviceDataComponent, which is
 * looked up again on every buildClient call.
 */
package com.peltara.devicedata.collect;

import android.content.Context;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.bluffdale.messages.types.Client;
import com.peltara.components.Components;
import com.peltara.devicedata.ClientInfo;
import com.peltara.devicedata.DeviceDataComponent;

class ClientCollector {
    private final DeviceInfo versionInfo;
    private final Context context;

    ClientCollector(Context context, DeviceInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    /**
     * Creates its own DeviceInfo from the same Context that later supplies the package name.
     */
    ClientCollector(Context context) {
        this(context, new DeviceInfo(context));
    }

    Client buildClient() {
        ClientInfo dataProvider = Components.getComponent(DeviceDataComponent.class).getDeviceInfo();
        Client client = new Client.Builder()
                .package_name(context.getPackageName())
                .package_version(versionInfo.getPackageVersion())
                .preload_version(dataProvider.getPreloadVersion())
                .install_source(dataProvider.getInstallSource())
                .referrer("")
                .ota_version(dataProvider.getOtaVersion())
                .device_config(dataProvider.getDeviceConfig())
                .sdk_version(dataProvider.getLookoutSdkVersion())
                .mitm_config_version(dataProvider.getMitmConfigVersion())
                .build();

        return client;
    }
}
