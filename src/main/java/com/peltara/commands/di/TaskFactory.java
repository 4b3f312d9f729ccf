/*
 * Exposes NotificationSetup as an ApplicationOnCreateListener. get resolves a NotificationSetup on
 * every call and routes it through CommandModule.bindProfileSetup, which returns it unchanged.
 */
package com.peltara.commands.di;

import com.peltara.commands.entitler.NotificationSetup;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskFactory implements Factory<ApplicationOnCreateListener> {
  private final CommandModule module;

  private final Provider<NotificationSetup> profileSetupProvider;

  public TaskFactory(CommandModule module, Provider<NotificationSetup> profileSetupProvider) {
    this.module = module;
    this.profileSetupProvider = profileSetupProvider;
  }

  public static TaskFactory create(CommandModule module,
      Provider<NotificationSetup> profileSetupProvider) {
    return new TaskFactory(module, profileSetupProvider);
  }

  /**
   * checkNotNull throws if bindProfileSetup ever yields null, so callers of get never receive
   * null.
   */
  public static ApplicationOnCreateListener provideTask(CommandModule instance,
      NotificationSetup profileSetup) {
    return Preconditions.checkNotNull(instance.bindProfileSetup(profileSetup), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideTask(module, profileSetupProvider.get());
  }
}
