package com.peltara.attsb.about;

import com.peltara.plugin.ui.common.aboutscreen.AboutScreenModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPanelFactory implements Factory<AboutPanel> {
  private final Provider<AboutScreenModel> aboutScreenModelProvider;

  public AboutPanelFactory(Provider<AboutScreenModel> aboutScreenModelProvider) {
    this.aboutScreenModelProvider = aboutScreenModelProvider;
  }

  /**
   * Nothing is cached. Each get() builds a new AboutPanel around a model freshly pulled from
   * aboutScreenModelProvider.
   */
  @Override
  public AboutPanel get() {
    return new AboutPanel(aboutScreenModelProvider.get());
  }

  public static AboutPanelFactory create(Provider<AboutScreenModel> aboutScreenModelProvider) {
    return new AboutPanelFactory(aboutScreenModelProvider);
  }
}
