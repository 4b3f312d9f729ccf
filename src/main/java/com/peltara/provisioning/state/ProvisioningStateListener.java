/*
 * Callback interface that receives an account type when provisioning state changes.
 */
package com.peltara.provisioning.state;

import com.peltara.account.features.AccountSettings;

public interface ProvisioningStateListener {
    void onStateChanged(AccountSettings.AccountType state);
}
