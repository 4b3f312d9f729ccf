/*
 * Receives a finished ProbingReport, or a network identity to probe, with or without the
 * ProbingTrigger that caused it.
 */
package com.peltara.probing;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.networksecurity.network.NetworkIdentity;

public interface ProbeCallback {

    void onProbingResult(ProbingReport report);

    void probeIdentity(NetworkIdentity identity);

    void probeIdentityWithTrigger(NetworkIdentity identity, ProbingTrigger trigger);
}
