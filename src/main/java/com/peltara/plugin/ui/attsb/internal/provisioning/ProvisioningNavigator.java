/*
 * Screen transitions the provisioning presenter requests: main screen, cancel confirmation and
 * finish.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning;

public interface ProvisioningNavigator {

    void navigateToMain();

    void showCancelConfirmation();

    void finish();
}
