/*
 * Exposes the FlagsEnabledState from its provider as the DrawerMenuUiModel: get passes the
 * provider's instance and the stored module to the static provideDrawerMenuUiModel.
 */
package com.peltara.di.providers;

import com.peltara.attsb.flags.enabled.FlagsEnabledState;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawerMenuUiModelFactory implements Factory<DrawerMenuUiModel> {
    private final ProvidersModule module;
    /**
     * Queried once per get call.
     */
    private final Provider<FlagsEnabledState> provider;

    public DrawerMenuUiModelFactory(ProvidersModule providersModule, Provider<FlagsEnabledState> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static DrawerMenuUiModelFactory create(ProvidersModule providersModule, Provider<FlagsEnabledState> provider) {
        return new DrawerMenuUiModelFactory(providersModule, provider);
    }

    public static DrawerMenuUiModel provideDrawerMenuUiModel(ProvidersModule providersModule, FlagsEnabledState flagsEnabledState) {
        providersModule.asDrawerMenuUiModel(flagsEnabledState);
        Preconditions.checkNotNull(flagsEnabledState, "Cannot return null from a non-@Nullable @Provides method");
        return flagsEnabledState;
    }

    @Override
    public DrawerMenuUiModel get() {
        return provideDrawerMenuUiModel(this.module, this.provider.get());
    }
}
