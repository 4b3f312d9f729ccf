/*
 * Dagger factory that builds a ScanEventInfo from the device GUID store and the OTA version store,
 * both fetched from providers on each get(). get() routes through the static proxy, so the null
 * check lives in one place. Because the module reads the GUID and version at that moment, each
 * call yields a fresh snapshot.
 */
package com.peltara.plugin.security.internal.scanning;

import com.peltara.appssecurity.security.info.ScanEventInfo;
import com.peltara.ota.OtaVersionStore;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideScanEventInfoFactory implements Factory<ScanEventInfo> {
  private final SecurityModule module;

  private final Provider<DeviceGuidStore> deviceGuidStoreProvider;

  private final Provider<OtaVersionStore> otaVersionStoreProvider;

  public SecurityModule_ProvideScanEventInfoFactory(
      SecurityModule module,
      Provider<DeviceGuidStore> deviceGuidStoreProvider,
      Provider<OtaVersionStore> otaVersionStoreProvider) {
    this.module = module;
    this.deviceGuidStoreProvider = deviceGuidStoreProvider;
    this.otaVersionStoreProvider = otaVersionStoreProvider;
  }

  @Override
  public ScanEventInfo get() {
    // Both providers are resolved before the module is called, so a failing provider throws before
    // any ScanEventInfo is built.
    return proxyProvideScanEventInfo(
        module, deviceGuidStoreProvider.get(), otaVersionStoreProvider.get());
  }

  /** Proxies {@link SecurityModule#provideScanEventInfo(DeviceGuidStore, OtaVersionStore)}. */
  public static ScanEventInfo proxyProvideScanEventInfo(
      SecurityModule instance, DeviceGuidStore deviceGuidStore, OtaVersionStore otaVersionStore) {
    return Preconditions.checkNotNull(
        instance.provideScanEventInfo(deviceGuidStore, otaVersionStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
