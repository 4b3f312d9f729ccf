/*
 * Supplies AppPackageHelper through AppModule.provideProcessUtil. This is a second binding for the
 * same type, which AppUtilFactory also supplies through provideAppUtil.
 */
package com.peltara.app.core;

import android.app.Application;

import com.peltara.androidcommons.util.AppPackageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessUtilFactory implements Factory<AppPackageHelper> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ProcessUtilFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ProcessUtilFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ProcessUtilFactory(module, applicationProvider);
  }

  /**
   * Both module methods build AppPackageHelper from the Application in the same way. This path
   * yields a new instance on each call and rejects null with NullPointerException.
   */
  public static AppPackageHelper provideProcessUtil(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideProcessUtil(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppPackageHelper get() {
    return provideProcessUtil(module, applicationProvider.get());
  }
}
