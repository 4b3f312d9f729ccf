/*
 * Binds the GroupMembership returned by AppModule.provideFalseFlagFromBoolean. It needs only the
 * module and no other inputs.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFalseFlagFromBooleanFactory implements Factory<com.peltara.app.membership.GroupMembership> {
  private final AppModule component;

  public ProvideFalseFlagFromBooleanFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideFalseFlagFromBooleanFactory create(AppModule component) {
    return new ProvideFalseFlagFromBooleanFactory(component);
  }

  public static com.peltara.app.membership.GroupMembership provideFalseFlagFromBoolean(AppModule component) {
    com.peltara.app.membership.GroupMembership instance = component.provideFalseFlagFromBoolean();
    // A null result throws NullPointerException here, so injection fails instead of binding null.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public com.peltara.app.membership.GroupMembership get() {
    return provideFalseFlagFromBoolean(component);
  }
}
