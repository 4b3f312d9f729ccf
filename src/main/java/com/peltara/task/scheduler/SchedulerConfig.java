package com.peltara.task.scheduler;

import android.content.Context;

import com.peltara.acron.scheduler.internal.AcronRuntime;

/**
 * Settings of the Acron scheduler: the app context, which delegate runs due tasks, and whether the
 * debug receiver is registered. {@link #initialize()} starts Acron with the settings the
 * {@link TaskSchedulerComponent} supplies.
 */
public abstract class SchedulerConfig {

  /** What wakes the app to run a due task. */
  public enum Delegate {
    /** Android's JobScheduler, through a JobService. */
    JOB_SCHEDULER,
    /** AlarmManager alarms, through a BroadcastReceiver. */
    ALARM
  }

  private final Context context;
  private final Delegate delegate;
  private final boolean debugEnabled;

  SchedulerConfig(Context context, Delegate delegate, boolean debugEnabled) {
    this.context = context;
    this.delegate = delegate;
    this.debugEnabled = debugEnabled;
  }

  public Context getContext() {
    return context;
  }

  public Delegate getDelegate() {
    return delegate;
  }

  public boolean isDebugEnabled() {
    return debugEnabled;
  }

  /** Starts Acron: loads its stored tasks and enables its job component. */
  public static void initialize() {
    AcronRuntime.getInstance().start();
  }

  @Override
  public String toString() {
    return "SchedulerConfig{delegate=" + delegate + ", debugEnabled=" + debugEnabled + "}";
  }

  /** The settings of a normal install: JobScheduler delegate, debug receiver when debugging. */
  public static class Config extends SchedulerConfig {
    public Config(Context context, boolean debugEnabled) {
      super(context, Delegate.JOB_SCHEDULER, debugEnabled);
    }
  }
}
