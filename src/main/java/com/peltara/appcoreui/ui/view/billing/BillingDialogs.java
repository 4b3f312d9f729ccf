/*
 * Builds three alert dialogs from string resources and returns their builders unshown, so the
 * caller decides when to show them. The billing error dialog is the one the activity shows for
 * showRetry.
 */
package com.peltara.appcoreui.ui.view.billing;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.peltara.appcoreui.resources.StringIds;

import rx.functions.Action0;

public class BillingDialogs {
  public AlertDialog.Builder createBillingErrorDialog(Activity activity) {
    AlertDialog.Builder problemDialog = new AlertDialog.Builder(activity);
    problemDialog.setTitle(StringIds.billing_error_title);
    problemDialog.setMessage(StringIds.billing_error_message);
    problemDialog.setPositiveButton(StringIds.billing_dialog_ok_button, (dialog, which) -> {
      dialog.dismiss();
    });
    // Not cancelable, so back or an outside touch cannot close it; OK is the only way out.
    problemDialog.setCancelable(false);
    return problemDialog;
  }

  public AlertDialog.Builder createPrePaymentNetworkErrorDialog(Activity activity, final Action0 okHandler) {
    AlertDialog.Builder problemDialog = new AlertDialog.Builder(activity);
    problemDialog.setTitle(StringIds.pre_payment_network_error_title);
    problemDialog.setMessage(StringIds.pre_payment_network_error_message);
    problemDialog.setPositiveButton(StringIds.billing_dialog_ok_button, (dialog, which) -> {
      // The dialog is dismissed before the handler runs, so the handler acts with the dialog
      // already closed.
      dialog.dismiss();
      okHandler.call();
    });
    problemDialog.setCancelable(false);
    return problemDialog;
  }

  public AlertDialog.Builder createGoogleInAppBillingErrorDialog(Activity activity, final Action0 okHandler) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setView((View) null);
    builder.setTitle(StringIds.google_in_app_billing_error_title);
    // Unlike the other two, this dialog stays cancelable, and its button only runs the handler
    // with no explicit dismiss.
    builder.setPositiveButton(StringIds.go_to_setting_button_text, (DialogInterface.OnClickListener) (dialog, which) -> okHandler.call());
    builder.setMessage(StringIds.google_in_app_billing_error_message);
    return builder;
  }
}
