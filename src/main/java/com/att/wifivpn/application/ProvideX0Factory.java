/*
 * Supplies the GroupMembership from the static AppModule.provideDisabledFlagB, so no module
 * instance is needed and one shared factory serves all callers.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideX0Factory implements Factory<com.peltara.app.membership.GroupMembership> {
  private static final ProvideX0Factory INSTANCE = new ProvideX0Factory();

  public static ProvideX0Factory getInstance() {
    return INSTANCE;
  }

  public static com.peltara.app.membership.GroupMembership provideX0() {
    com.peltara.app.membership.GroupMembership instance = AppModule.provideDisabledFlagB();
    // The null check applies even though the module call is static.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public com.peltara.app.membership.GroupMembership get() {
    return provideX0();
  }
}
