package com.peltara.task.scheduler.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.app.notification.PendingIntentFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Date;

/**
 * Uses the Android alarm manager to set and cancel one off alarms
 *
 */
public class AlarmScheduler {

  final Context context;
  private final Logger logger = LoggerFactory.getLogger(AlarmScheduler.class);

  final PendingIntentFactory intentFactory;

  public AlarmScheduler(Context context) {
    this(context, new PendingIntentFactory(context));
  }

  /**
   * Cancels an alarm if prior intents have been scheduled
   *
   * @param alarmIntentTag
   * The action to execute when the alarm goes off
   * @param broadcastReceiverClass
   * The broadcast receiver to instantiate to handle the action
   */
  public void cancelAlarm(String alarmIntentTag, Class<? extends BroadcastReceiver> broadcastReceiverClass) {
    AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    // Cancels by matching an equal PendingIntent, so tag and receiver class must match those used
    // when setting.
    alarmManager.cancel(createPendingIntent(alarmIntentTag, broadcastReceiverClass));
    logger.debug("Cancelled alarm tag: " + alarmIntentTag);
  }

  protected PendingIntent createPendingIntent(String alarmIntentTag, Class<? extends BroadcastReceiver> broadcastReceiverClass) {
    Intent intent = new Intent(context, broadcastReceiverClass);
    intent.setAction(alarmIntentTag);

    // Request code 0 with the action and receiver identifies the alarm, so one tag maps to one
    // pending intent.
    return intentFactory.getBroadcastPendingIntent(
        0, intent, intentFactory.applyImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
  }

  protected AlarmScheduler(Context context, PendingIntentFactory intentFactory) {
    this.context = context;
    this.intentFactory = intentFactory;
  }

  /**
   * Sets the one off alarm
   *
   * @param alarmIntentTag
   * The action to execute when the alarm goes off
   * @param millis
   * Absolute time in milliseconds when the alarm is scheduled to go off
   * @param broadcastReceiverClass
   * The broadcast receiver to instantiate to handle the action
   */
  public void setOneOffAlarm(String alarmIntentTag,
                      Long millis,
                      Class<? extends BroadcastReceiver> broadcastReceiverClass) {
    logger.debug("Current time is  " + new Date());
    // millis is unboxed here, so a null value throws before any alarm is set.
    logger.debug("One-off alarm at " + new Date(millis) + " tag: " + alarmIntentTag);

    AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    // RTC_WAKEUP reads millis as wall-clock time and wakes the device; an equal intent replaces
    // the earlier alarm.
    alarmManager.set(AlarmManager.RTC_WAKEUP, millis, createPendingIntent(alarmIntentTag, broadcastReceiverClass));
  }
}
