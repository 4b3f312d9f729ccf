/*
 * Builds AppIconLoader instances for Dagger by taking one value from each of four providers and
 * passing them to the constructor. Every get() call queries each provider again and constructs a
 * fresh loader, so each returned loader starts with its own empty icon cache.
 */
package com.peltara.threatinfo.ui;

import com.peltara.feature.ui.threatinfo.view.DefaultIconProvider;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppIconLoaderFactory implements Factory<AppIconLoader> {
  private final Provider<Application> applicationProvider;
  private final Provider<DefaultIconProvider> defaultIconsProvider;
  private final Provider<AppIconLoader.DrawableResolver> drawableResolverProvider;
  private final Provider<PackageManager> packageManagerProvider;

    public AppIconLoaderFactory(
      Provider<Application> applicationProvider,
      Provider<DefaultIconProvider> defaultIconsProvider,
      Provider<AppIconLoader.DrawableResolver> drawableResolverProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultIconsProvider = defaultIconsProvider;
    this.drawableResolverProvider = drawableResolverProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public AppIconLoader get() {
    return new AppIconLoader(applicationProvider.get(), defaultIconsProvider.get(), drawableResolverProvider.get(), packageManagerProvider.get());
  }

    /**
     * Equivalent to the constructor: it only stores the providers and calls none of them, so no
     * dependency is resolved until get() runs.
     */
    public static AppIconLoaderFactory create(Provider<Application> applicationProvider, Provider<DefaultIconProvider> defaultIconsProvider, Provider<AppIconLoader.DrawableResolver> drawableResolverProvider, Provider<PackageManager> packageManagerProvider) {
        return new AppIconLoaderFactory(applicationProvider, defaultIconsProvider, drawableResolverProvider, packageManagerProvider);
  }
}
