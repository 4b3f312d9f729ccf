/*
 * Supplies the system AccessibilityManager to the graph. Each get() takes the Application from its
 * provider and passes it, with the held AppModule, to the static provide method, which asks the
 * module for the service and rejects a null result.
 */
package com.peltara.app.core;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessibilityManagerFactory implements Factory<AccessibilityManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AccessibilityManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AccessibilityManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AccessibilityManagerFactory(module, applicationProvider);
  }

  /**
   * Used by get() and by callers that already hold the module and Application; a null from
   * getSystemService raises NullPointerException here rather than reaching the class that receives
   * it.
   */
  public static AccessibilityManager provideAccessibilityManager(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideAccessibilityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccessibilityManager get() {
    return provideAccessibilityManager(module, applicationProvider.get());
  }
}
