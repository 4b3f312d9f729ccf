package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

/**
 * The phone number screen, driven by AuthenticationViewModel.
 */
public interface AuthenticationView {

    void showProgress();

    void hideProgress();

    /**
     * The verification code was sent to the entered number.
     */
    void showCodeSent(String phoneNumber);

    void showError(String message);
}
