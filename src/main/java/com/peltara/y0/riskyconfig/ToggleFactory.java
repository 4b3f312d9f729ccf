/*
 * Dagger factory that supplies a Toggle by passing PasscodeCheckSettings from its provider through
 * ServiceModule.provideToggle, which returns the settings object itself. get() resolves the
 * provider anew on each call, and the static provideToggle does the same for a caller that already
 * holds both arguments.
 */
package com.peltara.y0.riskyconfig;

import com.peltara.riskyconfig.impl.PasscodeCheckSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToggleFactory implements Factory<Toggle> {
    private final ServiceModule module;

    private final Provider<PasscodeCheckSettings> provider;

    public ToggleFactory(ServiceModule module, Provider<PasscodeCheckSettings> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ToggleFactory create(ServiceModule module,
            Provider<PasscodeCheckSettings> provider) {
        return new ToggleFactory(module, provider);
    }

    public static Toggle provideToggle(ServiceModule instance,
            PasscodeCheckSettings passcodeCheckSettings) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideToggle(passcodeCheckSettings), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Toggle get() {
        return provideToggle(module, provider.get());
    }
}
