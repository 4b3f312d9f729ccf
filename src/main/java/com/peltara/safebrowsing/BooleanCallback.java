package com.peltara.safebrowsing;

import k.p.p;

/**
 * Stateless singleton. It passes the Boolean to SafeBrowsingState.check and returns it unchanged.
 * Non-Boolean input fails the cast.
 */
public final class BooleanCallback implements p {
    public static final BooleanCallback INSTANCE = new BooleanCallback();

    private BooleanCallback() {}

    @Override
    public final Object a(Object response) {
        Boolean enabled = (Boolean) response;
        SafeBrowsingState.check(enabled);
        return enabled;
    }
}
