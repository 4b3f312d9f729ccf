/*
 * Stateless singleton rx Func1 that casts its argument to Boolean, passes it to
 * PermissionScreenPresenter.check and returns the same value.
 */
package com.peltara.permissions.view;

import rx.functions.Func1;

public final class BooleanChecker implements Func1 {
    public static final BooleanChecker INSTANCE = new BooleanChecker();

    private BooleanChecker() {}

    @Override
    public final Object call(Object value) {
        Boolean b = (Boolean) value;
        PermissionScreenPresenter.check(b);
        return b;
    }
}
