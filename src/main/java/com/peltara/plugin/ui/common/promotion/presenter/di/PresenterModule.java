/*
 * Supplies the About-screen bindings: DefaultAboutScreenUiModel stands in as the
 * AboutScreenUiModel, and it is also passed with a resolver and a candidate set into a new
 * ActiveConfigurationSelector.
 */
package com.peltara.plugin.ui.common.promotion.presenter.di;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenUiModel;
import com.peltara.plugin.ui.common.aboutscreen.DefaultAboutScreenUiModel;

import java.util.Set;

public class PresenterModule {

    ActiveConfigurationSelector<AboutScreenUiModel> providePresenter(ActiveConfigurationResolver resolver,
                                                                             Set<AboutScreenUiModel> models,
                                                                             DefaultAboutScreenUiModel defaultModel) {

        return new ActiveConfigurationSelector<>(resolver, models, defaultModel);
    }

    /**
     * Returns the argument unchanged, so the interface binding shares whatever instance the
     * default's provider hands out.
     */
    AboutScreenUiModel provideView(DefaultAboutScreenUiModel viewModel) {
        return viewModel;
    }
}
