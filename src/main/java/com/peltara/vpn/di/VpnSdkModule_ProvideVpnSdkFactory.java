/*
 * Supplies the VPN SDK manager by passing the Android Context from contextProvider to the module's
 * provideVpnSdk and returning its result. get() duplicates the static proxy rather than calling
 * it, and both throw NullPointerException if the module returns null, so consumers never receive a
 * null manager.
 */
package com.peltara.vpn.di;

import android.content.Context;

import com.att.vpnsdk.AttVpnManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideVpnSdkFactory implements Factory<AttVpnManager> {
  private final VpnSdkModule module;

  /**
   * The Context is fetched on each get(), so the module sees whatever Context the provider yields
   * at that moment.
   */
  private final Provider<Context> contextProvider;

  public VpnSdkModule_ProvideVpnSdkFactory(
      VpnSdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttVpnManager get() {
    return Preconditions.checkNotNull(module.provideVpnSdk(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VpnSdkModule_ProvideVpnSdkFactory create(
      VpnSdkModule module, Provider<Context> contextProvider) {
    return new VpnSdkModule_ProvideVpnSdkFactory(module, contextProvider);
  }

  /** Proxies {@link VpnSdkModule#provideVpnSdk(Context)}. */
  public static AttVpnManager provideVpnSdk(VpnSdkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideVpnSdk(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
