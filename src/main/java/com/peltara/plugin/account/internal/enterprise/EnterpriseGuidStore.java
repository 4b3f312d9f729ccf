package com.peltara.plugin.account.internal.enterprise;

/**
 * Holds the enterprise guid of the account this device is registered to.
 */
public interface EnterpriseGuidStore {

    /**
     * Returns an empty string when no guid has been stored.
     */
    String getEnterpriseGuid();

    /**
     * Stores a non-empty guid; a null or empty value leaves the stored guid as it was.
     */
    void setGuid(String guid);
}
