/*
 * Dagger factory that supplies the BackupObserver created by BackupModule.provideBackupFeature.
 */
package com.peltara.ui.di.backup;

import com.peltara.backup.BackupObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackupFeatureFactory implements Factory<BackupObserver> {
  private final BackupModule module;

  public BackupFeatureFactory(BackupModule module) {
    this.module = module;
  }

  public static BackupFeatureFactory create(BackupModule module) {
    return new BackupFeatureFactory(module);
  }

  public static BackupObserver proxyProvideBackupFeature(BackupModule instance) {
    // Null-checks the module result, throwing NullPointerException with this message if it is
    // null.
    return Preconditions.checkNotNull(instance.provideBackupFeature(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BackupObserver get() {
    // Each get calls the module again, which creates a new observer every time.
    return proxyProvideBackupFeature(module);
  }
}
