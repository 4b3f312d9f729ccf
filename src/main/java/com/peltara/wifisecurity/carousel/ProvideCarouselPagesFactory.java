/*
 * Supplies the Wi-Fi security carousel page list by taking an Activity from its Provider and
 * passing it to CarouselPagesModule.carouselPages. Each get() builds three new page objects bound
 * to that Activity, so the list holds references to it.
 */
package com.peltara.wifisecurity.carousel;

import android.app.Activity;

import com.peltara.plugin.ui.common.carousel.CarouselPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class ProvideCarouselPagesFactory implements Factory<List<CarouselPage>> {
  private final CarouselPagesModule module;

  private final Provider<Activity> activityProvider;

  public ProvideCarouselPagesFactory(CarouselPagesModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public List<CarouselPage> get() {
    return proxyCarouselPages(module, activityProvider.get());
  }

  public static ProvideCarouselPagesFactory create(CarouselPagesModule module, Provider<Activity> activityProvider) {
    return new ProvideCarouselPagesFactory(module, activityProvider);
  }

  public static List<CarouselPage> proxyCarouselPages(CarouselPagesModule instance, Activity activity) {
    // carouselPages never returns null, so this check does not fire; the list always has exactly
    // three entries.
    return Preconditions.checkNotNull(instance.carouselPages(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
