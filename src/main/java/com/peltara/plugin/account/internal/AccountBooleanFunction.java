package com.peltara.plugin.account.internal;

import k.p.p;

/**
 * No-op function which just emits the same boolean it was
 * called with.
 */
public final class AccountBooleanFunction implements p {

    public static final AccountBooleanFunction INSTANCE = new AccountBooleanFunction();

    private AccountBooleanFunction() {}

    @Override
    public final Object a(Object o) {
        Boolean bool = (Boolean) o;
        AccountInitializer.passThrough(bool);
        return bool;
    }
}
