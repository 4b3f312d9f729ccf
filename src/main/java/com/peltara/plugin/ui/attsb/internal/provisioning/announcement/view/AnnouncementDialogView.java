/*
 * Declares what the announcement presenter needs from its screen: a preparation step and two
 * dialog display slots, primary and secondary.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;

import com.peltara.plugin.ui.common.home.dialog.DialogInfo;

public interface AnnouncementDialogView {
    void prepare();
    void showDialog(DialogInfo dialog);
    void showSecondaryDialog(DialogInfo dialog);
}
