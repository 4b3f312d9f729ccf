/*
 * Drives the terms dialog. Showing is always posted through the UiThreadPoster, and awaitingResult
 * records that the dialog has been shown.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;

import com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.TermsVersionChecker;

class TermsDialogPresenter {

    private final UiThreadPoster uiPoster;
    private final TermsDialogView dialogView;
    private final TermsVersionChecker termsVersionChecker;

    /**
     * Starts false. showDialog() sets it to true, and resumeAfterAccept() does nothing while it is
     * false.
     */
    private boolean awaitingResult;

    TermsDialogPresenter(UiThreadPoster uiPoster,
                         TermsDialogView dialogView,
                         TermsVersionChecker termsVersionChecker) {
        this.uiPoster = uiPoster;
        this.dialogView = dialogView;
        this.termsVersionChecker = termsVersionChecker;
    }

    private void showDialog() {
        awaitingResult = true;
        dialogView.showTermsDialog();
    }

    void scheduleDialog() {
        uiPoster.post(this::showDialog);
    }

    /**
     * Called after the dialog. If the version still differs, the dialog is reposted and the flag
     * is cleared; the posted showDialog() sets it back to true when it runs. Otherwise the view is
     * finished and the flag stays true.
     */
    void resumeAfterAccept() {
        if (!awaitingResult) {
            return;
        }
        if (termsVersionChecker.hasVersionChanged()) {
            // Version still differs, show the dialog again
            uiPoster.post(this::showDialog);
            awaitingResult = false;
        } else {
            dialogView.finish();
        }

    }

}
