/*
 * Supplies a SyncSettings by calling locationConfig on the MetronMessageConfigs instance it holds,
 * and turns a null result into a NullPointerException.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs module;

  public StoreFactory(MetronMessageConfigs module) {
    this.module = module;
  }

  @Override
  public SyncSettings get() {
    // The config object is asked again on each get.
    return provideStore(module);
  }

  public static StoreFactory create(MetronMessageConfigs module) {
    return new StoreFactory(module);
  }

  public static SyncSettings provideStore(MetronMessageConfigs instance) {
    return Preconditions.checkNotNull(
        instance.locationConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
