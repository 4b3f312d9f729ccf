/*
 * Produces a SafetyNetChecker from AppModule.provideSafetyNetChecker, using the Application that
 * the injected provider yields. Nothing is cached, so every get() builds through the module again.
 */
package com.att.wifivpn.application;

import android.app.Application;

import com.peltara.safetynet.SafetyNetChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationFactory implements Factory<SafetyNetChecker> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public NotificationFactory(AppModule appModule, Provider<Application> provider) {
    module = appModule;
    applicationProvider = provider;
  }

  public static NotificationFactory create(AppModule appModule, Provider<Application> provider) {
    return new NotificationFactory(appModule, provider);
  }

  /**
   * A null checker from the module throws NullPointerException.
   */
  public static SafetyNetChecker provideNotifier(AppModule appModule, Application application) {
    return Preconditions.checkNotNull(appModule.provideSafetyNetChecker(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SafetyNetChecker get() {
    // The Application is fetched from its provider on every get(), before the module is called.
    return provideNotifier(module, applicationProvider.get());
  }
}
