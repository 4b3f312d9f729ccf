/*
 * Asks the AcronRuntime instance to create a TaskScheduler on each call.
 */
package com.peltara.task.scheduler;

import com.peltara.acron.scheduler.internal.AcronRuntime;

public class SchedulerProvider {
  public TaskScheduler getScheduler() {
    return AcronRuntime.getInstance().createScheduler();
  }
}
