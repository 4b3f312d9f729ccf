/*
 * Instance wrapper over System.currentTimeMillis; DelayCalculator reads time through it.
 */
package com.peltara.task.scheduler.alarm;

public class Clock {
  public long now() {
    return System.currentTimeMillis();
  }
}
