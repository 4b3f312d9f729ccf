/*
 * Lists the metadata keys, each tied to a fixed lowercase string; DeviceMetadataKeys uses these
 * strings for its override map.
 */
package com.peltara.identifier;

public enum MetadataKey {
    MODEL("model"),
    /**
     * The string differs from the constant's name, so name() and getValue() give different text
     * for this key.
     */
    MANUFACTOR("manufacturer"),
    OS_TYPE("os_type"),
    OS_VERSION("os_version"),
    FIRMWARE_VERSION("firmware_version"),
    CARRIER("carrier"),
    CARRIER_NUM("carrier_num"),
    NETWORK_TYPE("network_type"),
    COUNTRY("country"),
    EQUIPMENT_ID("equipment_id"),
    SUBSCRIBER_ID("subscriber_id"),
    BINARY_VERSION("binary_version"),
    DOWNLOADED_FROM_MARKET("downloaded_from_market"),
    CHANNEL("channel"),
    NAME("name"),
    PHONE_NUMBER("phone_number"),
    PRELOAD_VERSION("preload_version"),
    CAPABILITIES("capabilities"),
    OTA_POLICY_V3_VERSION("ota_policy_v3_version"),
    ADVERTISING_ID("advertising_id"),
    MITM_CONFIG_VERSION("mitm_config_version");

    private final String value;

    private MetadataKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Returns the same string as getValue, for example "os_type" for OS_TYPE, so the two accessors
     * always agree.
     */
    public final String getKey() {
        return this.value;
    }
}
