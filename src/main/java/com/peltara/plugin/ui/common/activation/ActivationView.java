/*
 * Screen operations that ActivationPresenter drives: progress, button state, errors, and
 * navigation to login, the default screen, account extras, or finishing with a result code.
 */
package com.peltara.plugin.ui.common.activation;

import android.os.Bundle;

/**
 * Interface for Views for Activation field
 *
 */
public interface ActivationView {
    void setButtonsEnabled(boolean enabled);

    void openAccountWithExtras(Bundle extras);

    void showProgress();

    void hideProgress();

    void finishWithResult(int result);

    void showError();

    void openDefaultScreen();

    void openLogin();
}
