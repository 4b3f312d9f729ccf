/*
 * Binds the GroupMembership from AppModule.provideDisabledFlagE through an unscoped factory that
 * stores only the module.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNFactory implements Factory<GroupMembership> {
  private final AppModule component;

  public ProvideNFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideNFactory create(AppModule component) {
    return new ProvideNFactory(component);
  }

  public static GroupMembership provideN(AppModule component) {
    // A null result from provideDisabledFlagE throws NullPointerException on the next line.
    GroupMembership instance = component.provideDisabledFlagE();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public GroupMembership get() {
    return provideN(component);
  }
}
