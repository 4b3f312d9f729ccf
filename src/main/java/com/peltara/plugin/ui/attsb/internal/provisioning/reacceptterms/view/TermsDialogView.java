/*
 * View contract the presenter uses to show the terms dialog and to close itself.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;

interface TermsDialogView {

    void showTermsDialog();

    void finish();
}
