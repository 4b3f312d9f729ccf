/*
 * Casts its two arguments to Intent and Long, passes both to Presenter.putTimestamp and returns
 * the same Intent; other argument types throw ClassCastException.
 */
package com.peltara.plugin.ui.common.presentation.launch;

import android.content.Intent;

import rx.functions.Func2;

public final class IntentTimestampFunc implements Func2 {
    public static final IntentTimestampFunc INSTANCE = new IntentTimestampFunc();

    private IntentTimestampFunc() {
    }

    @Override
    public final Object call(Object obj, Object timestamp) {
        Intent intent = (Intent) obj;
        Presenter.putTimestamp(intent, (Long) timestamp);
        return intent;
    }
}
