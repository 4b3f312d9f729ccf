/*
 * Immutable DialogInfo implementation with its mutable builder. ValueBuilder collects nullable
 * fields through chained setters, and build() passes them in a fixed order to the private
 * constructor, which stores each reference as given. toBuilder() goes the other way: it reads
 * every getter of an existing DialogInfo into a fresh ValueBuilder, so a caller can change a few
 * fields and build a new value while the original stays as it was. equals, hashCode and toString
 * cover all nineteen fields and treat null as a value of its own.
 */
package com.peltara.plugin.ui.common.home.dialog;

import android.view.View;

import rx.functions.Action0;

/**
 * Final and package-private, so code outside this package gets instances only through
 * DialogInfo.builder() or toBuilder().
 */
final class DialogInfoValue extends DialogInfo {

    /**
     * Any of these fields may be null. Neither the builder nor the constructor checks them, and
     * DialogPresenter treats null as "not set" for each one.
     */
    private final Integer titleId;
    private final CharSequence title;
    private final Integer messageId;
    private final CharSequence message;
    private final Integer positiveButtonTextId;
    private final String positiveButtonText;
    private final Action0 positiveAction;
    private final Integer negativeButtonTextId;
    private final String negativeButtonText;
    private final Action0 negativeAction;
    private final Boolean cancelOnTouchOutside;
    private final Boolean cancelable;
    private final Action0 onCancelAction;
    private final Boolean shouldEnableHyperlinks;
    private final View view;
    /**
     * viewId, onDismissAction and positiveButtonBold have no setter in ValueBuilder. They hold a
     * non-null value only when the copying ValueBuilder constructor read one from its source, and
     * a builder from DialogInfo.builder() leaves them null.
     */
    private final Integer viewId;
    private final Action0 onDismissAction;
    private final Boolean positiveButtonBold;
    private final CharSequence errorCodeText;

    /**
     * Private and called only from ValueBuilder.build(). Each argument lands in the field of the
     * same position, so the parameter list and the argument list in build() must stay in the same
     * order.
     */
    private DialogInfoValue(Integer titleId,
                            CharSequence title,
                            Integer messageId,
                            CharSequence message,
                            Integer positiveButtonTextId,
                            String positiveButtonText,
                            Action0 positiveAction,
                            Integer negativeButtonTextId,
                            String negativeButtonText,
                            Action0 negativeAction,
                            Boolean cancelOnTouchOutside,
                            Boolean cancelable,
                            Action0 onCancelAction,
                            Boolean shouldEnableHyperlinks,
                            View view,
                            Integer viewId,
                            Action0 onDismissAction,
                            Boolean positiveButtonBold,
                            CharSequence errorCodeText) {
        // References are assigned directly with no copy, so a View or a mutable CharSequence
        // passed to the builder is the same object the getters later return.
        this.titleId = titleId;
        this.title = title;
        this.messageId = messageId;
        this.message = message;
        this.positiveButtonTextId = positiveButtonTextId;
        this.positiveButtonText = positiveButtonText;
        this.positiveAction = positiveAction;
        this.negativeButtonTextId = negativeButtonTextId;
        this.negativeButtonText = negativeButtonText;
        this.negativeAction = negativeAction;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.cancelable = cancelable;
        this.onCancelAction = onCancelAction;
        this.shouldEnableHyperlinks = shouldEnableHyperlinks;
        this.view = view;
        this.viewId = viewId;
        this.onDismissAction = onDismissAction;
        this.positiveButtonBold = positiveButtonBold;
        this.errorCodeText = errorCodeText;
    }

