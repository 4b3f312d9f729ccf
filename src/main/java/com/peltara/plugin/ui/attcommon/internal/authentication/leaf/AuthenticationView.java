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

    /** The entered number lacks digits the number field expects. */
    void showInvalidNumber();

    /** Fills in the PIN read from the SMS. */
    void showPin(String pin);

    /** The PIN is not the given number of digits. */
    void showInvalidPin(int length);
}
