/*
 * Dagger factory for SecurityTile: get() obtains the dashboard's ComponentBindings from its
 * provider and passes them to SecurityModule.provideTile, which builds a new tile on each call.
 * The static create and provideTile methods allow building or providing without a factory
 * instance.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.appcoreui.ui.view.security.tile.SecurityTile;
import com.peltara.component.ComponentBindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideTileFactory implements Factory<SecurityTile> {
  private final SecurityModule module;

  private final Provider<ComponentBindings> dashboardComponentProvider;

  public SecurityModule_ProvideTileFactory(SecurityModule module, Provider<ComponentBindings> dashboardComponentProvider) {
    this.module = module;
    this.dashboardComponentProvider = dashboardComponentProvider;
  }

  @Override 
  public SecurityTile get() {
    // The bindings are fetched afresh on every get(), so each new tile receives whatever the
    // provider returns at that moment.
    return provideTile(module, dashboardComponentProvider.get());
  }

  public static SecurityModule_ProvideTileFactory create(SecurityModule module, Provider<ComponentBindings> dashboardComponentProvider) {
    return new SecurityModule_ProvideTileFactory(module, dashboardComponentProvider);
  }

  public static SecurityTile provideTile(SecurityModule module, ComponentBindings dashboardComponent) {
    SecurityTile provided = module.provideTile(dashboardComponent);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
