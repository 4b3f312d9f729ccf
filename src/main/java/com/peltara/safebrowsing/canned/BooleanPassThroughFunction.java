package com.peltara.safebrowsing.canned;

import k.p.p;

// Filter function that passes each emitted Boolean through unchanged.
public final class BooleanPassThroughFunction implements p {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final BooleanPassThroughFunction INSTANCE = new BooleanPassThroughFunction();

    private BooleanPassThroughFunction() {
    }

    @Override
    public final Object a(Object value) {
        // A non-Boolean argument throws ClassCastException, and null comes back as null.
        return SafeBrowsingCannedTestTriggerListener.passThrough((Boolean) value);
    }
}
