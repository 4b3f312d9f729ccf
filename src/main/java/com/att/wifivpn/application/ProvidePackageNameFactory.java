/*
 * Provides the package name String from AppModule.getPackageName and rejects null.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePackageNameFactory implements Factory<String> {
  private final AppModule component;

  public ProvidePackageNameFactory(AppModule component) {
    this.component = component;
  }

  public static ProvidePackageNameFactory create(AppModule component) {
    return new ProvidePackageNameFactory(component);
  }

  public static String providePackageName(AppModule component) {
    String instance = component.getPackageName();
    // An empty name would pass this check; only null throws.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public String get() {
    return providePackageName(component);
  }
}
