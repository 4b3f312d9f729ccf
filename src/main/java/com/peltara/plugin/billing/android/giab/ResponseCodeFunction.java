/*
 * Stateless singleton Func2 that passes each throwable and integer to
 * InAppBillingResponseHandler.onRetryAttempt and returns the integer unchanged.
 */
package com.peltara.plugin.billing.android.giab;

import rx.functions.Func2;

public final class ResponseCodeFunction implements Func2<Throwable, Integer, Integer> {
    public static final ResponseCodeFunction INSTANCE = new ResponseCodeFunction();

    private ResponseCodeFunction() {
    }

    @Override
    public final Integer call(Throwable throwable, Integer integer) {
        InAppBillingResponseHandler.onRetryAttempt(throwable, integer);
        return integer;
    }
}
