/*
 * Read-only counters of probes: in total, per trigger and by outcome, plus the time of the last
 * probe.
 */
package com.peltara.probing;

import com.peltara.bluffdale.enums.ProbingTrigger;

public interface ProbingStatistics {

  long getProbeCount();

  long getProbeCountFor(ProbingTrigger trigger);

  long getSuccessCount();

  long getFailureCount();

  long getLastProbeTime();
}
