/*
 * Dagger factory that shares one factory instance but creates a fresh IntentActions on every get
 * call.
 */
package com.peltara.t.intent;

import dagger.internal.Factory;

public final class IntentActionsFactory implements Factory<IntentActions> {

    private static final IntentActionsFactory INSTANCE = new IntentActionsFactory() ;

    public static IntentActionsFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public IntentActions get() {
        return new IntentActions();
    }
}
