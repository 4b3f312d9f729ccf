/*
 * Dagger factory for the device-admin SharedPreferences. It passes the Application from its
 * provider to the module, which opens a private preferences file.
 */
package com.peltara.y0.n.k0.deviceadmin;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DeviceAdminModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(DeviceAdminModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved on each get(), and the module opens the preferences file again
    // each time.
    return proxyProvideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesFactory create(DeviceAdminModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(DeviceAdminModule instance,
      Application app) {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
