/*
 * Keeps the purchased plan name, signed data, signature data and day count in a SecureStore built
 * over SharedPreferences with a StringCipher. Each setter and getter touches one fixed key. String
 * getters return "" and the day count returns 0 when nothing is stored. At application start,
 * onCreate calls migrateValue for all four keys.
 */
package com.peltara.plugin.billing.android.giab;

import android.content.SharedPreferences;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.t.secure.SecureStore;
import com.peltara.crypto2.StringCipher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PurchaseStorage implements ApplicationOnCreateListener {

  private static final Logger logger = LoggerFactory.getLogger(PurchaseStorage.class);
  private final SecureStore store;

  public PurchaseStorage(SharedPreferences preferences) {
    store = new SecureStore(preferences, new StringCipher());
  }

  protected void setPlanName(String planName) {
    store.putValueQuietly("PurchasedPlanName", planName);
  }

  protected void setSignatureData(String signatureData) {
    store.putValueQuietly("PurchasedSignatureData", signatureData);
  }

  protected void setSignedData(String signedData) {
    store.putValueQuietly("PurchasedSignedData", signedData);
  }

  protected String getPlanName() {
    return store.getValueOrDefault("PurchasedPlanName", "");
  }

  protected String getSignatureData() {
    return store.getValueOrDefault("PurchasedSignatureData", "");
  }

  protected String getSignedData() {
    return store.getValueOrDefault("PurchasedSignedData", "");
  }

  protected void setDayCount(int dayCount) {
    store.putIntValue("PurchasedDayCount", dayCount);
  }

  @Override
  public void onCreate() {
    // Keys are migrated in sequence inside one try, so an exception on one key skips the keys
    // after it; the error is only logged and start-up continues.
    try {
      store.migrateValue("PurchasedSignedData");
      store.migrateValue("PurchasedSignatureData");
      store.migrateValue("PurchasedPlanName");
      store.migrateValue("PurchasedDayCount");
    } catch (Exception e) {
      logger.error("Could not encrypt insecure Purchase data", e);
    }
  }

  protected int getDayCount() {
    return store.getIntValueOrDefault("PurchasedDayCount", 0);
  }
}
