/*
 * Supplies an ActivityListener from ProvidersModule.createPermissionsNavigator, which starts
 * PermissionsActivity with FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so the permissions
 * screen replaces the activities already in that task.
 */
package com.peltara.di.providers;

import com.peltara.plugin.ui.common.lifecycle.ActivityListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePermissionsFactory implements Factory<ActivityListener> {
  private final ProvidersModule module;

  public ProvidePermissionsFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public ActivityListener get() {
    return proxyPermissions(module);
  }

  public static ProvidePermissionsFactory create(ProvidersModule module) {
    return new ProvidePermissionsFactory(module);
  }

  public static ActivityListener proxyPermissions(ProvidersModule instance) {
    // No inputs are needed; each call returns a new stateless lambda.
    return Preconditions.checkNotNull(instance.createPermissionsNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
