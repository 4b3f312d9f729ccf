package com.att.wifivpn.application;

import com.peltara.androidcommons.util.DeviceUtils;
import com.peltara.core.flags.FeatureFlag;
import com.peltara.protection.DeviceCapability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DeviceCapability from a DeviceUtils and a FeatureFlag, both resolved through providers.
 */
public final class ProvideAWithOAndBFactory implements Factory<DeviceCapability> {
  private final AppModule component;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<FeatureFlag> flagProvider;

  public ProvideAWithOAndBFactory(AppModule component, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<FeatureFlag> flagProvider) {
    this.component = component;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.flagProvider = flagProvider;
  }

  public static ProvideAWithOAndBFactory create(AppModule component, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<FeatureFlag> flagProvider) {
    return new ProvideAWithOAndBFactory(component, deviceUtilsProvider, flagProvider);
  }

  /**
   * A null DeviceCapability from the module throws NullPointerException; the inputs themselves are
   * not null-checked here.
   */
  public static DeviceCapability provideAWithOAndB(AppModule component, DeviceUtils deviceUtils, FeatureFlag flag) {
    DeviceCapability instance = component.provideDeviceCapability(deviceUtils, flag);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public DeviceCapability get() {
    // Java evaluates arguments left to right, so DeviceUtils is resolved before the flag on each
    // call.
    return provideAWithOAndB(component, deviceUtilsProvider.get(), flagProvider.get());
  }
}
