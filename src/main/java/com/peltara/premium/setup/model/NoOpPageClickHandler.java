/*
 * Shared PageClickHandler whose onClick does nothing; the private constructor keeps INSTANCE the
 * only instance.
 */
package com.peltara.premium.setup.model;

public final class NoOpPageClickHandler implements PageClickHandler {
    public static final NoOpPageClickHandler INSTANCE = new NoOpPageClickHandler();
    private NoOpPageClickHandler() {}

    @Override
    public void onClick() {
    }
}
