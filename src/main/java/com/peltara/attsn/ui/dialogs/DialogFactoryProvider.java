/*
 * Dagger factory kept as one shared instance; each get() still returns a new DialogFactory, which
 * has no fields.
 */
package com.peltara.attsn.ui.dialogs;

import dagger.internal.Factory;

public final class DialogFactoryProvider implements Factory<DialogFactory> {
    private static final DialogFactoryProvider instance = new DialogFactoryProvider();

    public static DialogFactoryProvider getInstance() {
        return instance;
    }

    @Override
    public DialogFactory get() {
        return new DialogFactory();
    }
}
