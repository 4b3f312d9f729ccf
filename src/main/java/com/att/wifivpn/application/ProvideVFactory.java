package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory binding the GroupMembership from AppModule.provideDisabledFlagT. It holds no cache,
 * so every get() calls the module again.
 */
public final class ProvideVFactory implements Factory<GroupMembership> {
  private final AppModule component;

  public ProvideVFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideVFactory create(AppModule component) {
    return new ProvideVFactory(component);
  }

  public static GroupMembership provideV(AppModule component) {
    GroupMembership instance = component.provideDisabledFlagT();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public GroupMembership get() {
    return provideV(component);
  }
}
