/*
 * Supplies BackupSettingsView by asking BackupSettingsModule.provideView, which returns the view
 * passed to that module's constructor.
 */
package com.peltara.appcoreui.ui.view.backup.settings;

import com.peltara.feature.ui.backup.BackupSettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackupSettingsModuleProvideViewFactory
    implements
      Factory<BackupSettingsView> {
  private final BackupSettingsModule module;

  public BackupSettingsModuleProvideViewFactory(BackupSettingsModule module) {
    this.module = module;
  }

  @Override
  public BackupSettingsView get() {
    // Returns the same module-held view on every call; no new view is created.
    return proxyProvideView(module);
  }

  public static BackupSettingsModuleProvideViewFactory create(BackupSettingsModule module) {
    return new BackupSettingsModuleProvideViewFactory(module);
  }

  public static BackupSettingsView proxyProvideView(BackupSettingsModule instance) {
    // Throws if the module was built with a null view, so the failure shows up when the view is
    // requested.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
