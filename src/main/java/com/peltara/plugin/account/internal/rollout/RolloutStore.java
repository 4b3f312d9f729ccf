/*
 * Saves a rollout hash string in the SharedPreferences passed to its constructor, under the key
 * "rollout_hash".
 */
package com.peltara.plugin.account.internal.rollout;

import android.content.SharedPreferences;

import com.peltara.provider.capability.CapabilityAggregator;
import com.peltara.app.core.device.PrefsStringSet;
import com.peltara.account.features.AccountSettings;
import com.peltara.plugin.account.internal.AccountData;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.restclient.RestClientProvider;
import org.slf4j.LoggerFactory;

import java.util.Collections;

public class RolloutStore {
    private final SharedPreferences prefs;

    static {
        LoggerFactory.getLogger(RolloutStore.class);
        AccountData.AccountDataBuilder builder = AccountData.builder();
        builder.setFeatures(Collections.emptySet());
        builder.setAccountSettings(AccountSettings.builder().build());
        builder.build();
    }

    public RolloutStore(RestClientProvider restClientProvider, SharedPreferences prefs, CapabilityAggregator settings, PrefsStringSet storage, AccountPreferencesStore accountStore) {
        this.prefs = prefs;
    }

    public void saveRolloutHash(String hash) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // The call therefore returns without waiting and reports no write failure, and a null hash
        // removes the key.
        this.prefs.edit().putString("rollout_hash", hash).apply();
    }
}
