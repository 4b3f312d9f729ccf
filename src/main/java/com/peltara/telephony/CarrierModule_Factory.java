package com.peltara.telephony;

import com.peltara.platform.core.telephony.TelephonyInfo;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * get() passes the current CarrierInfo from the provider through the module method unchanged.
 */
public final class CarrierModule_Factory implements e_2<TelephonyInfo> {
  private final CarrierModule module;

  private final a_2<CarrierInfo> carrierInfoProvider;

  public CarrierModule_Factory(CarrierModule module, a_2<CarrierInfo> carrierInfoProvider) {
    this.module = module;
    this.carrierInfoProvider = carrierInfoProvider;
  }

  public static CarrierModule_Factory create(CarrierModule module,
      a_2<CarrierInfo> carrierInfoProvider) {
    return new CarrierModule_Factory(module, carrierInfoProvider);
  }

  public static TelephonyInfo provideCarrierInfo(CarrierModule instance, CarrierInfo carrierInfo) {
    // The message is tied to a null result from the module method.
    return i_2.a(instance.provideCarrierInfo(carrierInfo), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TelephonyInfo get() {
    return provideCarrierInfo(module, carrierInfoProvider.get());
  }
}
