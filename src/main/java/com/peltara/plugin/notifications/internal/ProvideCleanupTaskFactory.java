/*
 * Dagger factory that supplies the application start-up listener by passing the
 * NotificationsTelemetry from its provider through the static
 * NotificationsModule.provideCleanupTask.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.notifications.internal.telemetry.NotificationsTelemetry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCleanupTaskFactory implements Factory<ApplicationOnCreateListener> {
  private final Provider<NotificationsTelemetry> telemetryProvider;

  public ProvideCleanupTaskFactory(Provider<NotificationsTelemetry> telemetryProvider) {
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // No module instance is held, because the module method it calls is static.
    return proxyProvideCleanupTask(telemetryProvider.get());
  }

  public static ProvideCleanupTaskFactory create(
      Provider<NotificationsTelemetry> telemetryProvider) {
    return new ProvideCleanupTaskFactory(telemetryProvider);
  }

  /** Calls the module method and rejects a null result. */
  public static ApplicationOnCreateListener proxyProvideCleanupTask(
      NotificationsTelemetry telemetry) {
    // The result is the telemetry object itself, so this check fails only when the provider yields
    // null.
    return Preconditions.checkNotNull(
        NotificationsModule.provideCleanupTask(telemetry),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
