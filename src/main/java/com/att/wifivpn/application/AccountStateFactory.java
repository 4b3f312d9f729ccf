/*
 * Supplies a GroupMembership built by AppModule.provideDisabledFlagH(). It keeps no state but the
 * module, and get() simply delegates to the static method. A null module result throws
 * NullPointerException with the provider message.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountStateFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public AccountStateFactory(AppModule appModule) {
    module = appModule;
  }

  public static AccountStateFactory create(AppModule appModule) {
    return new AccountStateFactory(appModule);
  }

  /**
   * Can be called without a factory instance, and gives the same result get() does.
   */
  public static GroupMembership provideAccountState(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideDisabledFlagH(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupMembership get() {
    return provideAccountState(module);
  }
}
