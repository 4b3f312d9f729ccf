/*
 * Hands out the AppItemModule's holder as a PackageInfoView, through get on a Factory bound to one
 * module or through the static proxy given a module. Both call provideAppItem afresh and throw
 * NullPointerException with the stated message if it yields null.
 */
package com.peltara.appcoreui.ui.view.privacy.apps.item;

import com.peltara.privacy.ui.permissions.groups.registry.scan.detail.app.PackageInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppItemModuleFactory implements Factory<PackageInfoView>
  { private final AppItemModule module;

  public AppItemModuleFactory(AppItemModule module)
    { this.module = module; }

  public static AppItemModuleFactory create(AppItemModule module)
    { return new AppItemModuleFactory(module); }

  /** Proxies {@link AppItemModule#provideAppItem()}. */
  public static PackageInfoView proxyProvideAppItem(AppItemModule instance)
    { PackageInfoView provided = instance.provideAppItem();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided; }

  /**
   * The module returns its field, so every call gives back the same holder.
   */
  @Override
  public PackageInfoView get()
    { return Preconditions.checkNotNull(
    module.provideAppItem(),
    "Cannot return null from a non-@Nullable @Provides method"); }}
