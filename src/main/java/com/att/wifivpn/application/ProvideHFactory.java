package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHFactory implements Factory<com.peltara.app.membership.GroupMembership> {
  private final AppModule component;

  public ProvideHFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideHFactory create(AppModule component) {
    return new ProvideHFactory(component);
  }

  /**
   * This binds the same GroupMembership type as the other flag factories, written fully qualified. A
   * null from provideDisabledFlagM fails with NullPointerException.
   */
  public static com.peltara.app.membership.GroupMembership provideH(AppModule component) {
    com.peltara.app.membership.GroupMembership instance = component.provideDisabledFlagM();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public com.peltara.app.membership.GroupMembership get() {
    return provideH(component);
  }
}
