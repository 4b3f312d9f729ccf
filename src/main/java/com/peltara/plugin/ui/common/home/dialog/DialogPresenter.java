/*
 * Turns a DialogInfo into an AlertDialog wrapped in a DialogHolder. create() feeds each non-null
 * field to an AlertDialog.Builder, choosing a resource id over its text form for the title,
 * message and buttons, and adding a button only when its action is set. Cancel and dismiss actions
 * become builder listeners, and cancel-on-touch-outside is set on the built dialog. The holder
 * later shows the dialog, makes its buttons ignore obscured touches and drops its listener
 * references when the window detaches.
 */
package com.peltara.plugin.ui.common.home.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class DialogPresenter {

    /**
     * The activity is the builder context, the inflater source and the isFinishing check in
     * DialogHolder.show().
     */
    private final Activity activity;

    /**
     * Created on first use by getLayoutInflater() and reused afterwards.
     */
    private LayoutInflater layoutInflater;

    public DialogPresenter(Activity activity) {
        this.activity = activity;

    }

    /**
     * Each helper sets a builder property at most once, because id and text forms, and viewId and
     * View, are exclusive.
     */
    public DialogHolder create(final DialogInfo dialogInfo) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        applyTitle(builder, dialogInfo);
        applyMessage(builder, dialogInfo);
        // Both listeners are always created and handed to the holder. Each is attached to a button
        // only when its action is non-null.
        final DialogInterface.OnClickListener positiveListener = createPositiveButtonListener(builder, dialogInfo);
        final DialogInterface.OnClickListener negativeListener = createNegativeButtonListener(builder, dialogInfo);

        applyIfPresent(dialogInfo.getCancelable(), builder::setCancelable);
        applyIfPresent(dialogInfo.getOnCancelAction(), cancelAction ->
                builder.setOnCancelListener((DialogInterface.OnCancelListener) dialogInterface -> cancelAction.call()));

        applyView(builder, dialogInfo);

        applyIfPresent(dialogInfo.getOnDismissAction(), dismissAction ->
                builder.setOnDismissListener((DialogInterface.OnDismissListener) dialogInterface -> dismissAction.call()));

        final AlertDialog dialog = builder.create();
        // setCanceledOnTouchOutside is a method of the dialog, not the builder, so it can only be
        // applied after builder.create().
        applyIfPresent(dialogInfo.getCancelOnTouchOutside(), dialog::setCanceledOnTouchOutside);

        return new DialogHolder(activity, dialog, dialogInfo, positiveListener, negativeListener);
    }

    /**
     * A layout resource id wins over a View instance, and the View is used only when viewId is
     * null. For example, viewId set together with a View gives the inflated layout alone.
     */
    private void applyView(AlertDialog.Builder builder, DialogInfo dialogInfo) {
        boolean viewApplied = applyIfPresent(dialogInfo.getViewId(), (Integer viewId) ->
                builder.setView(inflateView(viewId)));
        if (!viewApplied) {
            applyIfPresent(dialogInfo.getView(), builder::setView);
        }
    }

    private static DialogInterface.OnClickListener createPositiveButtonListener(AlertDialog.Builder builder,
                                                                                DialogInfo dialogInfo) {
        return createButtonListener(dialogInfo.getPositiveAction(),
                dialogInfo.getPositiveButtonTextId(), builder::setPositiveButton,
                dialogInfo.getPositiveButtonText(), builder::setPositiveButton);
    }

    private static DialogInterface.OnClickListener createNegativeButtonListener(AlertDialog.Builder builder,
                                                                                DialogInfo dialogInfo) {
        return createButtonListener(dialogInfo.getNegativeAction(),
                dialogInfo.getNegativeButtonTextId(), builder::setNegativeButton,
                dialogInfo.getNegativeButtonText(), builder::setNegativeButton);
    }

    /**
     * The listener only runs action. applyIfPresent on the action gates the whole id-or-text
     * setter, so a null action means no button even when text or an id is set. The listener object
     * is returned either way.
     */
    private static DialogInterface.OnClickListener createButtonListener(Action0 action,
                                                                        Integer textId, Action2<Integer,
                                                                        DialogInterface.OnClickListener> idSetter,
                                                                        String text, Action2<CharSequence,
                                                                        DialogInterface.OnClickListener> textSetter) {
        final DialogInterface.OnClickListener listener = (dialog, which) -> action.call();
        applyIfPresent(action, unused -> applyIdOrText(textId, id -> idSetter.call(id, listener),
                text, t -> textSetter.call(t, listener)));
        return listener;
    }

    private static void applyTitle(AlertDialog.Builder builder, DialogInfo dialogInfo) {
        applyIdOrText(dialogInfo.getTitleId(), builder::setTitle,
                dialogInfo.getTitle(), builder::setTitle);
    }

    /**
     * With an error code, the message is first turned into text, where a message id wins over
     * plain message text through the context's string lookup. The code is then appended after a
     * newline, so "Scan failed" with "E42" becomes "Scan failed\nE42". A null id is passed so the
     * text form is used. Without an error code, the usual id-over-text rule applies.
     */
    private static void applyMessage(AlertDialog.Builder builder, DialogInfo dialogInfo) {
        if (dialogInfo.getErrorCodeText() != null) {
            CharSequence messageText = dialogInfo.getMessage();
            if (dialogInfo.getMessageId() != null) {
                messageText = builder.getContext().getString(dialogInfo.getMessageId());
            }
            messageText += "\n" + dialogInfo.getErrorCodeText();
            applyIdOrText(null, builder::setMessage,
                    messageText, builder::setMessage);
        } else {
            applyIdOrText(dialogInfo.getMessageId(), builder::setMessage,
                    dialogInfo.getMessage(), builder::setMessage);
        }

    }

    /**
     * Sets the id form if it is non-null, otherwise the text form if that is non-null, and
     * otherwise nothing. It never sets both.
     */
    private static void applyIdOrText(Integer id, Action1<Integer> idSetter,
                                      CharSequence text, Action1<CharSequence> textSetter) {
        if (!applyIfPresent(id, idSetter)) {
            applyIfPresent(text, textSetter);
        }
    }

    /**
     * Runs setter only for a non-null value and returns whether it ran, which is what lets
     * applyView and applyIdOrText fall back.
     */
    private static <T> boolean applyIfPresent(T t, Action1<T> setter) {
        if (t != null) {
            setter.call(t);
            return true;
        }
        return false;
    }

    private View inflateView(int layoutId) {
        // No parent is passed, so the inflated view comes back unattached, ready for
        // builder.setView.
        return getLayoutInflater().inflate(layoutId, null);
    }

    private LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(activity);
        }
        return layoutInflater;
    }

    /**
     * Holds a built dialog together with the {@link DialogInfo} it was created from.
     */
    public static class DialogHolder {

        private final AlertDialog dialog;
        private final DialogInfo info;
        /**
         * Not final, so onWindowDetached can set these to null once the dialog window goes away.
         */
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private final Activity activity;

        DialogHolder(Activity activity, AlertDialog dialog, DialogInfo info,
                DialogInterface.OnClickListener positiveListener,
                DialogInterface.OnClickListener negativeListener) {
            this.dialog = dialog;
            this.info = info;
            this.activity = activity;
            this.positiveListener = positiveListener;
            this.negativeListener = negativeListener;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        /**
         * Returns without showing if the activity is finishing. Buttons are looked up only after
         * dialog.show(), and the null checks cover any button that getButton does not return.
         */
        public void show() {
            if (activity.isFinishing()) {
                return;
            }

            dialog.show();

            // A null flag counts as false, and the same holds for positiveButtonBold below.
            Boolean shouldEnableHyperlinks = info.getShouldEnableHyperlinks();
            if (shouldEnableHyperlinks != null && shouldEnableHyperlinks) {
                DialogUtils.enableHyperlinks(dialog);
            }

            // Never allow buttons to be pressed if obstructed, e.g. by an overlay
            final Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (positiveButton != null) {
                positiveButton.setFilterTouchesWhenObscured(true);
            }
            final Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (negativeButton != null) {
                negativeButton.setFilterTouchesWhenObscured(true);
            }
            Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            if (neutralButton != null) {
                neutralButton.setFilterTouchesWhenObscured(true);
            }
            if (info.getPositiveButtonBold() != null
                    && info.getPositiveButtonBold()
                    && positiveButton != null) {
                positiveButton.setTypeface(Typeface.DEFAULT_BOLD);
            }
            DialogUtils.afterShow(dialog);

            // Adds a detach callback each time show() runs while either listener is still held.
            // The callback clears only this holder's references.
            if (positiveListener != null || negativeListener != null) {
                dialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(
                        new ViewTreeObserver.OnWindowAttachListener() {
                            @Override
                            public void onWindowAttached() {

                            }

                            @Override
                            public void onWindowDetached() {
                                positiveListener = null;
                                negativeListener = null;
                            }
                        }
                );
            }
        }
    }
}
