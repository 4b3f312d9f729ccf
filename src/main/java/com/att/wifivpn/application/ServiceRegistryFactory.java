/*
 * Supplies a GroupMembership by calling AppModule.provideDisabledFlagP on every get(), keeping no
 * instance itself and throwing NullPointerException when the module returns null.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceRegistryFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public ServiceRegistryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideServiceRegistry(module);
  }

  public static ServiceRegistryFactory create(AppModule module) {
    return new ServiceRegistryFactory(module);
  }

  /**
   * Static form of get(); the module is its only input.
   */
  public static GroupMembership provideServiceRegistry(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDisabledFlagP(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
