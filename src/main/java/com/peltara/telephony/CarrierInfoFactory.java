package com.peltara.telephony;

import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.device.BuildInfo;
import com.peltara.t.secure.SecureStore;

import d.c.e_2;

import g.a.a_2;

/**
 * Each get() builds a new CarrierInfo from the current provider values. The BuildInfo passed in is
 * not kept by CarrierInfo.
 */
public final class CarrierInfoFactory implements e_2<CarrierInfo> {
  private final a_2<SecureStore> encryptedPreferencesProvider;

  private final a_2<TelephonyManager> telephonyManagerProvider;

  private final a_2<PermissionChecker> permissionUtilProvider;

  private final a_2<BuildInfo> buildInfoProvider;

  private final a_2<SharedPreferences> preferencesProvider;

  public CarrierInfoFactory(a_2<SecureStore> encryptedPreferencesProvider,
      a_2<TelephonyManager> telephonyManagerProvider,
      a_2<PermissionChecker> permissionUtilProvider, a_2<BuildInfo> buildInfoProvider,
      a_2<SharedPreferences> preferencesProvider) {
    this.encryptedPreferencesProvider = encryptedPreferencesProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static CarrierInfoFactory create(a_2<SecureStore> encryptedPreferencesProvider,
      a_2<TelephonyManager> telephonyManagerProvider,
      a_2<PermissionChecker> permissionUtilProvider, a_2<BuildInfo> buildInfoProvider,
      a_2<SharedPreferences> preferencesProvider) {
    return new CarrierInfoFactory(encryptedPreferencesProvider, telephonyManagerProvider, permissionUtilProvider, buildInfoProvider, preferencesProvider);
  }

  @Override
  public CarrierInfo get() {
    return new CarrierInfo(encryptedPreferencesProvider.get(), telephonyManagerProvider.get(), permissionUtilProvider.get(), buildInfoProvider.get(), preferencesProvider.get());
  }
}
