/*
 * Stateless singleton FuncN that returns its argument array as is, so combineLatest emits the raw
 * Object[] of latest values.
 */
package com.peltara.t.cursor;

import rx.functions.FuncN;

public final class ArrayIdentityFunc implements FuncN {
    public static final ArrayIdentityFunc INSTANCE = new ArrayIdentityFunc();

    private ArrayIdentityFunc() {}

    @Override
    public final Object call(Object[] o) { return o;}
}
