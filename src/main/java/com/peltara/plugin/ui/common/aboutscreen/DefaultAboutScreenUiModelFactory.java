/*
 * Dagger factory that builds a new DefaultAboutScreenUiModel on every get(), asking the model
 * provider for an AboutScreenModel each time. create() is a static form of the constructor.
 */
package com.peltara.plugin.ui.common.aboutscreen;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultAboutScreenUiModelFactory implements Factory<DefaultAboutScreenUiModel> {
    private final Provider<AboutScreenModel> modelProvider;

    public DefaultAboutScreenUiModelFactory(Provider<AboutScreenModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public DefaultAboutScreenUiModel get() {
        return new DefaultAboutScreenUiModel(this.modelProvider.get());
    }

    public static DefaultAboutScreenUiModelFactory create(Provider<AboutScreenModel> modelProvider) {
        return new DefaultAboutScreenUiModelFactory(modelProvider);
    }
}
