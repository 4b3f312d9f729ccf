package com.peltara.account.features;

import rx.Observable;

/**
 * Source of account settings. getSettings reads them once, and observeSettings follows them over
 * time.
 */
public interface AccountSettingsProvider {

  /**
   * Returns the current account settings.
   *
   * @return Current settings.
   */
  public AccountSettings getSettings();

  /**
   * Returns observable for current settings.
   *
   * @return Observable of the account settings.
   */
  Observable<AccountSettings> observeSettings();

  /**
   * Updates account settings.
   *
   * @param settings New settings.
   */
  @Deprecated
  void updateSettings(AccountSettings settings);
}
