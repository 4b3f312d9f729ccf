package com.att.wifivpn.application;

import com.peltara.devicedata.DeviceDataConfig;
import com.peltara.ota.OtaVersionStore;
import com.peltara.core.device.state.DeviceStateCheck;
import com.peltara.core.device.state.DeviceStateSource;
import com.peltara.identifier.DeviceMetadataResultTask;
import com.peltara.networksecurity.factory.NetworkSecurityAttributeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the DeviceDataConfig by passing five collaborators to AppModule.provideDeviceDataConfig:
 * the metadata task, the OTA version store, the network security attribute provider, the device
 * state source and the state check. Only the static helper exists.
 */
public abstract class DeviceDataFactory implements Factory<DeviceDataConfig> {
  public static DeviceDataConfig provideDeviceData(AppModule appModule,
      DeviceMetadataResultTask deviceMetadataResultTask, OtaVersionStore otaVersionStore,
      NetworkSecurityAttributeProvider networkSecurityAttributeProvider, DeviceStateSource deviceStatus,
      DeviceStateCheck deviceStateCheck) {
    // Arguments are forwarded in the order they arrive. A null config from the module throws
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNull(appModule.provideDeviceDataConfig(deviceMetadataResultTask,
        otaVersionStore, networkSecurityAttributeProvider, deviceStatus, deviceStateCheck),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
