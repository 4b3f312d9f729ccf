/*
 * Pass-through Func1 singleton: casts each item to Boolean, hands it to
 * NetworkSecurityController.validate and returns it unchanged; non-Boolean items throw
 * ClassCastException.
 */
package com.peltara.networksecurity.factory.rx;

import rx.functions.Func1;

public final class BooleanValidator implements Func1 {

    private BooleanValidator() {}

    @Override
    public final Object call(Object o) {
        Boolean it = (Boolean) o;
        NetworkSecurityController.validate(it);
        return it;
    }

    public static final BooleanValidator INSTANCE = new BooleanValidator();
}
