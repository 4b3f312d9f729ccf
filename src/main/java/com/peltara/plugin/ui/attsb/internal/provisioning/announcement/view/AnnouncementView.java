/*
 * Calls a presenter makes to show progress, a dialog or an error, or to close the screen.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;

public interface AnnouncementView {
    void showProgress();

    void hideProgress();

    void showDialog();

    void showError();

    void finish();
}
