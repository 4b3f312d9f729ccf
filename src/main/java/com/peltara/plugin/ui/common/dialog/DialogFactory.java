/*
 * Turns a DialogInfo into an AlertDialog and wraps it in a controller that shows and dismisses it.
 * createDialog reads each property and applies it to an AlertDialog.Builder only when it is
 * non-null, with a resource id taking precedence over literal text or a View instance.
 * Touch-outside cancelling is set on the dialog after create(). The controller's show() then
 * adjusts the buttons, which it reads only once the dialog is shown, and registers a window-detach
 * hook that clears its stored listeners. The factory keeps the Activity as its Context and creates
 * a LayoutInflater from it on first use.
 */
package com.peltara.plugin.ui.common.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class DialogFactory
{
  private LayoutInflater inflater;
  private final Context context;

  public DialogFactory(Activity activity)
  {
    this.context = activity;
  }

  private static DialogInterface.OnClickListener createNegativeListener(AlertDialog.Builder builder, DialogInfo dialogInfo)
  {
    // The two builder::setNegativeButton references resolve to different overloads. The Action2
    // parameter types pick one taking a string resource id and one taking a CharSequence.
    return createButtonListener(dialogInfo.getNegativeAction(), dialogInfo.getNegativeButtonTextId(), builder::setNegativeButton, dialogInfo.getNegativeButtonText(), builder::setNegativeButton);
  }

  private static DialogInterface.OnClickListener createPositiveListener(AlertDialog.Builder builder, DialogInfo dialogInfo)
  {
    return createButtonListener(dialogInfo.getPositiveAction(), dialogInfo.getPositiveButtonTextId(), builder::setPositiveButton, dialogInfo.getPositiveButtonText(), builder::setPositiveButton);
  }

  private static void applyTitle(AlertDialog.Builder builder, DialogInfo dialogInfo)
  {
    applyTextOrResource(dialogInfo.getTitleId(), builder::setTitle, dialogInfo.getTitle(), builder::setTitle);
  }

  // A view resource id takes precedence over a view instance.
  private void applyCustomView(AlertDialog.Builder builder, DialogInfo dialogInfo)
  {
    // applyIfPresent returns true when the id was used, so the View instance is applied only when
    // viewId is null. If both are set, the inflated layout is used and the instance is ignored.
    if (!applyIfPresent(dialogInfo.getViewId(), (integer)-> builder.setView(inflateView(integer.intValue()))))
      applyIfPresent(dialogInfo.getView(), builder::setView);
  }

  private static void applyMessage(AlertDialog.Builder builder, DialogInfo dialogInfo)
  {
    applyTextOrResource(dialogInfo.getMessageId(), builder::setMessage, dialogInfo.getMessage(), builder::setMessage);
  }

  // The button is only added when an action is given; the listener is returned in any case.
  private static DialogInterface.OnClickListener createButtonListener(Action0 action, Integer textId, Action2<Integer, DialogInterface.OnClickListener> resourceSetter, String text, Action2<CharSequence, DialogInterface.OnClickListener> textSetter)
  {
    DialogInterface.OnClickListener listener = (dialogInterface, which) -> action.call();
    // With an action set, textId 7 and text "OK", only resource 7 labels the button. With a null
    // action, no button is added even if text or textId is set.
    applyIfPresent(action, (ignored)-> applyTextOrResource(textId, (integer)-> resourceSetter.call(integer, listener), text, label->textSetter.call(label, listener)));
    return listener;
  }

  // A resource id takes precedence over literal text.
  private static void applyTextOrResource(Integer resourceId, Action1<Integer> resourceConsumer, CharSequence text, Action1<CharSequence> textConsumer)
  {
    if (!applyIfPresent(resourceId, resourceConsumer))
      applyIfPresent(text, textConsumer);
  }

  private View inflateView(int layoutId)
  {
    // Inflates with no parent view, so the layout's root comes back unattached for the builder to
    // place.
    return getInflater().inflate(layoutId, null);
  }

  /**
   * Returns whether the consumer ran, which lets callers fall back to the next option only when
   * this value was null.
   */
  private static <T> boolean applyIfPresent(T value, Action1<T> consumer)
  {
    if (value != null)
    {
      consumer.call(value);
      return true;
    }
    return false;
  }

  private LayoutInflater getInflater()
  {
    // Created on the first custom-view inflation and reused after that.
    if (this.inflater == null)
      this.inflater = LayoutInflater.from(this.context);
    return this.inflater;
  }

  public DialogController createDialog(DialogInfo dialogInfo)
  {
    // Every call builds a new, independent dialog from the same context.
    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

    applyTitle(builder, dialogInfo);

    applyMessage(builder, dialogInfo);

    DialogInterface.OnClickListener positiveListener = createPositiveListener(builder, dialogInfo);

    DialogInterface.OnClickListener negativeListener = createNegativeListener(builder, dialogInfo);

    // A null setting leaves AlertDialog.Builder's default in place, and the same holds for every
    // applyIfPresent call here.
    applyIfPresent(dialogInfo.getCancelable(), builder::setCancelable);

    applyIfPresent(dialogInfo.getOnCancelAction(), (action)-> builder.setOnCancelListener(dialogInterface -> action.call()));

    applyCustomView(builder, dialogInfo);

    applyIfPresent(dialogInfo.getOnDismissAction(), (action)-> builder.setOnDismissListener(dialogInterface -> action.call()));

    // The title, message, buttons, view and the cancel and dismiss listeners were all set on the
    // builder, so they take effect in the dialog created here.
    AlertDialog dialog = builder.create();

    // Applied to the created dialog because this setting is not set through the builder here.
    applyIfPresent(dialogInfo.getCancelOnTouchOutside(), dialog::setCanceledOnTouchOutside);

    return new DialogController(dialog, dialogInfo, positiveListener, negativeListener);
  }

  /**
   * Owns one dialog together with its source info and the two button listeners. Instances come
   * from createDialog, since the constructor is package-private.
   */
  public static class DialogController
  {
    private final AlertDialog dialog;
    private final DialogInfo info;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    DialogController(AlertDialog dialog, DialogInfo dialogInfo, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
    {
      this.dialog = dialog;
      this.info = dialogInfo;
      this.positiveListener = positiveListener;
      this.negativeListener = negativeListener;
    }

    public void dismiss()
    {
      this.dialog.dismiss();
    }

    @SuppressLint("NewApi")
    public void show()
    {
      // Showing comes first, so the buttons and the window's decor view are read from a dialog
      // that is already shown.
      this.dialog.show();

      Boolean shouldEnableHyperlinks = this.info.getShouldEnableHyperlinks();
      // A null flag counts as false.
      if ((shouldEnableHyperlinks != null) && (shouldEnableHyperlinks.booleanValue()))
      {
        DialogHyperlinkHelper.enableHyperlinks(this.dialog);
      }

      // getButton returns null for a button that was never added.
      Button positiveButton = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      if (positiveButton != null) {
        // With this flag set, the button discards touches that arrive while another visible window
        // covers it.
        positiveButton.setFilterTouchesWhenObscured(true);
      }

      Button negativeButton = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
      if (negativeButton != null) {
        negativeButton.setFilterTouchesWhenObscured(true);
      }

      Button sameNegativeButton = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
      if (sameNegativeButton != null) {
        sameNegativeButton.setFilterTouchesWhenObscured(true);
      }

      if (this.info.getPositiveButtonBold() != null) {
        // Bolding needs both a true flag and a positive button that was added.
        if ((this.info.getPositiveButtonBold().booleanValue()) && (positiveButton != null))
        {
          Typeface boldTypeface = Typeface.DEFAULT_BOLD;
          positiveButton.setTypeface(boldTypeface);
        }
      }
      // Runs on every show, whether or not hyperlinks were enabled above.
      DialogHyperlinkHelper.onDialogShown(this.dialog);
      if ((this.positiveListener != null) || (this.negativeListener != null))
      {
        Window window = this.dialog.getWindow();
        View decorView = window.getDecorView();
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();

        // Drop the listener references once the dialog window is detached.
        ViewTreeObserver.OnWindowAttachListener detachListener = new ViewTreeObserver.OnWindowAttachListener(){
          @Override
          public void onWindowAttached() {
          }

          @Override
          public void onWindowDetached()
          {
            // Clearing both fields drops this controller's references to the listeners and the
            // actions they capture once the window is gone.
            DialogFactory.DialogController.this.positiveListener = null;
            DialogFactory.DialogController.this.negativeListener = null;
          }
        };
        viewTreeObserver.addOnWindowAttachListener(detachListener);
      }
    }
  }

}
