/*
 * Dagger factory that builds a NotificationsTelemetry from five providers: a scheduler, the
 * settings datastore, the enabled checker, a Void observable and a BehaviorSubject of
 * TelemetryPermissionState. Construction only stores the providers. Each get pulls one value from
 * every provider and passes them to the constructor in that fixed order.
 */
package com.peltara.plugin.notifications.internal.telemetry;

import com.peltara.permission.telemetry.TelemetryPermissionState;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class TelemetryReporterFactory implements Factory<NotificationsTelemetry> {
  private final Provider<rx.Scheduler> scheduler;
  private final Provider<NotificationsSettingDatastore> notificationsSettingDatastore;
  private final Provider<NotificationsEnabledChecker> notificationsEnabledChecker;
  private final Provider<Observable<Void>> completable;
  private final Provider<rx.subjects.BehaviorSubject<TelemetryPermissionState>> sessionProvider;

  public TelemetryReporterFactory(Provider<rx.Scheduler> scheduler,
      Provider<NotificationsSettingDatastore> notificationsSettingDatastore,
      Provider<NotificationsEnabledChecker> notificationsEnabledChecker,
      Provider<Observable<Void>> completable,
      Provider<rx.subjects.BehaviorSubject<TelemetryPermissionState>> sessionProvider) {
    this.scheduler = scheduler;
    this.notificationsSettingDatastore = notificationsSettingDatastore;
    this.notificationsEnabledChecker = notificationsEnabledChecker;
    this.completable = completable;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Dependencies are resolved on every get rather than when the factory is built, so each call
   * uses whatever the providers hand out at that moment. Each call also constructs a new
   * NotificationsTelemetry.
   */
  @Override public NotificationsTelemetry get() {
    return new NotificationsTelemetry(this.scheduler.get(),
        this.notificationsSettingDatastore.get(),
        this.notificationsEnabledChecker.get(),
        this.completable.get(),
        this.sessionProvider.get());
  }

  /**
   * Static creation hook that only wraps the five providers; nothing is resolved until get is
   * called.
   */
  public static TelemetryReporterFactory create(Provider<rx.Scheduler> scheduler,
      Provider<NotificationsSettingDatastore> notificationsSettingDatastore, Provider<NotificationsEnabledChecker> notificationsEnabledChecker, Provider<Observable<Void>> completable, Provider<rx.subjects.BehaviorSubject<TelemetryPermissionState>> sessionProvider) {
    return new TelemetryReporterFactory(scheduler, notificationsSettingDatastore, notificationsEnabledChecker, completable, sessionProvider);
  }
}
