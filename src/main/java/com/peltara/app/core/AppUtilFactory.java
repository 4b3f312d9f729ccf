/*
 * Supplies an AppPackageHelper through AppModule.provideAppUtil, using the Application taken from
 * its provider on each get().
 */
package com.peltara.app.core;

import android.app.Application;

import com.peltara.androidcommons.util.AppPackageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilFactory implements Factory<AppPackageHelper> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppUtilFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AppUtilFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppUtilFactory(module, applicationProvider);
  }

  /**
   * AppModule builds the helper with new, so the check never trips with that implementation. Each
   * get() therefore yields a distinct instance.
   */
  public static AppPackageHelper provideAppUtil(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAppUtil(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppPackageHelper get() {
    return provideAppUtil(module, applicationProvider.get());
  }
}
