/*
 * Supplies a GroupMembership binding by passing a DeviceStateCheck and a TierInfo configuration
 * selector to ActivationModule.licensedFlag and rejecting a null result. On every call, get()
 * pulls one value from each provider and forwards them through the static proxy. Callers that
 * already hold the inputs can call the proxy directly. Nothing is cached, so each get() calls
 * licensedFlag again.
 */
package com.peltara.di.activation;

import com.peltara.platform.core.device.DeviceStateCheck;
import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.tier.TierInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the {@link GroupMembership} provided by {@link ActivationModule#licensedFlag}.
 */
public final class ProvidesAccountStatusFactory implements Factory<GroupMembership> {
  private final ActivationModule module;
  /**
   * Supplies the DeviceStateCheck that becomes licensedFlag's first argument.
   */
  private final Provider<DeviceStateCheck> accountProvider;
  /**
   * Supplies the TierInfo selector that becomes licensedFlag's second argument.
   */
  private final Provider<ActiveConfigurationSelector<TierInfo>> statusProvider;

  public ProvidesAccountStatusFactory(ActivationModule module,
      Provider<DeviceStateCheck> accountProvider,
      Provider<ActiveConfigurationSelector<TierInfo>> statusProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.statusProvider = statusProvider;
  }

  public static ProvidesAccountStatusFactory create(ActivationModule module,
      Provider<DeviceStateCheck> accountProvider,
      Provider<ActiveConfigurationSelector<TierInfo>> statusProvider) {
    return new ProvidesAccountStatusFactory(module, accountProvider, statusProvider);
  }

  public static GroupMembership proxyProvideAccountStatus(ActivationModule instance,
      DeviceStateCheck deviceState, ActiveConfigurationSelector<TierInfo> selector) {
    GroupMembership provided = instance.licensedFlag(deviceState, selector);
    // A null from licensedFlag fails here with a NullPointerException carrying this message,
    // instead of reaching whoever injects the membership.
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override public GroupMembership get() {
    return proxyProvideAccountStatus(module, accountProvider.get(), statusProvider.get());
  }
}
