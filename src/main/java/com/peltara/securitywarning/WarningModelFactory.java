/*
 * Supplies WarningModel by calling its constructor directly with a DeviceStateCheck from the
 * provider, without going through a WarningModule method.
 */
package com.peltara.securitywarning;

public final class WarningModelFactory implements dagger.internal.Factory<com.peltara.securitywarning.WarningModel> {
  private final javax.inject.Provider<com.peltara.app.core.device.DeviceStateCheck> modelProvider;

  public WarningModelFactory(javax.inject.Provider<com.peltara.app.core.device.DeviceStateCheck> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static WarningModelFactory create(javax.inject.Provider<com.peltara.app.core.device.DeviceStateCheck> modelProvider) {
    return new WarningModelFactory(modelProvider);
  }

  @Override
  public com.peltara.securitywarning.WarningModel get() {
    // Every call makes a new WarningModel around whatever DeviceStateCheck the provider returns at
    // that moment.
    return new com.peltara.securitywarning.WarningModel(modelProvider.get());
  }
}
