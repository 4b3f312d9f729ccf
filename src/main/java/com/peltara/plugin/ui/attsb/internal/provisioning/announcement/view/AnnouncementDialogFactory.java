/*
 * Turns string and layout resources into DialogInfo descriptions for the provisioning announcement
 * screens. It only builds dialogs and never shows them. Simple outcome dialogs start from
 * newDialogBuilder, which presets the shared positive button text, and attach their one action to
 * that button. The new-features dialogs inflate a custom view in buildNewFeaturesDialog, which the
 * wrappers below call with a fixed title, description layout and button texts. Each call makes its
 * own builder or view, so the results do not share state.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import com.peltara.di.providers.DrawerStrings;
import com.peltara.di.providers.MenuStrings;
import com.peltara.di.providers.ResourceIds;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;

import rx.functions.Action0;

class AnnouncementDialogFactory {
    /**
     * The Activity held as a Context. Every getText, getString and LayoutInflater call here
     * resolves through it.
     */
    private final Context context;

    AnnouncementDialogFactory(Activity activity) {
        context = activity;
    }

    /**
     * Like the other outcome dialogs, this one sets only a title, a message and the preset
     * positive button. The action passed in runs from that positive button, though it is named
     * negativeAction.
     */
    DialogInfo buildRemovalFailedDialog(Action0 negativeAction) {
        DialogInfo.Builder builder = newDialogBuilder();
        // getText keeps any styling in the string resource, while getString returns a plain
        // String.
        CharSequence title = context.getText(MenuStrings.account_state_transition_failed_dialog_title);
        builder.setTitle(title);

        CharSequence message = context.getText(MenuStrings.removal_failed_message);
        builder.setMessage(message);
        builder.setPositiveAction(negativeAction);

        return builder.build();
    }

    DialogInfo buildActivationFailedDialog(Action0 negativeAction) {
        DialogInfo.Builder builder = newDialogBuilder();
        CharSequence title = context.getText(MenuStrings.account_state_transition_failed_dialog_title);
        builder.setTitle(title);

        CharSequence message = context.getText(MenuStrings.basic_activation_failed_message);
        builder.setMessage(message);
        builder.setPositiveAction(negativeAction);

        return builder.build();
    }

    DialogInfo buildLockingFailedDialog(Action0 negativeAction) {
        DialogInfo.Builder builder = newDialogBuilder();
        CharSequence title = context.getText(MenuStrings.account_state_transition_failed_dialog_title);
        builder.setTitle(title);

        CharSequence message = context.getText(MenuStrings.locking_plus_failed_message);
        builder.setMessage(message);
        builder.setPositiveAction(negativeAction);

        return builder.build();
    }

    DialogInfo buildLockingSucceededDialog(Action0 negativeAction) {
        DialogInfo.Builder builder = newDialogBuilder();
        CharSequence title = context.getText(MenuStrings.locking_plus_succeeded_dialog_title);
        builder.setTitle(title);

        CharSequence message = context.getText(MenuStrings.basic_activation_succeeded_dialog_message);
        builder.setMessage(message);
        builder.setPositiveAction(negativeAction);

        return builder.build();
    }

    DialogInfo buildUnlockingFailedDialog(Action0 negativeAction) {
        DialogInfo.Builder builder = newDialogBuilder();
        CharSequence title = context.getText(MenuStrings.account_state_transition_failed_dialog_title);
        builder.setTitle(title);

        CharSequence message = context.getText(MenuStrings.unlocking_plus_failed_message);
        builder.setMessage(message);
        builder.setPositiveAction(negativeAction);

        return builder.build();
    }

    /**
     * Skips newDialogBuilder and sets its own positive button text. It also turns off cancel on
     * touch outside, so a tap outside the dialog does not dismiss it.
     */
    DialogInfo buildActivatingBannerDialog(Action0 negativeAction) {
        DialogInfo.Builder builder = DialogInfo.builder();
        builder.setTitle(context.getString(MenuStrings.banner_activating_basic));
        String message = context.getString(MenuStrings.banner_activating_basic_dialog_desc);
        builder.setMessage(message);
        builder.setPositiveButtonText(context.getString(MenuStrings.dialog_update_app_positive_button));
        builder.setPositiveAction(negativeAction);
        builder.setCancelOnTouchOutside(false);

        return builder.build();
    }

    /**
     * Shared starting point for the outcome dialogs: each builder it returns already carries the
     * text from getPositiveButtonText.
     */
    private DialogInfo.Builder newDialogBuilder() {
        DialogInfo.Builder builder = DialogInfo.builder();
        builder.setPositiveButtonText(getPositiveButtonText());
        return builder;
    }

    private String getPositiveButtonText() {
        return context.getString(MenuStrings.dialog_positive_button);
    }

    /**
     * Builds a dialog from a custom view; descriptionId is the layout inflated into the description stub.
     */
    @SuppressLint("InflateParams")
    DialogInfo buildNewFeaturesDialog(int titleId, int descriptionId, Action0 onPositiveClick, int positiveButtonTextId, Action0 onNegativeClick, int negativeButtonTextId, boolean showNegativeButton) {
        // Inflates with a null parent, which the InflateParams suppression covers, so inflate does
        // not apply the root element's layout params.
        LayoutInflater inflater = getLayoutInflater();
        View headerView = inflater.inflate(DrawerStrings.new_features_dialog_view, null);

        int newFeaturesId = ResourceIds.new_features_title;
        TextView title = (TextView) headerView.findViewById(newFeaturesId);
        title.setText(titleId);

        ViewStub container = (ViewStub) headerView.findViewById(ResourceIds.new_features_description_container);
        // The layout must be set before inflate(), and a ViewStub inflates only once. Each call
        // inflates a fresh header view, so each dialog has its own stub.
        // buildBasicOnboardingDialog puts new_features_basic_description here; the other wrappers
        // use new_features_network_security_description.
        container.setLayoutResource(descriptionId);

        container.inflate();

        Button positiveButton = (Button) headerView.findViewById(ResourceIds.new_features_button_positive);
        positiveButton.setText(positiveButtonTextId);
        // The lambda captures the action and runs it only on click; building the dialog runs
        // nothing.
        positiveButton.setOnClickListener(view -> onPositiveClick.call());

        Button negativeButton = (Button) headerView.findViewById(ResourceIds.new_features_button_negative);
        // A hidden button is GONE, so it takes no space and negativeButtonTextId is never read.
        // This is why buildBasicOnboardingDialog can pass 0.
        if (showNegativeButton) {
            negativeButton.setText(negativeButtonTextId);
            negativeButton.setOnClickListener(view -> onNegativeClick.call());
        } else {
            negativeButton.setVisibility(View.GONE);
        }

        DialogInfo.Builder builder = DialogInfo.builder();
        builder.setView(headerView);
        // onNegativeClick also runs when the dialog is cancelled, even if the negative button is
        // hidden. The builder gets no title, message or button texts because the view carries them
        // all.
        builder.setOnCancelAction(onNegativeClick);

        return builder.build();
    }

    DialogInfo buildBasicNewFeaturesDialog(Action0 onPositiveClick
            , Action0 onNegativeClick) {
        return buildNewFeaturesDialog(
                MenuStrings.new_features_basic_2_title
                , DrawerStrings.new_features_network_security_description
                , onPositiveClick
                , MenuStrings.new_features_basic_learn_more_button
                , onNegativeClick
                , MenuStrings.new_features_basic_skip_button_text
                , true);
    }

    /**
     * A standard two-button dialog with no custom view; the positive and negative buttons each get
     * their own text and action.
     */
    DialogInfo buildPremiumAnnouncementDialog(Action0 positiveClick
            , Action0 negativeClick) {
        DialogInfo.Builder builder = DialogInfo.builder();
        CharSequence title = context.getText(MenuStrings.premium_announcement_dialog_title);
        builder.setTitle(title);
        builder.setMessage(context.getText(MenuStrings.premium_announcement_dialog_message));
        builder.setPositiveButtonText(context.getString(MenuStrings.premium_announcement_dialog_positive_button));
        builder.setPositiveAction(positiveClick);
        builder.setNegativeButtonText(context.getString(MenuStrings.premium_announcement_dialog_negative_button));
        builder.setNegativeAction(negativeClick);
        return builder.build();
    }

    /**
     * @return the dialog that asks when users would like to set up their plus protection.
     */
    DialogInfo buildPlusSetUpDialog(Action0 positiveClick
            , Action0 negativeClick) {
        // Shows the negative button with the not-now text, so the user can decline by button or by
        // cancelling.
        return buildNewFeaturesDialog(MenuStrings.new_features_plus_1_title
                , DrawerStrings.new_features_network_security_description
                , positiveClick
                , MenuStrings.new_features_plus_set_up_button
                , negativeClick
                , MenuStrings.new_features_plus_not_now_button
                , true);
    }

    /**
     * Same title and description as buildPlusSetUpDialog, but with the explore button text and no
     * negative button. negativeClick still runs if the dialog is cancelled.
     */
    DialogInfo buildPlusExploreDialog(Action0 positiveClick
            , Action0 negativeClick) {
        return buildNewFeaturesDialog(MenuStrings.new_features_plus_1_title
                , DrawerStrings.new_features_network_security_description
                , positiveClick
                , MenuStrings.new_features_plus_explore_button
                , negativeClick
                , MenuStrings.new_features_plus_not_now_button
                , false);
    }

    /**
     * Package-visible rather than private. buildNewFeaturesDialog obtains its inflater only
     * through this method.
     */
    LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    DialogInfo buildBasicOnboardingDialog(Action0 onPositiveClick
            , Action0 onNegativeClick) {
        // Passes 0 as the negative text together with false for the negative button, so the 0 is
        // never used as a resource id.
        return buildNewFeaturesDialog(MenuStrings.new_features_basic_1_title
                , DrawerStrings.new_features_basic_description
                , onPositiveClick
                , MenuStrings.ob_button_next
                , onNegativeClick
                , 0
                , false);
    }
}
