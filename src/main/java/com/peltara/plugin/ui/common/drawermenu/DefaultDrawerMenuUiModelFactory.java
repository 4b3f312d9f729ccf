/*
 * Dagger factory whose get() returns a fresh DefaultDrawerMenuUiModel on each call, while create()
 * always returns the one stateless shared factory.
 */
package com.peltara.plugin.ui.common.drawermenu;

import dagger.internal.Factory;

public final class DefaultDrawerMenuUiModelFactory implements Factory<DefaultDrawerMenuUiModel> {
    private static final DefaultDrawerMenuUiModelFactory INSTANCE = new DefaultDrawerMenuUiModelFactory();

    @Override
    public DefaultDrawerMenuUiModel get() {
        return new DefaultDrawerMenuUiModel();
    }

    public static DefaultDrawerMenuUiModelFactory create() {
        return INSTANCE;
    }
}
