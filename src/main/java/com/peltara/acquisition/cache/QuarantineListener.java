package com.peltara.acquisition.cache;

import com.peltara.upload.backup.QuarantinedBinary;

/**
 * Told about binaries whose backup copy is in place.
 */
public interface QuarantineListener {
    void onQuarantined(QuarantinedBinary binary);
}
