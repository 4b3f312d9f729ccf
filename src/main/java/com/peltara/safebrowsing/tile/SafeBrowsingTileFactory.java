/*
 * Supplies a DashboardTile by taking a ComponentBindings from the injected provider on each get()
 * and passing it to SafeBrowsingTileModule.provideSafeBrowsingTile. A null result from the module
 * raises NullPointerException with the fixed message. create() and the public constructor build
 * the factory the same way.
 */
package com.peltara.safebrowsing.tile;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.model.DashboardTile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeBrowsingTileFactory implements Factory<DashboardTile> {
  private final SafeBrowsingTileModule module;

  private final Provider<ComponentBindings> contextProvider;

  public SafeBrowsingTileFactory(SafeBrowsingTileModule module,
      Provider<ComponentBindings> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DashboardTile get() {
    // Each call yields a new SafeBrowsingTile, because the module constructs one per invocation
    // and this factory caches nothing.
    return proxyProvideSafeBrowsingTile(module, contextProvider.get());
  }

  public static SafeBrowsingTileFactory create(SafeBrowsingTileModule module,
      Provider<ComponentBindings> contextProvider) {
    return new SafeBrowsingTileFactory(module, contextProvider);
  }

  public static DashboardTile proxyProvideSafeBrowsingTile(SafeBrowsingTileModule instance,
      ComponentBindings context) {
    return Preconditions.checkNotNull(instance.provideSafeBrowsingTile(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
