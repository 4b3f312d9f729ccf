/*
 * Dagger factory for the ThreatWarningView binding. get() asks the module's getContext for its
 * stored activity, so the warning view is the same activity that the module holds.
 */
package com.peltara.appcoreui.ui.view.security.warning;

import com.peltara.threat.warning.ui.ThreatWarningView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityWarningContextFactory implements Factory<ThreatWarningView> {
    private final SecurityWarningModule module;

    public SecurityWarningContextFactory(SecurityWarningModule module) {
        this.module = module;
    }

    @Override
    public ThreatWarningView get() {
        return provideContext(module);
    }

    public static SecurityWarningContextFactory create(SecurityWarningModule module) {
        return new SecurityWarningContextFactory(module);
    }

    public static ThreatWarningView provideContext(SecurityWarningModule instance) {
        ThreatWarningView proxyResult = instance.getContext();
        // Throws a NullPointerException with this message if the module was built with a null
        // activity.
        return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    }
}
