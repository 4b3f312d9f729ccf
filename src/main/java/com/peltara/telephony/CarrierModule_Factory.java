/*
 * Supplies TelephonyInfo by passing a CarrierInfo from its provider through
 * CarrierModule.provideCarrierInfo. get() delegates to the static helper, which can also be called
 * with a module and instance directly.
 */
package com.peltara.telephony;

import com.peltara.platform.core.telephony.TelephonyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarrierModule_Factory implements Factory<TelephonyInfo> {
  private final CarrierModule module;

  private final Provider<CarrierInfo> carrierInfoProvider;

  public CarrierModule_Factory(CarrierModule module, Provider<CarrierInfo> carrierInfoProvider) {
    this.module = module;
    this.carrierInfoProvider = carrierInfoProvider;
  }

  public static CarrierModule_Factory create(CarrierModule module,
      Provider<CarrierInfo> carrierInfoProvider) {
    return new CarrierModule_Factory(module, carrierInfoProvider);
  }

  public static TelephonyInfo provideCarrierInfo(CarrierModule instance, CarrierInfo carrierInfo) {
    // Throws NullPointerException with this message if the module method returns null, since the
    // binding is not nullable.
    return Preconditions.checkNotNull(instance.provideCarrierInfo(carrierInfo), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TelephonyInfo get() {
    return provideCarrierInfo(module, carrierInfoProvider.get());
  }
}
