/*
 * Builds a HealthEventSender through AppModule.provideBuildSettings(). Only the static helper
 * exists, and a null result throws NullPointerException.
 */
package com.att.wifivpn.application;

import com.peltara.clienthealth.HealthEventSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsStoreFactory implements Factory<HealthEventSender> {
  public static HealthEventSender provideSettingsStore(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideBuildSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
