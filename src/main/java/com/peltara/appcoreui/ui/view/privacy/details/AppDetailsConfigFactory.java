/*
 * Supplies the PermissionGroupSummary built by AppDetailsModule.provideDetailsConfig, through get
 * on a Factory bound to one module or through the static proxy. Each path calls the module anew.
 * Preconditions.checkNotNull throws NullPointerException with the given message if null comes
 * back.
 */
package com.peltara.appcoreui.ui.view.privacy.details;

import com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group.PermissionGroupSummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDetailsConfigFactory
      implements Factory<PermissionGroupSummary> {
  private final AppDetailsModule module;

  public AppDetailsConfigFactory(AppDetailsModule module) {
    this.module = module;
  }

  public static AppDetailsConfigFactory create(AppDetailsModule module) {
    return new AppDetailsConfigFactory(module);
  }

  /** Proxies {@link AppDetailsModule#provideDetailsConfig()}. */
  public static PermissionGroupSummary proxyProvideDetailsConfig(AppDetailsModule instance) {
    PermissionGroupSummary provided = instance.provideDetailsConfig();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public PermissionGroupSummary get() {
    // The module builds a new anonymous summary per call, so each get returns a distinct object
    // with the same fixed resource ids.
    PermissionGroupSummary provided =
    module.provideDetailsConfig();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides"
    + " method");
  }
}
