/*
 * Exposes the AppDetailsLeaf held by an AppDetailsModule as a PermissionGroupRowView. It works
 * either through get on a Factory tied to one module or through the static proxy, which takes the
 * module directly. Both call provideDetailsLeaf and reject a null result with
 * NullPointerException.
 */
package com.peltara.appcoreui.ui.view.privacy.details;

import com.peltara.permissions.scan.presenter.PermissionGroupRowView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDetailsLeafFactory implements Factory<PermissionGroupRowView> {
  private final AppDetailsModule module;

  public AppDetailsLeafFactory(AppDetailsModule module) {
    this.module = module;
  }

  public static AppDetailsLeafFactory create(AppDetailsModule module) {
    return new AppDetailsLeafFactory(module);
  }

  /** Proxies {@link AppDetailsModule#provideDetailsLeaf()}. */
  public static PermissionGroupRowView proxyProvideDetailsLeaf(AppDetailsModule instance) {
    // The module returns its leaf field, so every call yields the same leaf.
    PermissionGroupRowView provided = instance.provideDetailsLeaf();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public PermissionGroupRowView get() {
    return Preconditions.checkNotNull(
    module.provideDetailsLeaf(),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
