/*
 * Resolves DeviceMetadataManager and returns it for Dagger as an ApplicationOnCreateListener via
 * the module's bindTaskManager.
 */
package com.peltara.identifier;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.devicemetadata.internal.DeviceMetadataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskManagerBindingFactory implements Factory<ApplicationOnCreateListener> {
  private final DeviceMetadataModule module;
  private final Provider<DeviceMetadataManager> manager;

  public TaskManagerBindingFactory(DeviceMetadataModule module, Provider<DeviceMetadataManager> manager) {
    this.module = module;
    this.manager = manager;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // The manager is fetched from its Provider on each get.
    return bindTaskManager(module, manager.get());
  }

  public static ApplicationOnCreateListener bindTaskManager(DeviceMetadataModule module, DeviceMetadataManager manager) {
    // Result ignored; the module returns the same manager that is returned below.
    module.bindTaskManager(manager);
    // NullPointerException with this message if the manager is null.
    return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskManagerBindingFactory create(DeviceMetadataModule module,
                                                 Provider<DeviceMetadataManager> manager) {
    return new TaskManagerBindingFactory(module, manager);
  }
}
