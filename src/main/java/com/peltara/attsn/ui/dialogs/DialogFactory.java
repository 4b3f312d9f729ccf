/*
 * Builds DialogInfo values: each method starts a fresh builder, sets WifiSecurityStrings ids for
 * the title, message and buttons, attaches the given or empty actions, and returns the built
 * result. No fields are held, so calls are independent of each other. The retry variants wrap an
 * Action1 and its argument in an Action0 closure, so the caller's parameter is captured when the
 * dialog is created.
 */
package com.peltara.attsn.ui.dialogs;

import com.peltara.attsn.ui.WifiSecurityStrings;
import com.peltara.plugin.attsn.internal.provisioning.model.ReasonCode;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;

public class DialogFactory {
    /**
     * Only this dialog sets a negative button. It and the terms dialog are the only ones that call
     * setCancelable(false). Both actions are passed on as given, with no null default.
     */
    public DialogInfo createUserIneligibleDialog(Action0 positiveAction, Action0 negativeAction) {
        return DialogInfo.builder()
                .setTitleId(WifiSecurityStrings.user_ineligible_header)
                .setMessageId(WifiSecurityStrings.user_ineligible_message)
                .setPositiveButtonTextId(WifiSecurityStrings.continue_to_lookout)
                .setPositiveAction(positiveAction)
                .setNegativeButtonTextId(WifiSecurityStrings.alert_dialog_cancel_button)
                .setNegativeAction(negativeAction)
                .setCancelable(false)
                .build();
    }

    /**
     * The one action given is attached to the positive button, which is the only button this
     * dialog sets.
     */
    public DialogInfo createProvisioningErrorDialog(Action0 negativeAction) {
        return DialogInfo.builder()
                .setTitleId(WifiSecurityStrings.provisioning_error_dialog_title)
                .setMessageId(WifiSecurityStrings.provisioning_error_dialog_message)
                .setPositiveButtonTextId(WifiSecurityStrings.provisioning_error_dialog_positive_button)
                .setPositiveAction(negativeAction)
                .build();
    }

    /**
     * Swaps null for Actions.empty() so the builder receives an action. Only
     * createActivationFailedDialog calls it.
     */
    private static Action0 defaultIfNull(Action0 action) {
        return action == null ? Actions.empty() : action;
    }

    /**
     * The positive action is Actions.empty(), so no caller code is attached to it. errorText goes
     * to the builder unchanged.
     */
    public DialogInfo createServiceChangeFailedDialog(String errorText) {
        return DialogInfo.builder()
                .setTitleId(WifiSecurityStrings.service_change_failed_dialog_title)
                .setMessageId(WifiSecurityStrings.service_change_failed_dialog_message)
                .setPositiveButtonTextId(WifiSecurityStrings.service_change_failed_dialog_positive_button)
                .setErrorCodeText(errorText)
                .setPositiveAction(Actions.empty())
                .build();
    }


    /**
     * Uses the same title, message and button ids as the default branch of
     * createProvisioningStateDialog, but puts the caller's action, null-defaulted, on the positive
     * button.
     */
    public DialogInfo createActivationFailedDialog(Action0 positiveAction) {
        return DialogInfo.builder()
                .setTitleId(WifiSecurityStrings.activation_failed_title)
                .setMessageId(WifiSecurityStrings.eligibility_error_desc)
                .setPositiveButtonTextId(WifiSecurityStrings.dialog_update_app_positive_button)
                .setPositiveAction(defaultIfNull(positiveAction))
                .build();
    }

    public DialogInfo createTermsUpdateDialog() {
        return DialogInfo.builder()
                .setTitleId(WifiSecurityStrings.provisioning_state_update_terms_dialog_title)
                .setMessageId(WifiSecurityStrings.provisioning_state_update_terms_dialog_message)
                .setPositiveButtonTextId(WifiSecurityStrings.dialog_positive_button)
                .setPositiveAction(Actions.empty())
                .setCancelable(false)
                .build();
    }

    /**
     * Each of the five listed codes gets its own message under the shared
     * ineligible_and_rsn_title. Any other code falls through to the activation_failed_title and
     * eligibility_error_desc pair. For example, RSN1012 selects
     * user_ineligible_account_blocked_message. A null rsn throws NullPointerException at the
     * switch.
     */
    public DialogInfo createProvisioningStateDialog(ReasonCode rsn) {
        // These zeros are always overwritten, because every branch, including default, assigns
        // both ids.
        int messageId = 0;
        int titleId = 0;
        switch (rsn) {

            case RSN1009:
                messageId = WifiSecurityStrings.user_ineligible_message_must_enable;
                titleId = WifiSecurityStrings.ineligible_and_rsn_title;
                break;
            case RSN1002:
                messageId = WifiSecurityStrings.user_ineligible_active_att_wireless_message;
                titleId = WifiSecurityStrings.ineligible_and_rsn_title;
                break;
            case RSN1011:
                messageId = WifiSecurityStrings.user_ineligible_att_wireless;
                titleId = WifiSecurityStrings.ineligible_and_rsn_title;
                break;
            case RSN1012:
                messageId = WifiSecurityStrings.user_ineligible_account_blocked_message;
                titleId = WifiSecurityStrings.ineligible_and_rsn_title;
                break;
            case RSN1038:
                messageId = WifiSecurityStrings.user_ineligible_message_ask_to_add;
                titleId = WifiSecurityStrings.ineligible_and_rsn_title;
                break;
            default:
                messageId = WifiSecurityStrings.eligibility_error_desc;
                titleId = WifiSecurityStrings.activation_failed_title;
                break;
        }
        return DialogInfo.builder()
                .setTitleId(titleId)
                .setMessageId(messageId)
                .setPositiveButtonTextId(WifiSecurityStrings.dialog_update_app_positive_button)
                .setPositiveAction(Actions.empty())
                .build();
    }

    /**
     * The lambda captures retryAction and param, so the Action0 later calls retryAction with the
     * value captured here. No title is set.
     */
    public <T> DialogInfo createNetworkRequiredDialog(Action1<T> retryAction, T param) {
        return DialogInfo.builder()
                .setMessageId(WifiSecurityStrings.network_connection_required)
                .setPositiveButtonTextId( WifiSecurityStrings.dialog_positive_button )
                .setPositiveAction(() -> retryAction.call(param)).build();
    }

    /**
     * Same as createRetryDialog, but it also passes errorText to the builder.
     */
    public <T> DialogInfo createRetryDialogWithMessage(int messageId, Action1<T> retryAction, T param, String errorText) {
        return DialogInfo.builder()
                .setMessageId(messageId)
                .setErrorCodeText(errorText)
                .setPositiveButtonTextId( WifiSecurityStrings.dialog_positive_button )
                .setPositiveAction(() -> retryAction.call(param))
                .build();
    }

    public <T> DialogInfo createRetryDialog(int messageId, Action1<T> retryAction, T param) {
        return DialogInfo.builder()
                .setMessageId(messageId)
                .setPositiveButtonTextId( WifiSecurityStrings.dialog_positive_button )
                .setPositiveAction(() -> retryAction.call(param))
                .build();
    }

}
