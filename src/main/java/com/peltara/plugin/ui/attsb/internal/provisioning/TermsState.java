package com.peltara.plugin.ui.attsb.internal.provisioning;

/**
 * The terms screen's presenter and whether the terms were shown to the user in this screen.
 */
class TermsState {

    private final ProvisioningContract presenter;
    private boolean termsViewed;

    TermsState(ProvisioningContract presenter) {
        this.presenter = presenter;
    }

    ProvisioningContract getPresenter() {
        return presenter;
    }

    /**
     * Reports the terms as viewed the first time only.
     */
    void onTermsShown() {
        if (!termsViewed) {
            termsViewed = true;
            presenter.onTermsViewed();
        }
    }
}
