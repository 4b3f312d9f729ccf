/*
 * Callbacks the provisioning presenter reports to: registration success, failure and dialogs to
 * show.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning;

import com.peltara.plugin.ui.common.home.dialog.DialogInfo;

public interface ProvisioningFlow {
    void onSuccess();

    void onFailure();

    void showDialog(DialogInfo dialogInfo);
}
