package com.peltara.plugin.account.internal.guid;

/**
 * Holds the device guid that registration assigns to this device.
 */
public interface DeviceGuidStore {

    /**
     * Returns an empty string when no guid has been stored.
     */
    String getGuid();

    /**
     * Returns a hash of the guid, or an empty string when no guid has been stored.
     */
    String getHashedGuid();

    /**
     * Stores a non-empty guid; a null or empty value leaves the stored guid as it was.
     */
    void setGuid(String guid);
}
