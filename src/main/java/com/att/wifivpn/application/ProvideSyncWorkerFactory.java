/*
 * Offers a static method that asks AppModule.provideBroadcastWatcher for a FeatureToggle. The
 * OtaRepository is passed as a Lazy, so the module decides whether and when to resolve it, and a
 * null toggle throws NullPointerException.
 */
package com.att.wifivpn.application;

import com.peltara.components.ComponentSettings;
import com.peltara.ota.OtaRepository;
import com.peltara.pendingqueue.FeatureToggle;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSyncWorkerFactory implements Factory<FeatureToggle> {
   public static FeatureToggle provideSyncWorker(AppModule module, Lazy<OtaRepository> repository, ComponentSettings settings) {
      FeatureToggle toggle = module.provideBroadcastWatcher(repository, settings);
      Preconditions.checkNotNull(toggle, "Cannot return null from a non-@Nullable @Provides method");
      return toggle;
   }
}
