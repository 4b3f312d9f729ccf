/*
 * Supplies an AppDetailItemModule's holder as a PermissionGroupView, through get on a Factory
 * bound to one module or through the static proxy for a given module. Each call asks the module
 * again and throws NullPointerException with the given message when the result is null.
 */
package com.peltara.appcoreui.ui.view.privacy.details.item;

import com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group.PermissionGroupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDetailItemModuleFactory implements Factory<PermissionGroupView>
  { private final AppDetailItemModule module;

  public AppDetailItemModuleFactory(AppDetailItemModule module)
    { this.module = module; }

  public static AppDetailItemModuleFactory create(AppDetailItemModule module)
    { return new AppDetailItemModuleFactory(module); }

  /** Proxies {@link AppDetailItemModule#provideDetailItem()}. */
  public static PermissionGroupView proxyProvideDetailItem(AppDetailItemModule instance)
    { PermissionGroupView provided = instance.provideDetailItem();
    // The module returns its field, so null arises only if the module was built with a null
    // holder.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided; }

  @Override
  public PermissionGroupView get()
    { return Preconditions.checkNotNull(
    module.provideDetailItem(),
    "Cannot return null from a non-@Nullable @Provides method"); }}
