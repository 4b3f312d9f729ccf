/*
 * Answers feature and policy-version queries by reading the persisted store only while the app
 * switch is enabled. When the switch is off, each feature query returns true and the desired
 * policy version is 0.
 */
package com.peltara.filetype.config;

import android.content.Context;

import com.peltara.feature.AppSwitch;

public class RuntimeConfig {
    private final AppSwitch policyState;
    private final RuntimeConfigStore store;

    public RuntimeConfig(Context context, AppSwitch policyState) {
        this(policyState, new RuntimeConfigStore(context));
    }

    /**
     * @return the desired policy version, or 0 if there is no desired policy version set.
     */
    public long getDesiredPolicyVersion() {
        // Example: with the switch off this gives 0 even if the store holds 7, so
        // hasDesiredPolicyVersion is false.
        return isEnabled() ? store.getDesiredPolicyVersion() : 0;
    }

    public boolean isCloudScanEnabled() {
        return isEnabled() ? store.isFeatureEnabled(RuntimeConfigStore.Feature.CLOUD_SCAN) : true;
    }

    public boolean hasDesiredPolicyVersion() {
        return getDesiredPolicyVersion() != 0;
    }

    public boolean isOtaEnabled() {
        return isEnabled() ? store.isFeatureEnabled(RuntimeConfigStore.Feature.OTA) : true;
    }

    public boolean isEnabled() {
        return policyState.isEnabled();
    }

    public boolean isWhiteListEnabled() {
        return isEnabled() ? store.isFeatureEnabled(RuntimeConfigStore.Feature.WHITE_LIST) : true;
    }

    /**
     * Package-private constructor that takes an existing store; the public constructor delegates
     * here.
     */
    RuntimeConfig(AppSwitch appSwitch, RuntimeConfigStore store) {
        this.policyState = appSwitch;
        this.store = store;
    }
}
