/*
 * Holds one immutable set of dialog settings and gives it value semantics. Every property is a
 * nullable reference, where null means the setting was not given, and the dialog factory skips
 * null values when it builds a dialog. Instances come only from the nested Builder, whose build()
 * passes its current field values to the private constructor in one fixed positional order.
 * equals, hashCode and toString all walk the same eighteen properties in that same order, so equal
 * instances yield equal hashes.
 */
package com.peltara.plugin.ui.common.dialog;

import android.view.View;

import rx.functions.Action0;

/**
 * Final and package-private with a private constructor, so new instances come only from the nested
 * Builder, which callers reach through DialogInfo.builder() and use through the DialogInfo type.
 */
final class AutoValue_DialogInfo extends DialogInfo {

    /**
     * All eighteen fields are final and may be null. The View and CharSequence values are kept as
     * the caller's own references, so later changes to those objects show through this instance.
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
    private final Integer viewId;
    private final Action0 onDismissAction;
    private final Boolean positiveButtonBold;

    /**
     * Arguments are positional and several neighbours share a type (Integer, Boolean, Action0).
     * Reordering them in this constructor or in build() would silently swap values without a
     * compile error.
     */
    private AutoValue_DialogInfo(
            Integer titleId,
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
            Boolean positiveButtonBold) {
        // No argument is checked, so any property may arrive and stay null.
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
    }

    /**
     * Each getter returns the stored reference directly, including null for an unset property. A
     * Boolean or Integer result must be checked for null before unboxing, as DialogFactory does,
     * or unboxing throws NullPointerException.
     */
    @Override
    public Boolean getCancelOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    @Override
    public Boolean getCancelable() {
        return cancelable;
    }

    @Override
    public CharSequence getMessage() {
        return message;
    }

    @Override
    public Integer getMessageId() {
        return messageId;
    }

    @Override
    public Action0 getNegativeAction() {
        return negativeAction;
    }

    @Override
    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    @Override
    public Integer getNegativeButtonTextId() {
        return negativeButtonTextId;
    }

    @Override
    public Action0 getOnCancelAction() {
        return onCancelAction;
    }

    @Override
    public Action0 getOnDismissAction() {
        return onDismissAction;
    }

    @Override
    public Action0 getPositiveAction() {
        return positiveAction;
    }

    @Override
    public Boolean getPositiveButtonBold() {
        return positiveButtonBold;
    }

    @Override
    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    @Override
    public Integer getPositiveButtonTextId() {
        return positiveButtonTextId;
    }

