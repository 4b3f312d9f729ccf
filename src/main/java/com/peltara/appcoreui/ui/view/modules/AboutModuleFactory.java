/*
 * Supplies the AboutScreenModel by calling AboutModule.provideAboutConfig through a null-checking
 * static helper.
 */
package com.peltara.appcoreui.ui.view.modules;

import com.peltara.plugin.ui.common.aboutscreen.AboutScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModuleFactory implements Factory<AboutScreenModel> {
  private final AboutModule module;

  public AboutModuleFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutScreenModel get() {
    // Delegates on each call, so every get builds a new model.
    return proxyProvideAboutConfig(module);
  }

  public static AboutModuleFactory create(AboutModule module) {
    return new AboutModuleFactory(module);
  }

  public static AboutScreenModel proxyProvideAboutConfig(AboutModule instance) {
    // Throws with the given message if provideAboutConfig returns null.
    return Preconditions.checkNotNull(instance.provideAboutConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
