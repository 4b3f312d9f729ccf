/*
 * Dagger factory for SecurityWarningActions that is used through one shared instance; get() builds
 * a new stateless SecurityWarningActions on every call and caches nothing.
 */
package com.peltara.appcoreui.ui.view.security.warning;

import dagger.internal.Factory;

public final class SecurityWarningActionsProvider implements Factory<SecurityWarningActions> {
    private static final SecurityWarningActionsProvider INSTANCE = new SecurityWarningActionsProvider();

    @Override
    public SecurityWarningActions get() {
        return new SecurityWarningActions();
    }

    public static SecurityWarningActionsProvider getInstance() {
        return INSTANCE;
    }
}
