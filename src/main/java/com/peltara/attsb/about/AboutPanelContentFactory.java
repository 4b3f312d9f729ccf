/*
 * Supplies the about-screen model by pulling a ProfileMapper from its provider and passing it to
 * AboutPanelContentBuilder.buildContent, which reads the premium and basic tier URLs from it.
 */
package com.peltara.attsb.about;

import com.peltara.vpn.mapper.ProfileMapper;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutPanelContentFactory implements Factory<AboutScreenModel> {
  private final AboutPanelContentBuilder builder;

  private final Provider<ProfileMapper> contentSource;

  public AboutPanelContentFactory(
      AboutPanelContentBuilder builder,
      Provider<ProfileMapper> contentSource) {
    this.builder = builder;
    this.contentSource = contentSource;
  }

  @Override
  public AboutScreenModel get() {
    // The model is rebuilt on every call, so later results reflect what the mapper returns at that
    // time.
    return provideContent(builder, contentSource.get());
  }

  public static AboutPanelContentFactory create(
      AboutPanelContentBuilder builder,
      Provider<ProfileMapper> contentSource) {
    return new AboutPanelContentFactory(builder, contentSource);
  }

  public static AboutScreenModel provideContent(
      AboutPanelContentBuilder instance,
      ProfileMapper contentSource) {
    AboutScreenModel result = instance.buildContent(contentSource);
    // NullPointerException with this message if buildContent returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
