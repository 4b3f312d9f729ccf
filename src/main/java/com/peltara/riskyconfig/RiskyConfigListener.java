package com.peltara.riskyconfig;

import com.peltara.threat.Threats;

/**
 * Set on RiskyConfigParams, where it is optional and may stay null.
 */
public interface RiskyConfigListener {

    /** Receives the current risky config status. */
    void onStatusChanged(RiskyConfigStatus status);

    /** Receives threat notifications. */
    void onNotification(Threats threats);
}
