/*
 * Supplies the app name string resource id from AppModule, boxed as an Integer by get.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;

public final class AppNameFactory implements Factory<Integer> {
  private final AppModule module;

  public AppNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideAppName(module);
  }

  public static AppNameFactory create(AppModule module) {
    return new AppNameFactory(module);
  }

  /**
   * No null check is needed, as the module returns a primitive int.
   */
  public static int provideAppName(AppModule instance) {
    return instance.provideAppNameResId();
  }
}
