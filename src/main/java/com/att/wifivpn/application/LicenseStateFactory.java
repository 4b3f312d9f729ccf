/*
 * Supplies a GroupMembership built by AppModule.provideDisabledFlagJ(). It keeps no state but the
 * module, and get() simply delegates to the static method. A null module result throws
 * NullPointerException with the provider message.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicenseStateFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public LicenseStateFactory(AppModule appModule) {
    module = appModule;
  }

  public static LicenseStateFactory create(AppModule appModule) {
    return new LicenseStateFactory(appModule);
  }

  /**
   * Can be called without a factory instance, and gives the same result get() does.
   */
  public static GroupMembership provideLicenseState(AppModule appModule) {
    return (GroupMembership) Preconditions.checkNotNull(appModule.provideDisabledFlagJ(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupMembership get() {
    return provideLicenseState(module);
  }
}
