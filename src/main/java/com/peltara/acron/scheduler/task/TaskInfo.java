package com.peltara.acron.scheduler.task;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * What the scheduler needs to run a task: the tag that names it, the class name of the factory that
 * builds its executor, its constraints, its timing and its extras.
 *
 * Timing: a periodic task repeats every {@link #minLatencyMillis()} (its interval) and may run up to
 * {@link #flexMillis()} early. A one-shot task runs after {@link #minLatencyMillis()} (its delay) and,
 * when {@link #maxLatencyMillis()} is larger than the delay, no later than that (a window).
 *
 * Network type: 0 none, 1 any connection, 2 unmetered. Backoff policy: 0 linear, 1 exponential.
 */
public abstract class TaskInfo implements Parcelable {

  /** Upper bound of a retry backoff: 5 hours. */
  public static final long MAX_BACKOFF = TimeUnit.HOURS.toMillis(5);

  static final long DEFAULT_INITIAL_BACKOFF_MILLIS = TimeUnit.SECONDS.toMillis(30);

  static final int BACKOFF_POLICY_EXPONENTIAL = 1;

  public abstract String executorName();

  public abstract long id();

  public abstract String tag();

  public abstract Date createdAt();

  public abstract TaskExtra extra();

  public abstract int networkType();

  public abstract int backoffPolicy();

  public abstract int maxRetries();

  public abstract boolean requiresCharging();

  public abstract boolean requiresDeviceIdle();

  public abstract boolean isPeriodic();

  public abstract long minLatencyMillis();

  public abstract boolean isPersisted();

  public abstract long initialBackoffMillis();

  public abstract long maxLatencyMillis();

  public abstract long flexMillis();

  public abstract boolean requiresBatteryNotLow();

  public abstract boolean requiresStorageNotLow();

  public abstract boolean replaceCurrent();

  public abstract boolean runImmediately();

  public static TypeAdapter<TaskInfo> typeAdapter(Gson gson) {
    return new $AutoValue_TaskInfo.GsonTypeAdapter(gson);
  }

  /** The id the scheduler uses for a tag: the same tag always gives the same id. */
  public static long idForTag(String tag) {
    return tag.hashCode();
  }

  public String getTag() {
    return tag();
  }

  public long getId() {
    return id();
  }

  public long getTaskId() {
    return id();
  }

  public TaskExtra getExtra() {
    return extra();
  }

  public String getFactoryClassName() {
    return executorName();
  }

  public String getExecutorFactoryClassName() {
    return executorName();
  }

  public Date getScheduledAt() {
    return createdAt();
  }

  public int getNetworkType() {
    return networkType();
  }

  /** 1 when the task needs the device to be charging, else 0. */
  public int getPowerRequirement() {
    return requiresCharging() ? 1 : 0;
  }

  public int getBackoffPolicy() {
    return backoffPolicy();
  }

  public long getInitialBackoffMillis() {
    return initialBackoffMillis();
  }

  public boolean isRepeating() {
    return isPeriodic();
  }

  public long getMinLatencyMillis() {
    return minLatencyMillis();
  }

  public long getMaxLatencyMillis() {
    return maxLatencyMillis();
  }

  public long getMaxLatency() {
    return maxLatencyMillis();
  }

  public boolean hasLateConstraints() {
    return maxLatencyMillis() > 0;
  }

  /** The repeat interval of a periodic task. */
  public long intervalMillis() {
    return minLatencyMillis();
  }

  public long getIntervalMillis() {
    return intervalMillis();
  }

  /** The interval of a periodic task, 0 for a one-shot task. */
  public long getPeriodicity() {
    return isPeriodic() ? intervalMillis() : 0;
  }

  /** A one-shot task's delay, or a periodic task's flex. */
  public long getDelay() {
    return isPeriodic() ? flexMillis() : minLatencyMillis();
  }

  /** A one-shot task that may run anywhere between its delay and its maximum latency. */
  public boolean isWindowed() {
    return !isPeriodic() && maxLatencyMillis() > minLatencyMillis();
  }

  /** How long after scheduling the task must have run. */
  public long getDeadlineMillis() {
    if (isPeriodic()) {
      return intervalMillis();
    }
    return isWindowed() ? maxLatencyMillis() : minLatencyMillis();
  }

  public long getTimeWindow() {
    return getDeadlineMillis();
  }

  /**
   * Builds a task for a tag and the class of its executor factory. Unset values: no network, no
   * charging, one-shot with no delay, exponential backoff from 30 seconds, not persisted.
   */
  public static class Builder {
    private final String tag;
    private final String executorName;
    private TaskExtra extra = new TaskExtra();
    private int networkType;
    private int backoffPolicy = BACKOFF_POLICY_EXPONENTIAL;
    private int maxRetries;
    private boolean requiresCharging;
    private boolean requiresDeviceIdle;
    private boolean isPeriodic;
    private long minLatencyMillis;
    private boolean isPersisted;
    private long initialBackoffMillis = DEFAULT_INITIAL_BACKOFF_MILLIS;
    private long maxLatencyMillis;
    private long flexMillis;
    private boolean requiresBatteryNotLow;
    private boolean requiresStorageNotLow;
    private boolean replaceCurrent;
    private boolean runImmediately;

    public Builder(String tag, Class<?> executorFactoryClass) {
      this.tag = tag;
      this.executorName = executorFactoryClass.getName();
    }

    public Builder setExtra(TaskExtra extra) {
      this.extra = extra;
      return this;
    }

    public Builder setRequiredNetworkType(int networkType) {
      this.networkType = networkType;
      return this;
    }

    public Builder setNetworkType(int networkType) {
      return setRequiredNetworkType(networkType);
    }

    public Builder setRequiresCharging(boolean requiresCharging) {
      this.requiresCharging = requiresCharging;
      return this;
    }

    public Builder setPersisted(boolean persisted) {
      this.isPersisted = persisted;
      return this;
    }

    /** Retries start after {@code initialBackoffMillis} and grow by {@code policy}. */
    public Builder setBackoffCriteria(long initialBackoffMillis, int policy) {
      this.initialBackoffMillis = initialBackoffMillis;
      this.backoffPolicy = policy;
      return this;
    }

    /** Makes the task repeat every {@code intervalMillis}. */
    public Builder setPeriodic(long intervalMillis) {
      this.isPeriodic = true;
      this.minLatencyMillis = intervalMillis;
      return this;
    }

    public Builder setPeriodMillis(long intervalMillis) {
      return setPeriodic(intervalMillis);
    }

    public Builder setIntervalMillis(long intervalMillis) {
      return setPeriodic(intervalMillis);
    }

    /** A periodic task's flex, with the backoff policy for its retries. */
    public Builder setFlexMillis(long flexMillis, int backoffPolicy) {
      this.flexMillis = flexMillis;
      this.backoffPolicy = backoffPolicy;
      return this;
    }

    /** The flex a periodic task may run early, and the latest it may run (0: no limit). */
    public Builder setDelayWindow(long flexMillis, long maxLatencyMillis) {
      this.flexMillis = flexMillis;
      this.maxLatencyMillis = maxLatencyMillis;
      return this;
    }

    public Builder setMinLatency(long minLatencyMillis) {
      this.minLatencyMillis = minLatencyMillis;
      return this;
    }

    public Builder setDelay(long delayMillis) {
      return setMinLatency(delayMillis);
    }

    public Builder setMaxLatency(long maxLatencyMillis) {
      this.maxLatencyMillis = maxLatencyMillis;
      return this;
    }

    /** The latest time after scheduling the task may run. */
    public Builder setTimeout(long timeoutMillis) {
      return setMaxLatency(timeoutMillis);
    }

    public TaskInfo build() {
      return new AutoValue_TaskInfo(executorName, idForTag(tag), tag, new Date(), extra, networkType,
          backoffPolicy, maxRetries, requiresCharging, requiresDeviceIdle, isPeriodic, minLatencyMillis,
          isPersisted, initialBackoffMillis, maxLatencyMillis, flexMillis, requiresBatteryNotLow,
          requiresStorageNotLow, replaceCurrent, runImmediately);
    }
  }
}