    @Override
    public Boolean getShouldEnableHyperlinks() {
        return shouldEnableHyperlinks;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public Integer getTitleId() {
        return titleId;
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
    public String toString() {
        // Each value prints through string concatenation, so a null property prints as the word
        // null, and a View or Action0 prints whatever its own toString returns.
        return "DialogInfo{titleId=" + titleId + ", title=" + title + ", messageId=" + messageId + ", message=" + message
                + ", positiveButtonTextId=" + positiveButtonTextId + ", positiveButtonText=" + positiveButtonText + ", positiveAction=" + positiveAction
                + ", negativeButtonTextId=" + negativeButtonTextId + ", negativeButtonText=" + negativeButtonText + ", negativeAction=" + negativeAction
                + ", cancelOnTouchOutside=" + cancelOnTouchOutside + ", cancelable=" + cancelable + ", onCancelAction=" + onCancelAction
                + ", shouldEnableHyperlinks=" + shouldEnableHyperlinks + ", view=" + view + ", viewId=" + viewId + ", onDismissAction=" + onDismissAction
                + ", positiveButtonBold=" + positiveButtonBold + "}";
    }

    /**
     * Compares against any DialogInfo through its getters, not only this class. A null property
     * equals only null. The Action0 values and the View compare by their own equals.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check returns early and skips all eighteen comparisons.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to return false.
        if (o instanceof DialogInfo) {
            DialogInfo that = (DialogInfo) o;
            // The && chain stops at the first property that differs. For example, two instances
            // whose titleIds are 5 and 6 fail on the first test, and none of the remaining getters
            // are read.
            return (titleId == null ? that.getTitleId() == null : titleId.equals(that.getTitleId()))
                    && (title == null ? that.getTitle() == null : title.equals(that.getTitle()))
                    && (messageId == null ? that.getMessageId() == null : messageId.equals(that.getMessageId()))
                    && (message == null ? that.getMessage() == null : message.equals(that.getMessage()))
                    && (positiveButtonTextId == null ? that.getPositiveButtonTextId() == null : positiveButtonTextId.equals(that.getPositiveButtonTextId()))
                    && (positiveButtonText == null ? that.getPositiveButtonText() == null : positiveButtonText.equals(that.getPositiveButtonText()))
                    && (positiveAction == null ? that.getPositiveAction() == null : positiveAction.equals(that.getPositiveAction()))
                    && (negativeButtonTextId == null ? that.getNegativeButtonTextId() == null : negativeButtonTextId.equals(that.getNegativeButtonTextId()))
                    && (negativeButtonText == null ? that.getNegativeButtonText() == null : negativeButtonText.equals(that.getNegativeButtonText()))
                    && (negativeAction == null ? that.getNegativeAction() == null : negativeAction.equals(that.getNegativeAction()))
                    && (cancelOnTouchOutside == null ? that.getCancelOnTouchOutside() == null : cancelOnTouchOutside.equals(that.getCancelOnTouchOutside()))
                    && (cancelable == null ? that.getCancelable() == null : cancelable.equals(that.getCancelable()))
                    && (onCancelAction == null ? that.getOnCancelAction() == null : onCancelAction.equals(that.getOnCancelAction()))
                    && (shouldEnableHyperlinks == null ? that.getShouldEnableHyperlinks() == null : shouldEnableHyperlinks.equals(that.getShouldEnableHyperlinks()))
                    && (view == null ? that.getView() == null : view.equals(that.getView()))
                    && (viewId == null ? that.getViewId() == null : viewId.equals(that.getViewId()))
                    && (onDismissAction == null ? that.getOnDismissAction() == null : onDismissAction.equals(that.getOnDismissAction()))
                    && (positiveButtonBold == null ? that.getPositiveButtonBold() == null : positiveButtonBold.equals(that.getPositiveButtonBold()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then
        // XORs in that property's hash, with null contributing 0. With titleId 5, the first step
        // gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. Later multiplications overflow
        // int and wrap around. Because the order is fixed, moving a value to a different property
        // usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= (titleId == null) ? 0 : titleId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (messageId == null) ? 0 : messageId.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (positiveButtonTextId == null) ? 0 : positiveButtonTextId.hashCode();
        h *= 1000003;
        h ^= (positiveButtonText == null) ? 0 : positiveButtonText.hashCode();
        h *= 1000003;
        h ^= (positiveAction == null) ? 0 : positiveAction.hashCode();
        h *= 1000003;
        h ^= (negativeButtonTextId == null) ? 0 : negativeButtonTextId.hashCode();
        h *= 1000003;
        h ^= (negativeButtonText == null) ? 0 : negativeButtonText.hashCode();
        h *= 1000003;
        h ^= (negativeAction == null) ? 0 : negativeAction.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false, so true, false and null (0) each
        // mix in a different value.
        h ^= (cancelOnTouchOutside == null) ? 0 : cancelOnTouchOutside.hashCode();
        h *= 1000003;
        h ^= (cancelable == null) ? 0 : cancelable.hashCode();
        h *= 1000003;
        h ^= (onCancelAction == null) ? 0 : onCancelAction.hashCode();
        h *= 1000003;
        h ^= (shouldEnableHyperlinks == null) ? 0 : shouldEnableHyperlinks.hashCode();
        h *= 1000003;
        // The View and the Action0 values hash through their own hashCode, matching how equals
        // compares them.
        h ^= (view == null) ? 0 : view.hashCode();
        h *= 1000003;
        h ^= (viewId == null) ? 0 : viewId.hashCode();
        h *= 1000003;
        h ^= (onDismissAction == null) ? 0 : onDismissAction.hashCode();
        h *= 1000003;
        h ^= (positiveButtonBold == null) ? 0 : positiveButtonBold.hashCode();
        return h;
    }

    /**
     * A mutable accumulator whose fields all start null and stay null unless a setter assigns
     * them.
     */
    static final class Builder extends DialogInfo.Builder {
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

        /**
         * Stores the reference as given, null included, and returns this builder so calls can
         * chain. A later call replaces the earlier value.
         */
        @Override
        public DialogInfo.Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Each call makes a new instance from the field values at that moment, so the builder can
         * be reused and later setter calls do not alter instances already built. The argument
         * order must match the constructor's parameter order exactly.
         */
        @Override
        public DialogInfo build() {
            return new AutoValue_DialogInfo(
                    titleId,
                    title,
                    messageId,
                    message,
                    positiveButtonTextId,
                    positiveButtonText,
                    positiveAction,
                    negativeButtonTextId,
                    negativeButtonText,
                    negativeAction,
                    cancelOnTouchOutside,
                    cancelable,
                    onCancelAction,
                    shouldEnableHyperlinks,
                    view,
                    viewId,
                    onDismissAction,
                    positiveButtonBold);
        }
    }

}
