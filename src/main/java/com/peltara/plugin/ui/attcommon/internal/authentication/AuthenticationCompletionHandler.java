/*
 * Reports the outcome of authentication to a shared subject, but only when the launching intent
 * asked for an auth-data update. A successful result in that mode also runs the finisher, which
 * closes the screen.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import android.content.Intent;

public class AuthenticationCompletionHandler implements AuthenticationResultListener {

    private final AuthenticationFinisher finishAction;
    private final rx.subjects.PublishSubject<Boolean> resultSubject;

    private boolean updateAuthData;

    public AuthenticationCompletionHandler(AuthenticationFinisher finish,
                                           rx.subjects.PublishSubject<Boolean> resultSubject) {
        this.finishAction = finish;
        this.resultSubject = resultSubject;
    }

    void readUpdateExtra(Intent intent) {
        // Checks only whether the extra key is present and ignores its value. A null intent counts
        // as no update. This must run before onResult, because otherwise the flag stays false and
        // every result is dropped.
        updateAuthData = intent != null && intent.hasExtra("update_auth_data");
    }

    public boolean isAuthDataUpdated() {
        return updateAuthData;
    }

    public void onResult(boolean isSuccessful) {
        if (!isAuthDataUpdated()) {
            // Results are only reported when launched to update auth data
            return;
        }

        resultSubject.onNext(isSuccessful);
        // A failure is still emitted as false, but the screen stays open.
        if (isSuccessful) {
            finishAction.call();
        }
    }

    /**
     * Emits false only in update mode and never calls the finisher.
     */
    void cancel() {
        onResult(false);
    }
}
