package com.peltara.plugin.ui.common.home.dialog;

import android.view.View;

import com.google.auto.value.AutoValue;

import rx.functions.Action0;

/**
 * Contains all the data needed to construct an {@code Dialog}.
 */
@AutoValue
public abstract class DialogInfo {

    /**
     * Null leaves the default. A non-null value is applied to the built dialog, not to its
     * builder.
     */
    public abstract Boolean getCancelOnTouchOutside();

    /**
     * Null leaves the builder's default cancelability.
     */
    public abstract Boolean getCancelable();

    /**
     * When non-null, appended to the message after a newline. The message then comes from
     * messageId if set, else from getMessage().
     */
    public abstract CharSequence getErrorCodeText();

    public abstract CharSequence getMessage();

    /**
     * Wins over getMessage() whenever it is non-null.
     */
    public abstract Integer getMessageId();

    /**
     * Null means no negative button is added, whatever text is set.
     */
    public abstract Action0 getNegativeAction();

    public abstract String getNegativeButtonText();

    public abstract Integer getNegativeButtonTextId();

    public abstract Action0 getOnCancelAction();

    public abstract Action0 getOnDismissAction();

    /**
     * Without this action no positive button is added, whatever text is set.
     */
    public abstract Action0 getPositiveAction();

    /**
     * Null and false both leave the default typeface. True applies only if a positive button
     * exists.
     */
    public abstract Boolean getPositiveButtonBold();

    public abstract String getPositiveButtonText();

    public abstract Integer getPositiveButtonTextId();

    /**
     * Null counts as false. Hyperlinks are enabled only after the dialog is shown.
     */
    public abstract Boolean getShouldEnableHyperlinks();

    public abstract CharSequence getTitle();

    public abstract Integer getTitleId();

    /**
     * Used only when getViewId() is null.
     */
    public abstract View getView();

    /**
     * Inflated with no parent, and takes precedence over getView().
     */
    public abstract Integer getViewId();

    /**
     * Returns a builder holding every current value, including those Builder has no setter for.
     */
    public abstract Builder toBuilder();

    /**
     * Each call gives a fresh builder with every field null.
     */
    public static Builder builder() {
        return new DialogInfoValue.ValueBuilder();
    }

    /**
     * AutoValue builder class for {@code DialogInfo}, non applicable fields should be left
     * {@code null}.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Dialog title resource id, optional.
         *
         * @param titleId are dialog title resource id
         * @return this builder
         */
        public abstract Builder setTitleId(Integer titleId);

        /**
         * Dialog title text, optional. Used only when {@link DialogInfo#getTitleId()} is null.
         *
         * @param title dialog title
         * @return this builder
         */
        public abstract Builder setTitle(CharSequence title);

        /**
         * Dialog message resource id, optional.
         *
         * @param message dialog message string resource id.
         * @return this builder
         */
        public abstract Builder setMessageId(Integer message);

        /**
         * Dialog message text, optional. Used only when {@link DialogInfo#getMessageId()} is null.
         *
         * @param message dialog message text.
         * @return this builder
         */
        public abstract Builder setMessage(CharSequence message);

        /**
         * Button text resource id, optional. The button is displayed only if the associated
         * {@code Action0} is set, and that action will be called on click.
         *
         * @param positiveButtonTextId Dialog button resource id
         * @return this builder
         */
        public abstract Builder setPositiveButtonTextId(Integer positiveButtonTextId);

        /**
         * Button text, optional. Used only when
         * {@link DialogInfo#getPositiveButtonTextId()} is null.
         *
         * @param positiveButtonText Dialog button text
         * @return this builder
         */
        public abstract Builder setPositiveButtonText(String positiveButtonText);

        /**
         * Callback to handle positive button click.
         *
         * @param positiveAction Dialog ok button click action
         * @return this builder
         */
        public abstract Builder setPositiveAction(Action0 positiveAction);

        /**
         * Button text resource id, optional. The button is displayed only if the associated
         * {@code Action0} is set, and that action will be called on click.
         *
         * @param negativeButtonTextId Dialog button resource id
         * @return this builder
         */
        public abstract Builder setNegativeButtonTextId(Integer negativeButtonTextId);

        /**
         * Button text, optional. Used only when
         * {@link DialogInfo#getNegativeButtonTextId()} is null.
         *
         * @param negativeButtonText Dialog button text
         * @return this builder
         */
        public abstract Builder setNegativeButtonText(String negativeButtonText);

        /**
         * Callback to handle negative button click.
         *
         * @param negativeAction Dialog cancel click action
         * @return this builder
         */
        public abstract Builder setNegativeAction(Action0 negativeAction);

        /**
         * Indicates if the dialog should be dismissed when it is tapped outside the dialog window.
         *
         * @param cancelOnTouchOutside cancel on touch outside dismisses the dialog.
         * @return this builder
         */
        public abstract Builder setCancelOnTouchOutside(Boolean cancelOnTouchOutside);

        /**
         * Indicates if the dialog can be cancelled by the user.
         *
         * @param cancelable whether the dialog is cancelable.
         * @return this builder
         */
        public abstract Builder setCancelable(Boolean cancelable);

        /**
         * Callback to handle cancellation of the dialog.
         *
         * @param onCancelAction Action to execute on cancel
         * @return this builder
         */
        public abstract Builder setOnCancelAction(Action0 onCancelAction);

        /**
         * Enables hyperlinks in the dialog once it is shown.
         *
         * @param shouldEnableHyperlinks true to enable hyperlinks false otherwise.
         * @return this builder.
         */
        public abstract Builder setShouldEnableHyperlinks(Boolean shouldEnableHyperlinks);

        /**
         * Custom view for the dialog body.
         *
         * @param view custom view
         * @return this builder.
         */
        public abstract Builder setView(View view);

        /**
         * Error code to be append to the dialog message.
         *
         * @param errorCode custom string to be append
         * @return this builder.
         */
        public abstract Builder setErrorCodeText(CharSequence errorCode);

        /**
         * Builds the associated {@code DialogInfo}.
         *
         * @return the {@code DialogInfo}.
         */
        public abstract DialogInfo build();
    }
}
