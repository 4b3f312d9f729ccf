/*
 * Supplies the AppsListLeaf held by an AppsListModule as a PermissionGroupDetailsView. Callers can
 * use get on a Factory bound to one module, or the static proxy if they already hold the module.
 * Both paths call provideAppsListItem and reject a null result.
 */
package com.peltara.appcoreui.ui.view.privacy.apps;

import com.peltara.privacy.ui.permissions.groups.registry.scan.detail.PermissionGroupDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsListModuleFactory implements Factory<PermissionGroupDetailsView>
  { private final AppsListModule module;

  public AppsListModuleFactory(AppsListModule module)
    { this.module = module; }

  public static AppsListModuleFactory create(AppsListModule module)
    { return new AppsListModuleFactory(module); }

  /** Proxies {@link AppsListModule#provideAppsListItem()}. */
  public static PermissionGroupDetailsView proxyProvideAppsListItem(AppsListModule instance)
    { PermissionGroupDetailsView provided = instance.provideAppsListItem();
    // The module returns its leaf field, so this throws NullPointerException only when the module
    // was built with a null leaf.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided; }

  @Override
  public PermissionGroupDetailsView get()
    { return Preconditions.checkNotNull(
    module.provideAppsListItem(),
    "Cannot return null from a non-@Nullable @Provides method"); }}
