/*
 * Supplies the Func0<Environment> returned by the module's provideEnvironmentObservable, fed with
 * ComponentSettings from componentSettingsProvider. Unlike the binding factories, the result is
 * what the module method builds, not the injected object. get() repeats the static proxy's body
 * instead of calling it, so a change to one must be mirrored in the other.
 */
package com.peltara.vpn.di;

import com.att.vpnsdk.Environment;

import com.peltara.components.ComponentSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.functions.Func0;

/**
 * Dagger factory for the Func0 that yields an Environment. ComponentSettings is fetched from its
 * provider on every get().
 */
public final class VpnSdkModule_ProvideEnvironmentObservableFactory
    implements Factory<Func0<Environment>> {
  private final VpnSdkModule module;

  private final Provider<ComponentSettings> componentSettingsProvider;

  public VpnSdkModule_ProvideEnvironmentObservableFactory(
      VpnSdkModule module, Provider<ComponentSettings> componentSettingsProvider) {
    this.module = module;
    this.componentSettingsProvider = componentSettingsProvider;
  }

  @Override
  public Func0<Environment> get() {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // consumer that would call the Func0.
    return Preconditions.checkNotNull(
        module.provideEnvironmentObservable(componentSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VpnSdkModule_ProvideEnvironmentObservableFactory create(
      VpnSdkModule module, Provider<ComponentSettings> componentSettingsProvider) {
    return new VpnSdkModule_ProvideEnvironmentObservableFactory(module, componentSettingsProvider);
  }

  /** Proxies {@link VpnSdkModule#provideEnvironmentObservable(ComponentSettings)}. */
  public static Func0<Environment> provideEnvironmentObservable(
      VpnSdkModule instance, ComponentSettings componentSettings) {
    return Preconditions.checkNotNull(
        instance.provideEnvironmentObservable(componentSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
