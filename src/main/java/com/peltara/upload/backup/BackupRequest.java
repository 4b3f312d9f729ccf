package com.peltara.upload.backup;

import com.peltara.acquisition.cache.QuarantineListener;

/**
 * Says which backups are still wanted, and is told about the backups that are in place.
 */
public interface BackupRequest extends QuarantineListener {

    /**
     * @param sha1 the SHA-1 of a backed up binary, in hex
     * @return true if the backup of that binary is to be kept
     */
    boolean isRequested(String sha1);
}
