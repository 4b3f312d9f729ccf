package com.peltara.task.scheduler.timing;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.alarm.Clock;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Utility class that helps in computing the delay in milliseconds before task execution
 *
 */
public class DelayCalculator {

  final Clock clock;
  final Random random;
  private final Logger logger = LoggerFactory.getLogger(DelayCalculator.class);

  static final long MIN_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5);

  public DelayCalculator(Clock clock) {
    this(clock, new Random());
  }

  /**
   * Compute the delay in milliseconds before task execution based on the {@link TaskInfo}
   *
   * @param taskInfo
   * metadata of task
   * @param now
   * The reference time the elapsed time is measured from
   *
   * @return milliseconds before task should be executed
   */
  public long computeDelay(TaskInfo taskInfo, Date now) {
    long nowTime = now.getTime();
    long jitterInterval;

    // Periodic and one-off tasks jitter by up to 5% of their interval: 60000 ms allows up to 3000
    // ms.
    if (taskInfo.isPeriodic()) {
      long intervalMillis = taskInfo.getIntervalMillis();
      jitterInterval = (long) (intervalMillis * 0.05);
    }
    else if (taskInfo.isWindowed()) {
      long intervalMillis = taskInfo.getMaxLatencyMillis() - taskInfo.getMinLatencyMillis();
      // Windowed tasks may jitter across the whole span between minimum and maximum latency.
      jitterInterval = intervalMillis;
    }
    else {
      long intervalMillis = taskInfo.getMinLatencyMillis();
      jitterInterval = (long) (intervalMillis * 0.05);
    }

    long jitteredTime = applyJitter(jitterInterval);
    long delayMillis = computeRemainingDelay(taskInfo, nowTime);
    // Windowed jitter is subtracted so the task runs earlier; otherwise it is added, postponing
    // the task.
    long delayWithJitter = (taskInfo.isWindowed()) ? delayMillis - jitteredTime: delayMillis + jitteredTime;

    // The 5 second floor applies even when no delay remains.
    long ret = Math.max(MIN_DELAY_MILLIS, delayWithJitter);
    logger.debug("delay " + delayMillis + " delayWithJitter is " + TimeUnit.MILLISECONDS.toSeconds(ret) + "s");
    return ret;
  }

  /**
   * Check whether no time remains before the task must execute.
   *
   * @param taskInfo
   * The metadata of the task
   * @param now
   * The reference time the elapsed time is measured from
   *
   * @return true if the remaining delay is zero or less
   */
  public boolean isExpiring(TaskInfo taskInfo, Date now) {

    long nowTime = now.getTime();
    long delay = computeRemainingDelay(taskInfo, nowTime);

    logger.debug("Task " + taskInfo.getTag() + " is expiring in " + TimeUnit.MILLISECONDS.toSeconds(delay) + "s");
    return (delay <= 0) ? true : false;
  }

  DelayCalculator(Clock clock, Random random) {
    this.clock = clock;
    this.random = random;
  }

  long computeRemainingDelay(TaskInfo taskInfo, long nowTime) {
    long intervalMillis = taskInfo.getDeadlineMillis();
    // Holds time elapsed since nowTime; if negative the delay is 0, else deadline minus elapsed,
    // e.g. 60000 - 20000 = 40000 ms.
    long remainingTime = clock.now() - nowTime;
    long delay = Math.max(0, remainingTime < 0 ? 0 : intervalMillis - remainingTime);
    logger.debug("It has been " + remainingTime/1000 + "s since last execution");
    logger.debug("Task must execute within " + delay/1000 + "s from now");

    return delay;
  }

  long applyJitter(long interval) {
    // Uniform in [0, interval); a zero or negative interval gives no jitter.
    return (interval > 0) ? (long) (interval * random.nextDouble()) : 0;
  }
}
