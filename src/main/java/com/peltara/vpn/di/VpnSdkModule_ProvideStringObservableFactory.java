/*
 * Supplies the Func0<String> built by the module's no-argument provideStringObservable, so it
 * needs no providers. get() and the static proxy each call the module afresh and reject a null
 * result with NullPointerException.
 */
package com.peltara.vpn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.functions.Func0;

public final class VpnSdkModule_ProvideStringObservableFactory
    implements Factory<Func0<String>> {
  /**
   * The module is the sole dependency; every get() asks it again, so this factory caches nothing.
   */
  private final VpnSdkModule module;
  public VpnSdkModule_ProvideStringObservableFactory(
      VpnSdkModule module) {
    this.module = module;
  }

  @Override
  public Func0<String> get() {
    return Preconditions.checkNotNull(
        module.provideStringObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VpnSdkModule_ProvideStringObservableFactory create(
      VpnSdkModule module) {
    return new VpnSdkModule_ProvideStringObservableFactory(module);
  }

  /** Proxies {@link VpnSdkModule#provideStringObservable()}. */
  public static Func0<String> provideStringObservable(VpnSdkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStringObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
