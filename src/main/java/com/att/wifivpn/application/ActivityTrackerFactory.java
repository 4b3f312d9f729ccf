/*
 * Produces an IdentifierSource from AppModule.provideNullLocation, passing in the Application that
 * the injected provider yields. Each get() resolves the Application again and calls the module
 * again, and nothing is cached here.
 */
package com.att.wifivpn.application;

import android.app.Application;

import com.peltara.identifier.IdentifierSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityTrackerFactory implements Factory<IdentifierSource> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public ActivityTrackerFactory(AppModule appModule, Provider<Application> provider) {
    module = appModule;
    applicationProvider = provider;
  }

  public static ActivityTrackerFactory create(AppModule appModule, Provider<Application> provider) {
    return new ActivityTrackerFactory(appModule, provider);
  }

  public static IdentifierSource provideActivityTracker(AppModule appModule,
      Application application) {
    // The result is held in a local and then checked. A null from the module throws
    // NullPointerException instead of reaching the caller.
    IdentifierSource provideNullLocation = appModule.provideNullLocation(application);
    Preconditions.checkNotNull(provideNullLocation, "Cannot return null from a non-@Nullable @Provides method");
    return provideNullLocation;
  }

  @Override
  public IdentifierSource get() {
    // The provider is asked for the Application before the module call.
    return provideActivityTracker(module, applicationProvider.get());
  }
}
