/*
 * Static setters that each write one dependency straight into a package-private field of a
 * StickyNotificationsPreferences instance. The fields they fill (activity, presenter and
 * lifecycle) are all read by bind, so they must be set before bind runs.
 */
package com.peltara.appcoreui.ui.view.main.settings.stickynotifications;

import android.app.Activity;

import com.peltara.app.activity.lifecycle.ActivityLifecycleSource;
import com.peltara.settings.notifications.channel.NotificationChannelPresenter;

public abstract class StickyNotificationsMembersInjector
    implements dagger.MembersInjector<StickyNotificationsPreferences> {
  public StickyNotificationsMembersInjector() {}

  public static void injectActivity(StickyNotificationsPreferences instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPresenter(
      StickyNotificationsPreferences instance, NotificationChannelPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLifecycle(
      StickyNotificationsPreferences instance, ActivityLifecycleSource lifecycle) {
    instance.lifecycle = lifecycle;
  }
}
