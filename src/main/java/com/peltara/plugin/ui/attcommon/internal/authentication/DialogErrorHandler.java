package com.peltara.plugin.ui.attcommon.internal.authentication;

import com.peltara.attsn.ui.WifiSecurityStrings;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;

/**
 * Shows the authentication flow's errors as dialogs on the screen that runs the flow.
 */
public class DialogErrorHandler implements ErrorHandler {

    private final DialogPresenter dialogPresenter;

    public DialogErrorHandler(DialogPresenter dialogPresenter) {
        this.dialogPresenter = dialogPresenter;
    }

    @Override
    public void showIneligible(VoltePolicy.IneligibleState state) {
        show(WifiSecurityStrings.user_ineligible_header,
                state == VoltePolicy.IneligibleState.MUST_ENABLE_VOLTE
                        ? WifiSecurityStrings.user_ineligible_message_must_enable
                        : WifiSecurityStrings.user_ineligible_message_ask_to_add);
    }

    @Override
    public void showAuthError() {
        show(WifiSecurityStrings.activation_failed_title, WifiSecurityStrings.eligibility_error_desc);
    }

    private void show(int titleId, int messageId) {
        dialogPresenter.create(DialogInfo.builder()
                .setTitleId(titleId)
                .setMessageId(messageId)
                .setPositiveButtonTextId(android.R.string.ok)
                .build()).show();
    }
}
