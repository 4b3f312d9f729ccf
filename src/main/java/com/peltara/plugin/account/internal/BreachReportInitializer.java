/*
 * Runs a one-time step that adds the "breach_report" feature for paid accounts. A boolean in
 * SharedPreferences guards it, so later calls return at once.
 */
package com.peltara.plugin.account.internal;

import android.content.SharedPreferences;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.FeatureCache;
import com.peltara.plugin.account.internal.features.FeatureStore;

import java.util.HashSet;
import java.util.Set;

public class BreachReportInitializer {
    private final SharedPreferences preferences;
    private final AccountSettingsProvider accountState;
    private final FeatureStore features;
    private final FeatureCache accountStore;

    public BreachReportInitializer(SharedPreferences preferences, AccountSettingsProvider accountState, FeatureStore features, FeatureCache accountStore) {
        this.preferences = preferences;
        this.accountState = accountState;
        this.features = features;
        this.accountStore = accountStore;
    }

    public void initialize() {
        if(preferences.getBoolean("BreachReportInitializedPref", false)) {
            return;
        }

        // Copies the current features into a new set before adding, which leaves the set from
        // FeatureStore untouched. For example, a paid account with {a} saves {a, breach_report}.
        if (accountState.getSettings().isPaid() && !features.getFeatures().contains("breach_report")) {
            Set<String> features = new HashSet<>(this.features.getFeatures());
            features.add("breach_report");
            accountStore.saveFeatures(features);
        }
        // The flag is set even when the account is unpaid, so an account that later becomes paid
        // gets no feature from this method.
        preferences.edit().putBoolean("BreachReportInitializedPref", true).apply();
    }
}
