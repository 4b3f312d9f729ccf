package com.att.wifivpn.application;

import com.peltara.settings.AppSettings;

import dagger.internal.Preconditions;

/**
 * There is no Factory or instance; generated code calls provideZ0 directly.
 */
public final class ProvideZ0Factory {
  public static AppSettings provideZ0(AppModule component) {
    AppSettings instance = component.provideAppSettings();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
