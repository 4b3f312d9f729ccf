package com.peltara.networksecurity.internal;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.probing.ProbingReport;

/**
 * Told when a probing run starts and when it ends.
 */
interface ProbingEventListener {
    void onProbingStarted(boolean shouldReport, NetworkIdentity identity, ProbingTrigger probingTrigger);

    /**
     * result is false when no endpoint was probed to the end; the report is null when there was
     * no network to probe.
     */
    void onProbingCompleted(boolean result, ProbingReport networkSecurityStatus);
}
