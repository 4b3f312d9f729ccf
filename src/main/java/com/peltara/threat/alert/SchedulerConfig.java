/*
 * Member-less interface; ThreatAlertScheduler accepts one as its first constructor argument.
 */
package com.peltara.threat.alert;

public interface SchedulerConfig {}
