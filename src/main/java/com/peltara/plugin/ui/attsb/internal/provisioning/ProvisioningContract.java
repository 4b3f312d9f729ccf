package com.peltara.plugin.ui.attsb.internal.provisioning;

/**
 * The terms screen's presenter, as the screen calls it.
 */
interface ProvisioningContract {

    void onTermsViewed();

    void onPrivacyPolicyClicked();

    void onTermsClicked();

    void onAgreeClicked();

    void onCancelClicked();

    default void onStart() {
    }

    default void onResume() {
    }

    void onStop();
}
