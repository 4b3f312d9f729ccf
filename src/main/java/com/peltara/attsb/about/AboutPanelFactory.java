package com.peltara.attsb.about;

import com.peltara.plugin.ui.common.aboutscreen.AboutScreenModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPanelFactory implements Factory<AboutPanel> {
  private final Provider<AboutScreenModel> contentProvider;

  public AboutPanelFactory(Provider<AboutScreenModel> contentProvider) {
    this.contentProvider = contentProvider;
  }

  /**
   * Nothing is cached. Each get() builds a new AboutPanel around a model freshly pulled from
   * contentProvider.
   */
  @Override
  public AboutPanel get() {
    return new AboutPanel(contentProvider.get());
  }

  public static AboutPanelFactory create(Provider<AboutScreenModel> contentProvider) {
    return new AboutPanelFactory(contentProvider);
  }
}
