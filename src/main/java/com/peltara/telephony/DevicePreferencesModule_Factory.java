package com.peltara.telephony;

import android.app.Application;

import com.peltara.t.secure.SecureStore;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * get() calls the module on every request, so each request yields a new SecureStore.
 */
public final class DevicePreferencesModule_Factory implements e_2<SecureStore> {
  private final DevicePreferencesModule module;

  private final a_2<Application> applicationProvider;

  public DevicePreferencesModule_Factory(DevicePreferencesModule module,
      a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DevicePreferencesModule_Factory create(DevicePreferencesModule module,
      a_2<Application> applicationProvider) {
    return new DevicePreferencesModule_Factory(module, applicationProvider);
  }

  public static SecureStore providePreferences(DevicePreferencesModule instance,
      Application application) {
    // The message is tied to a null result from the module method.
    return i_2.a(instance.providePreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SecureStore get() {
    return providePreferences(module, applicationProvider.get());
  }
}
