/*
 * Dagger factory for AppsPage that sends each get() to SecurityLeafModule.provideAppsPage on the
 * module it was built with, so each call yields whatever that method builds.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.feature.ui.threatinfo.view.AppsPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityLeafModule_ProvideAppsPageFactory implements Factory<AppsPage> {
  private final SecurityLeafModule module;

  public SecurityLeafModule_ProvideAppsPageFactory(SecurityLeafModule module) {
    this.module = module;
  }

  @Override 
  public AppsPage get() {
    return provideAppsPage(module);
  }

  public static SecurityLeafModule_ProvideAppsPageFactory create(SecurityLeafModule module) {
    return new SecurityLeafModule_ProvideAppsPageFactory(module);
  }

  public static AppsPage provideAppsPage(SecurityLeafModule module) {
    AppsPage provided = module.provideAppsPage();
    // A null page from the module throws NullPointerException here rather than reaching the
    // injection site.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
