/*
 * Exposes an AboutPanel under the AboutScreenUiModel type: get asks the panel provider for an
 * instance and passes it, with the module, to the static provideAboutScreenUiModel.
 */
package com.peltara.di.providers;

import com.peltara.attsb.about.AboutPanel;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutScreenUiModelFactory implements Factory<AboutScreenUiModel> {
    private final ProvidersModule module;
    private final Provider<AboutPanel> provider;

    public AboutScreenUiModelFactory(ProvidersModule providersModule, Provider<AboutPanel> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static AboutScreenUiModelFactory create(ProvidersModule providersModule, Provider<AboutPanel> provider) {
        return new AboutScreenUiModelFactory(providersModule, provider);
    }

    public static AboutScreenUiModel provideAboutScreenUiModel(ProvidersModule providersModule, AboutPanel aboutPanel) {
        providersModule.asAboutScreenUiModel(aboutPanel);
        Preconditions.checkNotNull(aboutPanel, "Cannot return null from a non-@Nullable @Provides method");
        return aboutPanel;
    }

    @Override
    public AboutScreenUiModel get() {
        return provideAboutScreenUiModel(this.module, this.provider.get());
    }
}
