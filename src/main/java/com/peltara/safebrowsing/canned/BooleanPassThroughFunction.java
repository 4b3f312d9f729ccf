/*
 * Wraps the listener's static passThrough as a raw RxJava Func1, so filter keeps only emissions
 * that are true; one shared instance serves every caller.
 */
package com.peltara.safebrowsing.canned;

import rx.functions.Func1;

// Filter function that passes each emitted Boolean through unchanged.
public final class BooleanPassThroughFunction implements Func1 {

    public static final BooleanPassThroughFunction INSTANCE = new BooleanPassThroughFunction();

    private BooleanPassThroughFunction() {
    }

    @Override
    public final Object call(Object value) {
        return SafeBrowsingCannedTestTriggerListener.passThrough((Boolean) value);
    }
}
