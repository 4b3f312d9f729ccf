package com.peltara.devicedata;

/**
 * Client facts that the device data collectors put into the messages they build.
 */
public interface ClientInfo {

    /**
     * True when IMEI, phone number and subscriber id must not be sent.
     */
    boolean isPrivacyRestricted();

    String getPreloadVersion();

    String getInstallSource();

    String getOtaVersion();

    String getDeviceConfig();

    String getLookoutSdkVersion();

    String getMitmConfigVersion();
}
