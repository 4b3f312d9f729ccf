/*
 * Dagger factory that supplies OverQuotaNotificationStrings by passing a BackupNotificationStrings
 * from its provider through BackupModule.provideBackupPresenterBinding. Only the bound type
 * changes; the same object comes back.
 */
package com.peltara.ui.di.backup;

import com.peltara.appcoreui.ui.view.backup.BackupNotificationStrings;
import com.peltara.feature.ui.backup.notification.quota.OverQuotaNotificationStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackupPresenterFactory implements Factory<OverQuotaNotificationStrings> {
  private final BackupModule module;

  /**
   * Supplies the BackupNotificationStrings argument; it is resolved again on each get.
   */
  private final Provider<BackupNotificationStrings> backupActivityProvider;

  public BackupPresenterFactory(BackupModule module,
      Provider<BackupNotificationStrings> backupActivityProvider) {
    this.module = module;
    this.backupActivityProvider = backupActivityProvider;
  }

  public static BackupPresenterFactory create(BackupModule module,
      Provider<BackupNotificationStrings> backupActivityProvider) {
    return new BackupPresenterFactory(module, backupActivityProvider);
  }

  public static OverQuotaNotificationStrings proxyProvideBackupPresenter(BackupModule instance,
      BackupNotificationStrings backupActivity) {
    // The module returns its argument, so this throws NullPointerException exactly when
    // backupActivity is null.
    return Preconditions.checkNotNull(instance.provideBackupPresenterBinding(backupActivity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OverQuotaNotificationStrings get() {
    // Resolves the provider first, then hands the value to the module.
    return proxyProvideBackupPresenter(module, backupActivityProvider.get());
  }
}
