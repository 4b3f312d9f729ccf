/*
 * Supplies a GroupMembership by passing a WarningState configuration selector and a
 * DeviceStateCheck to ActivationModule.activeFlag and rejecting a null result. On each call, get()
 * resolves both providers and forwards the values through the static proxy, which callers with
 * ready values can use directly. Unlike the licensedFlag factory, the selector comes first and the
 * device check second, matching activeFlag's parameter order.
 */
package com.peltara.di.activation;

import com.peltara.platform.core.device.DeviceStateCheck;
import com.peltara.securitywarning.WarningState;
import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory for the {@link GroupMembership} provided by {@link ActivationModule#activeFlag}. */
public final class ProvidesStatusFactory implements Factory<GroupMembership> {
  private final ActivationModule module;
  /**
   * Selector over WarningState configurations, passed as activeFlag's first argument.
   */
  private final Provider<ActiveConfigurationSelector<WarningState>> selectorProvider;
  private final Provider<DeviceStateCheck> deviceStateProvider;

  public ProvidesStatusFactory(
      ActivationModule module,
      Provider<ActiveConfigurationSelector<WarningState>> selectorProvider,
      Provider<DeviceStateCheck> deviceStateProvider) {
    this.module = module;
    this.selectorProvider = selectorProvider;
    this.deviceStateProvider = deviceStateProvider;
  }

  public static ProvidesStatusFactory create(
      ActivationModule module,
      Provider<ActiveConfigurationSelector<WarningState>> selectorProvider,
      Provider<DeviceStateCheck> deviceStateProvider) {
    return new ProvidesStatusFactory(module, selectorProvider, deviceStateProvider);
  }

  public static GroupMembership proxyProvideStatus(
      ActivationModule instance,
      ActiveConfigurationSelector<WarningState> selector,
      DeviceStateCheck deviceState) {
    GroupMembership provided = instance.activeFlag(selector, deviceState);
    // Fails with a NullPointerException and this message when activeFlag returns null, so the
    // error shows at injection rather than at first use.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public GroupMembership get() {
    return proxyProvideStatus(module, selectorProvider.get(), deviceStateProvider.get());
  }
}
