/*
 * Returns a backoff interval, exponential or linear in backoffCount, never above
 * TaskInfo.MAX_BACKOFF.
 */
package com.peltara.task.scheduler.timing;

import com.peltara.acron.scheduler.task.TaskInfo;

/**
 * Utility class that help computes a backoff interval
 *
 */
public class BackoffCalculator {
  public long computeBackoff(long intervalSecs, int backoffCount, boolean doesUseExponentialBackoff) {
    long newInterval;
    if (doesUseExponentialBackoff) {
      // scalb gives intervalSecs times 2^(backoffCount-1): 30 with count 3 gives 120, while the
      // linear branch gives 90.
      newInterval = (long) Math.scalb(intervalSecs, backoffCount - 1);
    }
    else {
      newInterval = intervalSecs * backoffCount;
    }
    return Math.min(newInterval, TaskInfo.MAX_BACKOFF);
  }
}
