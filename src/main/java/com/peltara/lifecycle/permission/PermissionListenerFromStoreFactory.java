/*
 * Exposes the TelemetryPermissionReporter as an ApplicationOnCreateListener for start-up dispatch,
 * using the static PermissionModule.asListener overload that takes a reporter.
 */
package com.peltara.lifecycle.permission;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.permission.telemetry.TelemetryPermissionReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionListenerFromStoreFactory implements Factory<ApplicationOnCreateListener> {
  private final Provider<TelemetryPermissionReporter> store;

  public PermissionListenerFromStoreFactory(Provider<TelemetryPermissionReporter> store) {
    this.store = store;
  }

  public static PermissionListenerFromStoreFactory create(Provider<TelemetryPermissionReporter> store) {
    return new PermissionListenerFromStoreFactory(store);
  }

  public static ApplicationOnCreateListener provide(TelemetryPermissionReporter store) {
    // The overload is chosen by the argument's static type. Because asListener returns its
    // argument, a failed null check means the store provider returned null.
    return Preconditions.checkNotNull(PermissionModule.asListener(store), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public ApplicationOnCreateListener get() {
    return provide(store.get());
  }
}