    /**
     * Each getter returns its stored field unchanged, including null for anything the builder
     * never set.
     */
    @Override
    public Integer getTitleId() {
        return titleId;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public Integer getMessageId() {
        return messageId;
    }

    @Override
    public CharSequence getMessage() {
        return message;
    }

    @Override
    public Integer getPositiveButtonTextId() {
        return positiveButtonTextId;
    }

    @Override
    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    @Override
    public Action0 getPositiveAction() {
        return positiveAction;
    }

    @Override
    public Integer getNegativeButtonTextId() {
        return negativeButtonTextId;
    }

    @Override
    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    @Override
    public Action0 getNegativeAction() {
        return negativeAction;
    }

    @Override
    public Boolean getCancelOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    @Override
    public Boolean getCancelable() {
        return cancelable;
    }

    @Override
    public Action0 getOnCancelAction() {
        return onCancelAction;
    }

    @Override
    public Boolean getShouldEnableHyperlinks() {
        return shouldEnableHyperlinks;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Integer getViewId() {
        return viewId;
    }

    @Override
    public Action0 getOnDismissAction() {
        return onDismissAction;
    }

    @Override
    public Boolean getPositiveButtonBold() {
        return positiveButtonBold;
    }

    @Override
    public CharSequence getErrorCodeText() { return errorCodeText; }

    /**
     * Concatenates every field in declaration order. A null field prints as the text null through
     * string concatenation, and Views and actions print through their own toString.
     */
    @Override
    public String toString() {
        return "DialogInfo{"
                + "titleId=" + titleId
                + ", title=" + title
                + ", messageId=" + messageId
                + ", message=" + message
                + ", positiveButtonTextId=" + positiveButtonTextId
                + ", positiveButtonText=" + positiveButtonText
                + ", positiveAction=" + positiveAction
                + ", negativeButtonTextId=" + negativeButtonTextId
                + ", negativeButtonText=" + negativeButtonText
                + ", negativeAction=" + negativeAction
                + ", cancelOnTouchOutside=" + cancelOnTouchOutside
                + ", cancelable=" + cancelable
                + ", onCancelAction=" + onCancelAction
                + ", shouldEnableHyperlinks=" + shouldEnableHyperlinks
                + ", view=" + view
                + ", viewId=" + viewId
                + ", onDismissAction=" + onDismissAction
                + ", positiveButtonBold=" + positiveButtonBold
                + ", errorCodeText=" + errorCodeText
                + "}";
    }

    /**
     * Accepts any DialogInfo, not only DialogInfoValue, and reads the other side through its
     * getters. A field pair matches when both sides are null or when this side's equals returns
     * true. The && chain stops at the first mismatch, so later getters on the other object are not
     * called.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any of the nineteen field comparisons run.
        if (o == this) {
            return true;
        }
        // Anything that is not a DialogInfo falls through to false, and so does null, because
        // instanceof is false for null.
        if (o instanceof DialogInfo) {
            DialogInfo that = (DialogInfo) o;
            return (this.titleId == null ? that.getTitleId() == null : this.titleId.equals(that.getTitleId()))
                    && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && (this.messageId == null ? that.getMessageId() == null : this.messageId.equals(that.getMessageId()))
                    && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
                    && (this.positiveButtonTextId == null ? that.getPositiveButtonTextId() == null : this.positiveButtonTextId.equals(that.getPositiveButtonTextId()))
                    && (this.positiveButtonText == null ? that.getPositiveButtonText() == null : this.positiveButtonText.equals(that.getPositiveButtonText()))
                    && (this.positiveAction == null ? that.getPositiveAction() == null : this.positiveAction.equals(that.getPositiveAction()))
                    && (this.negativeButtonTextId == null ? that.getNegativeButtonTextId() == null : this.negativeButtonTextId.equals(that.getNegativeButtonTextId()))
                    && (this.negativeButtonText == null ? that.getNegativeButtonText() == null : this.negativeButtonText.equals(that.getNegativeButtonText()))
                    && (this.negativeAction == null ? that.getNegativeAction() == null : this.negativeAction.equals(that.getNegativeAction()))
                    && (this.cancelOnTouchOutside == null ? that.getCancelOnTouchOutside() == null : this.cancelOnTouchOutside.equals(that.getCancelOnTouchOutside()))
                    && (this.cancelable == null ? that.getCancelable() == null : this.cancelable.equals(that.getCancelable()))
                    && (this.onCancelAction == null ? that.getOnCancelAction() == null : this.onCancelAction.equals(that.getOnCancelAction()))
                    && (this.shouldEnableHyperlinks == null ? that.getShouldEnableHyperlinks() == null : this.shouldEnableHyperlinks.equals(that.getShouldEnableHyperlinks()))
                    && (this.view == null ? that.getView() == null : this.view.equals(that.getView()))
                    && (this.viewId == null ? that.getViewId() == null : this.viewId.equals(that.getViewId()))
                    && (this.onDismissAction == null ? that.getOnDismissAction() == null : this.onDismissAction.equals(that.getOnDismissAction()))
                    && (this.positiveButtonBold == null ? that.getPositiveButtonBold() == null : this.positiveButtonBold.equals(that.getPositiveButtonBold()))
                    && (this.errorCodeText == null ? that.getErrorCodeText() == null : this.errorCodeText.equals(that.getErrorCodeText()));
        }
        return false;
    }

    /**
     * Folds the same nineteen fields that equals compares, in declaration order, and a null field
     * contributes 0. Two DialogInfoValue instances that are equal under equals therefore produce
     * the same hash.
     */
    @Override
    public int hashCode() {
        // Seeds the hash with the multiplier XOR the first field's hash. With titleId 5, which
        // hashes to 5 as an Integer, the start is 1000003 ^ 5 = 1000006. With titleId null, the
        // start is 1000003.
        int h = 1000003 ^ ((titleId == null) ? 0 : titleId.hashCode());
        // Each multiply-then-XOR step makes a field's position count, so swapping the values of
        // two same-typed fields changes the result. Overflow wraps silently under Java int
        // arithmetic and throws nothing.
        h *= 1000003;
        h ^= ((title == null) ? 0 : title.hashCode());
        h *= 1000003;
        h ^= ((messageId == null) ? 0 : messageId.hashCode());
        h *= 1000003;
        h ^= ((message == null) ? 0 : message.hashCode());
        h *= 1000003;
        h ^= ((positiveButtonTextId == null) ? 0 : positiveButtonTextId.hashCode());
        h *= 1000003;
        h ^= ((positiveButtonText == null) ? 0 : positiveButtonText.hashCode());
        h *= 1000003;
        h ^= ((positiveAction == null) ? 0 : positiveAction.hashCode());
        h *= 1000003;
        h ^= ((negativeButtonTextId == null) ? 0 : negativeButtonTextId.hashCode());
        h *= 1000003;
        h ^= ((negativeButtonText == null) ? 0 : negativeButtonText.hashCode());
        h *= 1000003;
        h ^= ((negativeAction == null) ? 0 : negativeAction.hashCode());
        h *= 1000003;
        h ^= ((cancelOnTouchOutside == null) ? 0 : cancelOnTouchOutside.hashCode());
        h *= 1000003;
        h ^= ((cancelable == null) ? 0 : cancelable.hashCode());
        h *= 1000003;
        h ^= ((onCancelAction == null) ? 0 : onCancelAction.hashCode());
        h *= 1000003;
        h ^= ((shouldEnableHyperlinks == null) ? 0 : shouldEnableHyperlinks.hashCode());
        h *= 1000003;
        h ^= ((view == null) ? 0 : view.hashCode());
        h *= 1000003;
        h ^= ((viewId == null) ? 0 : viewId.hashCode());
        h *= 1000003;
        h ^= ((onDismissAction == null) ? 0 : onDismissAction.hashCode());
        h *= 1000003;
        h ^= ((positiveButtonBold == null) ? 0 : positiveButtonBold.hashCode());
        h *= 1000003;
        // errorCodeText is mixed in last. A new field needs a step here and a clause in equals, or
        // values that compare equal could hash differently.
        h ^= ((errorCodeText == null) ? 0 : errorCodeText.hashCode());
        return h;
    }

    /**
     * Returns a new ValueBuilder preloaded from this value. Later setter calls on that builder
     * leave this instance unchanged, since its fields are final.
     */
    @Override
    public Builder toBuilder() {
        return new ValueBuilder(this);
    }

    /**
     * Mutable and unvalidated. Each build() call makes a new DialogInfoValue from the current
     * fields, so setter calls after a build do not reach values already built, and one builder can
     * produce several values.
     */
    static final class ValueBuilder extends Builder {

        private Integer titleId;
        private CharSequence title;
        private Integer messageId;
        private CharSequence message;
        private Integer positiveButtonTextId;
        private String positiveButtonText;
        private Action0 positiveAction;
        private Integer negativeButtonTextId;
        private String negativeButtonText;
        private Action0 negativeAction;
        private Boolean cancelOnTouchOutside;
        private Boolean cancelable;
        private Action0 onCancelAction;
        private Boolean shouldEnableHyperlinks;
        private View view;
        private Integer viewId;
        private Action0 onDismissAction;
        private Boolean positiveButtonBold;
        private CharSequence errorCodeText;

        /**
         * Used by DialogInfo.builder(). Every field starts null, so a build() right away yields a
         * DialogInfo whose getters all return null.
         */
        ValueBuilder() {
        }

        /**
         * Reads through the DialogInfo getters rather than fields, so any DialogInfo
         * implementation can be the source. Reference fields are shared with the source, not
         * copied.
         */
        private ValueBuilder(DialogInfo source) {
            this.titleId = source.getTitleId();
            this.title = source.getTitle();
            this.messageId = source.getMessageId();
            this.message = source.getMessage();
            this.positiveButtonTextId = source.getPositiveButtonTextId();
            this.positiveButtonText = source.getPositiveButtonText();
            this.positiveAction = source.getPositiveAction();
            this.negativeButtonTextId = source.getNegativeButtonTextId();
            this.negativeButtonText = source.getNegativeButtonText();
            this.negativeAction = source.getNegativeAction();
            this.cancelOnTouchOutside = source.getCancelOnTouchOutside();
            this.cancelable = source.getCancelable();
            this.onCancelAction = source.getOnCancelAction();
            this.shouldEnableHyperlinks = source.getShouldEnableHyperlinks();
            this.view = source.getView();
            this.viewId = source.getViewId();
            this.onDismissAction = source.getOnDismissAction();
            this.positiveButtonBold = source.getPositiveButtonBold();
            this.errorCodeText = source.getErrorCodeText();
        }

        /**
         * Each setter overwrites its field, takes null to clear it and returns this for chaining.
         * When a field is set twice, the last call wins.
         */
        @Override
        public Builder setTitleId(Integer titleId) {
            this.titleId = titleId;
            return this;
        }

        @Override
        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        @Override
        public Builder setMessageId(Integer messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        @Override
        public Builder setPositiveButtonTextId(Integer positiveButtonTextId) {
            this.positiveButtonTextId = positiveButtonTextId;
            return this;
        }

        @Override
        public Builder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        @Override
        public Builder setPositiveAction(Action0 positiveAction) {
            this.positiveAction = positiveAction;
            return this;
        }

        @Override
        public Builder setNegativeButtonTextId(Integer negativeButtonTextId) {
            this.negativeButtonTextId = negativeButtonTextId;
            return this;
        }

        @Override
        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        @Override
        public Builder setNegativeAction(Action0 negativeAction) {
            this.negativeAction = negativeAction;
            return this;
        }

        @Override
        public Builder setCancelOnTouchOutside(Boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        @Override
        public Builder setCancelable(Boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @Override
        public Builder setOnCancelAction(Action0 onCancelAction) {
            this.onCancelAction = onCancelAction;
            return this;
        }

        @Override
        public Builder setShouldEnableHyperlinks(Boolean shouldEnableHyperlinks) {
            this.shouldEnableHyperlinks = shouldEnableHyperlinks;
            return this;
        }

        /**
         * The View set here and viewId are separate fields. When both are set, DialogPresenter
         * inflates viewId and ignores this View.
         */
        @Override
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * When this is non-null, DialogPresenter resolves the message to text and appends this
         * after a newline, instead of passing the message id to the dialog.
         */
        @Override
        public Builder setErrorCodeText(CharSequence errorCodeText) {
            this.errorCodeText = errorCodeText;
            return this;
        }

        /**
         * The argument order mirrors the constructor one for one. The adjacent Booleans
         * cancelOnTouchOutside and cancelable would still compile if swapped, so a reorder there
         * fails silently rather than at compile time.
         */
        @Override
        public DialogInfo build() {
            return new DialogInfoValue(
                    this.titleId,
                    this.title,
                    this.messageId,
                    this.message,
                    this.positiveButtonTextId,
                    this.positiveButtonText,
                    this.positiveAction,
                    this.negativeButtonTextId,
                    this.negativeButtonText,
                    this.negativeAction,
                    this.cancelOnTouchOutside,
                    this.cancelable,
                    this.onCancelAction,
                    this.shouldEnableHyperlinks,
                    this.view,
                    this.viewId,
                    this.onDismissAction,
                    this.positiveButtonBold,
                    this.errorCodeText);
        }
    }

}
