/*
 * Assigns the presenter field of BackupSettingsFragment directly, which works because the field is
 * package-private.
 */
package com.peltara.appcoreui.ui.view.backup.settings;

import com.peltara.feature.ui.backup.BackupSettingsPresenter;

import dagger.MembersInjector;

public abstract class BackupSettingsFragmentMembersInjector
    implements MembersInjector<BackupSettingsFragment> {

  /**
   * Overwrites any existing value without a null check.
   */
  public static void injectPresenter(BackupSettingsFragment instance, BackupSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
