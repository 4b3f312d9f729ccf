package com.peltara.features.wifisecurity.ui.status.dialog.notification;

import rx.functions.Func1;

/**
 * An RxJava {@link Func1} that passes each Boolean to
 * {@link WifiSecurityNotification#requireTrue} and returns it unchanged.
 */
public final class RequireTrueFunction implements Func1 {
    public static final RequireTrueFunction INSTANCE = new RequireTrueFunction();

    private RequireTrueFunction() {
    }

    @Override
    public final Object call(Object o) {
        // A non-Boolean input throws ClassCastException here. After the check, the value is
        // returned unchanged.
        Boolean bool = (Boolean) o;
        WifiSecurityNotification.requireTrue(bool);
        return bool;
    }
}
