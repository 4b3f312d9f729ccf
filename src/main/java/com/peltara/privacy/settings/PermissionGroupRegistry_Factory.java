/*
 * Dagger factory that creates a new PermissionGroupRegistry on each get(), using the scheduler its
 * provider supplies at that moment. Instances made by separate calls keep separate maps.
 */
package com.peltara.privacy.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import rx.Scheduler;

public final class PermissionGroupRegistry_Factory implements Factory<PermissionGroupRegistry> {
  private final Provider<Scheduler> schedulerProvider;

  public PermissionGroupRegistry_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PermissionGroupRegistry get() {
    return new PermissionGroupRegistry(schedulerProvider.get());
  }

  public static PermissionGroupRegistry_Factory create(Provider<Scheduler> schedulerProvider) {
    return new PermissionGroupRegistry_Factory(schedulerProvider);
  }
}
