/*
 * Singleton RxJava Func1 that returns its Boolean unchanged by delegating to
 * ForcedUpdateIntroController.passThrough.
 */
package com.peltara.plugin.ui.forcedupdate.flow;

import rx.functions.Func1;

public final class IdentityBooleanFunc implements Func1<Boolean, Boolean> {
    public static final IdentityBooleanFunc INSTANCE = new IdentityBooleanFunc();

    private IdentityBooleanFunc() {
    }

    @Override
    public final Boolean call(Boolean aBoolean) {
        return ForcedUpdateIntroController.passThrough(aBoolean);
    }
}
