/*
 * Supplies the SecureStore from DevicePreferencesModule. get() takes the Application from its
 * provider and passes it, with the module, to a static helper. Each call produces a new
 * SecureStore, because the module method constructs one every time.
 */
package com.peltara.telephony;

import android.app.Application;

import com.peltara.t.secure.SecureStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicePreferencesModule_Factory implements Factory<SecureStore> {
  private final DevicePreferencesModule module;

  private final Provider<Application> applicationProvider;

  public DevicePreferencesModule_Factory(DevicePreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DevicePreferencesModule_Factory create(DevicePreferencesModule module,
      Provider<Application> applicationProvider) {
    return new DevicePreferencesModule_Factory(module, applicationProvider);
  }

  public static SecureStore providePreferences(DevicePreferencesModule instance,
      Application application) {
    // A null from the module method raises NullPointerException with this message, since the
    // binding is not nullable; the module always returns a new object.
    return Preconditions.checkNotNull(instance.providePreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SecureStore get() {
    return providePreferences(module, applicationProvider.get());
  }
}
