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

/**
 * Builds an AlertDialog from a DialogInfo. Each property left null keeps the AlertDialog.Builder
 * default.
 */
public class DialogFactory
{
  /**
   * Created on first inflation, so dialogs without a view resource id never create it.
   */
  private LayoutInflater inflater;
  private final Context context;

  /**
   * The Activity serves as the context for the dialog builder and for inflation, and is held for
   * the factory's lifetime.
   */
  public DialogFactory(Activity paramActivity)
  {
    this.context = paramActivity;
  }

  private static DialogInterface.OnClickListener createNegativeListener(AlertDialog.Builder builder, DialogInfo paramDialogInfo)
  {
    // The two builder::setNegativeButton references bind to different overloads: the resource-id
    // one or the CharSequence one, picked by the target type argument.
    return createButtonListener(paramDialogInfo.getNegativeAction(), paramDialogInfo.getNegativeButtonTextId(), builder::setNegativeButton, paramDialogInfo.getNegativeButtonText(), builder::setNegativeButton);
  }

  private static DialogInterface.OnClickListener createPositiveListener(AlertDialog.Builder builder, DialogInfo paramDialogInfo)
  {
    return createButtonListener(paramDialogInfo.getPositiveAction(), paramDialogInfo.getPositiveButtonTextId(), builder::setPositiveButton, paramDialogInfo.getPositiveButtonText(), builder::setPositiveButton);
  }

  private static void applyTitle(AlertDialog.Builder builder, DialogInfo paramDialogInfo)
  {
    applyTextOrResource(paramDialogInfo.getTitleId(), builder::setTitle, paramDialogInfo.getTitle(), builder::setTitle);
  }

  // A view resource id takes precedence over a view instance.
  private void applyCustomView(AlertDialog.Builder builder, DialogInfo paramDialogInfo)
  {
    if (!applyIfPresent(paramDialogInfo.getViewId(), (integer)-> builder.setView(inflateView(integer.intValue()))))
      applyIfPresent(paramDialogInfo.getView(), builder::setView);
  }

  private static void applyMessage(AlertDialog.Builder builder, DialogInfo paramDialogInfo)
  {
    applyTextOrResource(paramDialogInfo.getMessageId(), builder::setMessage, paramDialogInfo.getMessage(), builder::setMessage);
  }

  // The button is only added when an action is given; the listener is returned in any case.
  private static DialogInterface.OnClickListener createButtonListener(Action0 action, Integer paramInteger, Action2<Integer, DialogInterface.OnClickListener> resourceSetter, String paramString, Action2<CharSequence, DialogInterface.OnClickListener> textSetter)
  {
    // action is read only when the button is clicked. A button using this listener is added only
    // when action is non-null.
    DialogInterface.OnClickListener listener = (dialogInterface, which) -> action.call();
    applyIfPresent(action, (ignored)-> applyTextOrResource(paramInteger, (integer)-> resourceSetter.call(integer, listener), paramString, paramCharSequence->textSetter.call(paramCharSequence, listener)));
    return listener;
  }

  // A resource id takes precedence over literal text.
  private static void applyTextOrResource(Integer paramInteger, Action1<Integer> resourceConsumer, CharSequence paramCharSequence, Action1<CharSequence> textConsumer)
  {
    if (!applyIfPresent(paramInteger, resourceConsumer))
      applyIfPresent(paramCharSequence, textConsumer);
  }

  private View inflateView(int paramInt)
  {
    // With a null root, the layout's root view has no parent to apply its layout params.
    return getInflater().inflate(paramInt, null);
  }

  /**
   * Returns whether the consumer ran, which lets callers fall back from a resource id to literal
   * values.
   */
  private static <T> boolean applyIfPresent(T paramT, Action1<T> consumer)
  {
    if (paramT != null)
    {
      consumer.call(paramT);
      return true;
    }
    return false;
  }

  private LayoutInflater getInflater()
  {
    if (this.inflater == null)
      this.inflater = LayoutInflater.from(this.context);
    return this.inflater;
  }

