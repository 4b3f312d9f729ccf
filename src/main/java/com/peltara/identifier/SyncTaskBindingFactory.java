/*
 * Resolves PreloadVersionStore and returns it for Dagger as an ApplicationOnCreateListener,
 * routing it through the module's bindSyncTask.
 */
package com.peltara.identifier;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.devicemetadata.internal.PreloadVersionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncTaskBindingFactory implements Factory<ApplicationOnCreateListener> {
  private final DeviceMetadataModule module;
  private final Provider<PreloadVersionStore> preloadVersionStore;

  public SyncTaskBindingFactory(DeviceMetadataModule module,
                                Provider<PreloadVersionStore> preloadVersionStore) {
    this.module = module;
    this.preloadVersionStore = preloadVersionStore;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // Each get fetches the store from its Provider, so any scoping comes from that Provider.
    return bindSyncTask(module, preloadVersionStore.get());
  }

  public static ApplicationOnCreateListener bindSyncTask(DeviceMetadataModule module, PreloadVersionStore preloadVersionStore) {
    // Called for its binding only; its return value, the same store, is not used.
    module.bindSyncTask(preloadVersionStore);
    // Null is rejected with NullPointerException carrying this message.
    return Preconditions.checkNotNull(preloadVersionStore, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to calling the constructor.
   */
  public static SyncTaskBindingFactory create(DeviceMetadataModule module,
                                              Provider<PreloadVersionStore> preloadVersionStore) {
    return new SyncTaskBindingFactory(module, preloadVersionStore);
  }
}
