/*
 * Keeps one last purchase token string in SharedPreferences under a fixed key.
 */
package com.peltara.plugin.billing.android.giab;

import android.content.SharedPreferences;

public class LastPurchaseTokenStore {
  private final SharedPreferences preferences;

  public LastPurchaseTokenStore(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * apply() updates the in-memory value at once and writes to disk in the background.
   */
  protected void saveLastToken(String token) {
    preferences
            .edit()
            .putString("LastPurchasedToken", token)
            .apply();
  }

  /**
   * Returns "" when no token is stored, which PurchaseAcknowledger's TextUtils.isEmpty check
   * treats as no token.
   */
  protected String getLastToken() {
    return preferences
            .getString("LastPurchasedToken", "");
  }

  protected void clearLastToken() {
    preferences
            .edit()
            .remove("LastPurchasedToken")
            .apply();
  }

}