  public DialogController createDialog(DialogInfo paramDialogInfo)
  {
    // All Builder setters must run before create(). Settings applied to the builder afterwards do
    // not reach the dialog.
    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

    applyTitle(builder, paramDialogInfo);

    applyMessage(builder, paramDialogInfo);

    DialogInterface.OnClickListener localOnClickListener1 = createPositiveListener(builder, paramDialogInfo);

    DialogInterface.OnClickListener localOnClickListener2 = createNegativeListener(builder, paramDialogInfo);

    applyIfPresent(paramDialogInfo.getCancelable(), builder::setCancelable);

    applyIfPresent(paramDialogInfo.getOnCancelAction(), (action)-> builder.setOnCancelListener(paramDialogInterface -> action.call()));

    applyCustomView(builder, paramDialogInfo);

    applyIfPresent(paramDialogInfo.getOnDismissAction(), (action)-> builder.setOnDismissListener(paramDialogInterface -> action.call()));

    AlertDialog dialog = builder.create();

    // Cancel-on-touch-outside is set on the dialog itself, so it has to come after create().
    applyIfPresent(paramDialogInfo.getCancelOnTouchOutside(), dialog::setCanceledOnTouchOutside);

    // The controller holds both listeners until the dialog window detaches.
    return new DialogController(dialog, paramDialogInfo, localOnClickListener1, localOnClickListener2);
  }

  public static class DialogController
  {
    private final AlertDialog dialog;
    private final DialogInfo info;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    DialogController(AlertDialog paramDialog, DialogInfo paramDialogInfo, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
    {
      this.dialog = paramDialog;
      this.info = paramDialogInfo;
      this.positiveListener = paramOnClickListener1;
      this.negativeListener = paramOnClickListener2;
    }

    public void dismiss()
    {
      this.dialog.dismiss();
    }

    @SuppressLint("NewApi")
    public void show()
    {
      // Buttons and message views exist only after show(), so every following step depends on this
      // call coming first.
      this.dialog.show();

      Boolean localBoolean = this.info.getShouldEnableHyperlinks();
      if ((localBoolean != null) && (localBoolean.booleanValue()))
      {
        DialogHyperlinkHelper.enableHyperlinks(this.dialog);
      }

      // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. getButton returns null
      // for a button that was never added.
      Button localButton1 = this.dialog.getButton(-1);
      if (localButton1 != null) {
        // Touches are discarded while another window covers the button.
        localButton1.setFilterTouchesWhenObscured(true);
      }

      Button localButton2 = this.dialog.getButton(-2);
      if (localButton2 != null) {
        localButton2.setFilterTouchesWhenObscured(true);
      }

      Button localButton3 = this.dialog.getButton(-2);
      if (localButton3 != null) {
        localButton3.setFilterTouchesWhenObscured(true);
      }

      // Bold is applied only when the flag is explicitly true and a positive button exists.
      if (this.info.getPositiveButtonBold() != null) {
        if ((this.info.getPositiveButtonBold().booleanValue()) && (localButton1 != null))
        {
          Typeface localTypeface = Typeface.DEFAULT_BOLD;
          localButton1.setTypeface(localTypeface);
        }
      }
      DialogHyperlinkHelper.onDialogShown(this.dialog);
      // The detach hook is registered on every show() call.
      if ((this.positiveListener != null) || (this.negativeListener != null))
      {
        Window localWindow = this.dialog.getWindow();
        View localView = localWindow.getDecorView();
        ViewTreeObserver localViewTreeObserver = localView.getViewTreeObserver();

        // Drop the listener references once the dialog window is detached.
        ViewTreeObserver.OnWindowAttachListener local1 = new ViewTreeObserver.OnWindowAttachListener(){
          @Override
          public void onWindowAttached() {
          }

          @Override
          public void onWindowDetached()
          {
            DialogFactory.DialogController.this.positiveListener = null;
            DialogFactory.DialogController.this.negativeListener = null;
          }
        };
        localViewTreeObserver.addOnWindowAttachListener(local1);
      }
    }
  }

}
