/*
 * Declares two methods that take a positive action and a cancel action, one of them also a boolean
 * flag, and return a DialogInfo.
 */
package com.peltara.plugin.ui.common.home.dialog;

import rx.functions.Action0;

/**
 * Builder for common {@link DialogInfo}
 */
public class DialogInfoFactory {

    public DialogInfo create(Action0 positiveAction,
                             Action0 cancelAction) {
        throw null;
    }

    public DialogInfo createWithFlag(boolean flag,
                             Action0 positiveAction,
                             Action0 cancelAction) {
        throw null;
    }
}
