/*
 * Builds a Celldata message from telephony readings that DeviceInfo supplies. Raw TelephonyManager
 * integer codes for network type, phone type and SIM state are translated into the message's own
 * enums, and the carrier and country strings are copied unchanged. The IMEI, phone number and
 * subscriber ID are added only when the ClientInfo from the registered DeviceDataComponent reports
 * no privacy restriction. The Context constructor wraps the context in a new DeviceInfo, while the
 * other constructor takes one directly.
 */
package com.peltara.devicedata.collect;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.bluffdale.enums.NetworkType;
import com.peltara.bluffdale.enums.PhoneType;
import com.peltara.bluffdale.enums.SimState;
import com.peltara.bluffdale.messages.types.Celldata;
import com.peltara.components.Components;
import com.peltara.devicedata.ClientInfo;
import com.peltara.devicedata.DeviceDataComponent;

class CelldataCollector {
    private final DeviceInfo telephony;

    CelldataCollector(DeviceInfo telephony) {
        this.telephony = telephony;
    }

    CelldataCollector(Context context) {
        this(new DeviceInfo(context));
    }

    /**
     * Comparing the boxed Integer with int constants unboxes it, so a null argument throws
     * NullPointerException instead of reaching the fallback. Any code without a branch falls back
     * to NETWORK_TYPE_UNKNOWN, for example NETWORK_TYPE_UNKNOWN (0) itself or NETWORK_TYPE_NR
     * (20).
     */
    private NetworkType toNetworkType(Integer rawNetworkType) {
        if (rawNetworkType == TelephonyManager.NETWORK_TYPE_GPRS) {
            return NetworkType.NETWORK_TYPE_GPRS;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_EDGE) {
            return NetworkType.NETWORK_TYPE_EDGE;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_UMTS) {
            return NetworkType.NETWORK_TYPE_UMTS;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_CDMA) {
            return NetworkType.NETWORK_TYPE_CDMA;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_EVDO_0) {
            return NetworkType.NETWORK_TYPE_EVDO_0;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_EVDO_A) {
            return NetworkType.NETWORK_TYPE_EVDO_A;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_1xRTT) {
            return NetworkType.NETWORK_TYPE_1xRTT;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_HSDPA) {
            return NetworkType.NETWORK_TYPE_HSDPA;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_HSUPA) {
            return NetworkType.NETWORK_TYPE_HSUPA;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_HSPA) {
            return NetworkType.NETWORK_TYPE_HSPA;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_IDEN) {
            return NetworkType.NETWORK_TYPE_IDEN;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
            return NetworkType.NETWORK_TYPE_EVDO_B;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_LTE) {
            return NetworkType.NETWORK_TYPE_LTE;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_EHRPD) {
            return NetworkType.NETWORK_TYPE_EHRPD;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_HSPAP) {
            return NetworkType.NETWORK_TYPE_HSPAP;
        } else if (rawNetworkType == TelephonyManager.NETWORK_TYPE_GSM) {
            return NetworkType.NETWORK_TYPE_GSM;
        }  else {
        return NetworkType.NETWORK_TYPE_UNKNOWN;
    }
    }

    /**
     * Only GSM and CDMA have their own counterparts. Every other code, including PHONE_TYPE_SIP
     * and PHONE_TYPE_NONE, becomes PHONE_TYPE_NONE, and a null argument throws on unboxing.
     */
    private PhoneType toPhoneType(Integer rawPhoneType) {
        if (rawPhoneType == TelephonyManager.PHONE_TYPE_GSM) {
            return PhoneType.PHONE_TYPE_GSM;
        } else if (rawPhoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            return PhoneType.PHONE_TYPE_CDMA;
        } else {
            return PhoneType.PHONE_TYPE_NONE;
        }
    }

    /**
     * Five states map one to one. The rest, such as SIM_STATE_NOT_READY, SIM_STATE_PERM_DISABLED
     * and SIM_STATE_UNKNOWN itself, fall back to SIM_STATE_UNKNOWN.
     */
    private SimState toSimState(Integer simState) {
        if (simState == TelephonyManager.SIM_STATE_ABSENT) {
            return SimState.SIM_STATE_ABSENT;
        } else if (simState == TelephonyManager.SIM_STATE_PIN_REQUIRED) {
            return SimState.SIM_STATE_PIN_REQUIRED;
        } else if (simState == TelephonyManager.SIM_STATE_PUK_REQUIRED) {
            return SimState.SIM_STATE_PUK_REQUIRED;
        } else if (simState == TelephonyManager.SIM_STATE_NETWORK_LOCKED) {
            return SimState.SIM_STATE_NETWORK_LOCKED;
        } else if (simState == TelephonyManager.SIM_STATE_READY) {
            return SimState.SIM_STATE_READY;
        } else {
            return SimState.SIM_STATE_UNKNOWN;
        }
    }

    Celldata buildCelldata() {
        // The component lookup runs on every call, so each build reads the privacy flag afresh
        // instead of using a value captured when the collector was made.
        ClientInfo dataProvider = Components.getComponent(DeviceDataComponent.class).getDeviceInfo();
        Celldata.Builder builder = new Celldata.Builder()
                .network_type(toNetworkType(telephony.getNetworkType()))
                .phone_type(toPhoneType(telephony.getPhoneType()))
                .sim_state(toSimState(telephony.getSimState()))
                .carrier_name(telephony.getCarrierName())
                .carrier_num(telephony.getCarrierNumber())
                .country(telephony.getCountry());
        // When privacy is restricted, imei, phone_number and subscriber_id are never set on the
        // builder. The network, phone, SIM, carrier and country fields above are still included in
        // either case.
        if (!dataProvider.isPrivacyRestricted()) {
            builder.imei(telephony.getImei())
                    .phone_number(telephony.getPhoneNumber())
                    .subscriber_id(telephony.getSubscriberId());
        }
        return builder.build();
    }
}
