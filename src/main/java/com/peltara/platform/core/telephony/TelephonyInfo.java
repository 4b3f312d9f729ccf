package com.peltara.platform.core.telephony;

/**
 * What the app reads about the phone, its SIM and its carrier. CarrierInfo implements it.
 */
public interface TelephonyInfo {

    /**
     * Operator codes (MCC+MNC) that CarrierInfo reports under a carrier group name.
     */
    String[] DT_OPERATORS = {"26201", "26206"};
    String[] ORANGE_FR_OPERATORS = {"20801", "20802"};
    String[] ORANGE_PL_OPERATORS = {"26003"};
    /**
     * Lowercase carrier names on ORANGE_PL_OPERATORS that are not reported as Orange.
     */
    String[] ORANGE_PL_EXCLUDED_NAMES = {"nju mobile"};
    String[] ORANGE_OPERATORS = {"21403", "20610", "22610", "23101", "25901", "27099"};

    String getSimSerialNumber();

    /**
     * Whether the app holds READ_PHONE_STATE, which the SIM serial and phone number need.
     */
    boolean canReadPhoneState();

    boolean isTelephonyAvailable();

    String getPhoneNumber();

    String getSimOperator();

    String getNetworkCountryCode();

    String getCarrierName();

    String getPhoneTypeName();

    int getSimState();

    String getSubscriberId();

    String getEquipmentId();

    String getSimCountryCode(String defaultValue);

    /**
     * The value getCountryCode falls back to; null when there is none.
     */
    default String getDefaultSource() {
        return null;
    }

    /**
     * The SIM's country code, the same as getSimCountryCode.
     */
    default String getCountryCode(String defaultValue) {
        return getSimCountryCode(defaultValue);
    }
}
