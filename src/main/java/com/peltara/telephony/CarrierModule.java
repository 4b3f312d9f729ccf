/*
 * Binds CarrierInfo as the TelephonyInfo implementation by returning the same instance.
 */
package com.peltara.telephony;

import com.peltara.platform.core.telephony.TelephonyInfo;

public class CarrierModule {
    TelephonyInfo provideCarrierInfo(CarrierInfo carrierInfo) { return carrierInfo; }
}
