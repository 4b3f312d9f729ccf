/*
 * Keeps the redeem code in a SecureStore, fronted by an in-memory copy, and keeps display flags in
 * plain SharedPreferences. Secure store failures are logged rather than thrown, so callers never
 * see EncryptionException.
 */
package com.peltara.billing.redeem.prefs;

import android.content.SharedPreferences;

import com.peltara.app.EncryptionException;
import com.peltara.billing.redeem.state.RedeemStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.t.secure.SecureStore;

public class RedeemPreferences implements RedeemStore {

    private static final String KEY_SHOW_ON_DASHBOARD = "key_show_on_dashboard";
    private static final String KEY_REDEEM_CODE = "key_redeem_code";

    /**
     * Set only by setRedeemCode; once set, even to "", getRedeemCode returns it without touching
     * the secure store.
     */
    private String cachedRedeemCode;

    private final Logger log = LoggerFactory.getLogger(RedeemPreferences.class);

    private final SharedPreferences preferences;
    private final SecureStore secureStore;

    public RedeemPreferences(SharedPreferences preferences, SecureStore secureStore) {
        this.preferences = preferences;
        this.secureStore = secureStore;
    }

    public void setShowOnDashboard(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_ON_DASHBOARD, show).apply();
    }

    public boolean isShowBlpDialog() {
        return preferences.getBoolean("key_show_blp_dialog", true);
    }

    public boolean isShowOnDashboard() {
        return preferences.getBoolean(KEY_SHOW_ON_DASHBOARD, false);
    }

    public String getRedeemCode() {
        if (cachedRedeemCode != null) {
            return cachedRedeemCode;
        }
        // A failed read falls back to this empty string; a successful read is not copied into the
        // cache, so each call reads the store again until setRedeemCode runs.
        String redeemCode = "";
        try {
            redeemCode = secureStore.getValue(KEY_REDEEM_CODE);
        } catch (EncryptionException e) {
            log.error("Failed to get redeem code from preferences \n" + e.getMessage());
        }
        return redeemCode;
    }

    public void setRedeemCode(String redeemCode) {
        // The cache is updated before the write, so a failed write still leaves this instance
        // returning the new code.
        cachedRedeemCode = redeemCode;
        try {
            secureStore.putValue(KEY_REDEEM_CODE, redeemCode);
        } catch (EncryptionException e) {
            log.error("Failed to save redeem code in preferences \n" + e.getMessage());
        }
    }

    @Override
    public void clearRedeemCode() {
        setRedeemCode("");
    }
}
