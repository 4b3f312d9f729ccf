/*
 * Dagger Factory for CarrierInfo. Each get() reads all five providers and builds a new
 * CarrierInfo, so this class keeps no instance and sharing depends on how the component wraps it.
 * create is a static equivalent of the constructor.
 */
package com.peltara.telephony;

import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.device.BuildInfo;
import com.peltara.t.secure.SecureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarrierInfoFactory implements Factory<CarrierInfo> {
  private final Provider<SecureStore> encryptedPreferencesProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<PermissionChecker> permissionUtilProvider;

  /**
   * Still read on every get(), because its value is passed to the CarrierInfo constructor, so a
   * BuildInfo binding must exist.
   */
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CarrierInfoFactory(Provider<SecureStore> encryptedPreferencesProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<PermissionChecker> permissionUtilProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.encryptedPreferencesProvider = encryptedPreferencesProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static CarrierInfoFactory create(Provider<SecureStore> encryptedPreferencesProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<PermissionChecker> permissionUtilProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CarrierInfoFactory(encryptedPreferencesProvider, telephonyManagerProvider, permissionUtilProvider, buildInfoProvider, preferencesProvider);
  }

  @Override
  public CarrierInfo get() {
    // Arguments follow the constructor order. The five parameter types are all distinct, so a
    // misordered argument fails to compile rather than swapping values silently.
    return new CarrierInfo(encryptedPreferencesProvider.get(), telephonyManagerProvider.get(), permissionUtilProvider.get(), buildInfoProvider.get(), preferencesProvider.get());
  }
}
