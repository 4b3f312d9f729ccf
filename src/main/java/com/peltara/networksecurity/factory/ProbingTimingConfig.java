/*
 * Implements ProbingStatistics with constants only: every method converts a fixed duration to
 * milliseconds and uses no state or argument.
 */
package com.peltara.networksecurity.factory;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.probing.ProbingStatistics;

import java.util.concurrent.TimeUnit;

/**
 * Fixed probing intervals, in milliseconds.
 */
public class ProbingTimingConfig implements ProbingStatistics {

  @Override
  public long getProbeCount() {
    // 35 minutes is 2,100,000 ms; the 30-minute value below is 1,800,000 ms.
    return TimeUnit.MINUTES.toMillis(35);
  }

  @Override
  public long getSuccessCount() {
    return TimeUnit.MINUTES.toMillis(30);
  }

  @Override
  public long getFailureCount() {
    // 365,000,000 days is about 3.15e16 ms, well within a long.
    return TimeUnit.DAYS.toMillis(365000000);
  }

  @Override
  public long getLastProbeTime() {
    return TimeUnit.DAYS.toMillis(365000365);
  }

  @Override
  public long getProbeCountFor(ProbingTrigger probingTrigger) {
    return TimeUnit.SECONDS.toMillis(3);
  }
}
