package com.peltara.appcoreui.ui.view.backup.settings;

import com.peltara.feature.ui.backup.BackupSettingsPresenter;

import d.b_2;

public final class BackupSettingsFragmentMembersInjector
    implements b_2<BackupSettingsFragment> {

  /**
   * Writes the package-private field directly, with no null check on presenter.
   */
  public static void injectPresenter(BackupSettingsFragment instance, BackupSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
