package com.peltara.rootdetection;

import com.peltara.threatcore.model.OsClassifiedThreat;

/**
 * Receives status snapshots, threats and secure-state changes produced during scans.
 */
public interface RootDetectionListener {

    /**
     * Called when the status changes during a scan
     */
    void onStatus(RootDetectionStatus status);


    /**
     * Indicate a threat has been detected
     */
    void onThreat(OsClassifiedThreat threat);

    /**
     * Indicate if the device secure state changed
     */
    void onSecureChanged(boolean secure);

}
