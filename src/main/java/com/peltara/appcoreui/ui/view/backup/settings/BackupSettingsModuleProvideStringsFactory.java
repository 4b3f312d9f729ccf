/*
 * Supplies BackupSettingsResources by taking a BackupSettingsStrings from the given provider and
 * passing it through BackupSettingsModule.provideStrings.
 */
package com.peltara.appcoreui.ui.view.backup.settings;

import com.peltara.feature.ui.backup.BackupSettingsResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackupSettingsModuleProvideStringsFactory
    implements
      Factory<BackupSettingsResources> {
  private final BackupSettingsModule module;

  private final Provider<BackupSettingsStrings> provider;

  public BackupSettingsModuleProvideStringsFactory(BackupSettingsModule module, Provider<BackupSettingsStrings> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BackupSettingsResources get() {
    // Fetches a new value from the provider on each call, so the result is only as shared as that
    // provider makes it.
    return proxyProvideStrings(module, provider.get());
  }

  public static BackupSettingsModuleProvideStringsFactory create(BackupSettingsModule module, Provider<BackupSettingsStrings> provider) {
    return new BackupSettingsModuleProvideStringsFactory(module, provider);
  }

  public static BackupSettingsResources proxyProvideStrings(BackupSettingsModule instance, BackupSettingsStrings settingsStrings) {
    // Fails with the given message if provideStrings returns null, so callers of get never receive
    // null.
    return Preconditions.checkNotNull(instance.provideStrings(settingsStrings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
