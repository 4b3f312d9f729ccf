/*
 * Dagger factory for the ThreatWarningTints binding. Each get() takes a SecurityWarningActions
 * from the provider and passes it through the module's provideActions, which returns the same
 * object unchanged.
 */
package com.peltara.appcoreui.ui.view.security.warning;

import com.peltara.threat.warning.ui.ThreatWarningTints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityWarningActionsFactory implements Factory<ThreatWarningTints> {
    private final SecurityWarningModule module;
    /**
     * This provider is queried on every get(), so whether instances are shared depends on it.
     */
    private final Provider<SecurityWarningActions> provider;

    public SecurityWarningActionsFactory(SecurityWarningModule module,
            Provider<SecurityWarningActions> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ThreatWarningTints get() {
        return provideActions(module, provider.get());
    }

    public static SecurityWarningActionsFactory create(SecurityWarningModule module,
            Provider<SecurityWarningActions> provider) {
        return new SecurityWarningActionsFactory(module, provider);
    }

    public static ThreatWarningTints provideActions(SecurityWarningModule instance,
            SecurityWarningActions actions) {
        ThreatWarningTints proxyResult = instance.provideActions(actions);
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so callers always get a non-null value.
        return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    }
}
