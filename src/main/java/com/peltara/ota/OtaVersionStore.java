package com.peltara.ota;

import com.peltara.app.EncryptionException;

/**
 * PolicyDownloader skips an OTA run whenever recordSuccess returns false.
 */
public interface OtaVersionStore {
    /**
     * Get the latest version available for upgrade
     *
     * @return long version
     */
    long getVersion();

    /**
     * Set the latest version available for upgrade
     */
    void setVersion(long version) throws EncryptionException;

    /**
     * Records whether the last policy download succeeded.
     *
     * @return false if the OTA update should be skipped
     */
    boolean recordSuccess(boolean success);
}
