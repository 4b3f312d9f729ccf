/*
 * Supplies the system TelephonyManager; get() reads the Application from its provider and
 * delegates to the static provide method with the held AppModule.
 */
package com.peltara.app.core;

import android.app.Application;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelephonyManagerFactory implements Factory<TelephonyManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public TelephonyManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static TelephonyManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new TelephonyManagerFactory(module, applicationProvider);
  }

  /**
   * The module casts the result of getSystemService; a null lookup throws NullPointerException
   * here, so consumers receive a non-null manager.
   */
  public static TelephonyManager provideTelephonyManager(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideTelephonyManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(module, applicationProvider.get());
  }
}
