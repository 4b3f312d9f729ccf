/*
 * Dagger factory for SecurityLeafView that forwards each get() to
 * SecurityLeafModule.provideLeafView, which returns the leaf the module was constructed with, so
 * repeated calls give back that same leaf.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.feature.ui.threatinfo.view.SecurityLeafView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityLeafModule_ProvideLeafViewFactory implements Factory<SecurityLeafView> {
  private final SecurityLeafModule module;

  public SecurityLeafModule_ProvideLeafViewFactory(SecurityLeafModule module) {
    this.module = module;
  }

  @Override 
  public SecurityLeafView get() {
    return provideLeafView(module);
  }

  public static SecurityLeafModule_ProvideLeafViewFactory create(SecurityLeafModule module) {
    return new SecurityLeafModule_ProvideLeafViewFactory(module);
  }

  public static SecurityLeafView provideLeafView(SecurityLeafModule module) {
    SecurityLeafView provided = module.provideLeafView();
    // A module built with a null leaf fails here with NullPointerException instead of injecting
    // null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
