/*
 * Offers only a static method that returns AppModule.provideAppSettings as a LogManagerUiData,
 * throwing NullPointerException on null.
 */
package com.att.wifivpn.application;

import com.peltara.feedback.LogManagerUiData;

import dagger.internal.Preconditions;

public final class ProvideZ0Factory {
  public static LogManagerUiData provideZ0(AppModule component) {
    LogManagerUiData instance = component.provideAppSettings();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
