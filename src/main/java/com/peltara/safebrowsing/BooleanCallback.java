/*
 * Stateless singleton Func1 that casts its input to Boolean, passes it to SafeBrowsingState.check
 * and returns it unchanged.
 */
package com.peltara.safebrowsing;

import rx.functions.Func1;

public final class BooleanCallback implements Func1 {
    public static final BooleanCallback INSTANCE = new BooleanCallback();

    private BooleanCallback() {}

    @Override
    public final Object call(Object response) {
        Boolean enabled = (Boolean) response;
        SafeBrowsingState.check(enabled);
        return enabled;
    }
}
