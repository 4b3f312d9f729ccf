package com.peltara.plugin.account.internal;

import rx.functions.Func1;

/**
 * No-op function which just emits the same boolean it was
 * called with.
 */
public final class AccountBooleanFunction implements Func1 {

    public static final AccountBooleanFunction INSTANCE = new AccountBooleanFunction();

    private AccountBooleanFunction() {}

    @Override
    public final Object call(Object o) {
        Boolean bool = (Boolean) o;
        AccountInitializer.passThrough(bool);
        return bool;
    }
}
