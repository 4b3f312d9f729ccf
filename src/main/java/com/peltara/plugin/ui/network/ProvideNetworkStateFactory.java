package com.peltara.plugin.ui.network;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the OpenWifiNotificationInitializer from presenterProvider as an
 * ApplicationOnCreateListener, routed through the module method.
 */
public final class ProvideNetworkStateFactory
  implements Factory<ApplicationOnCreateListener>
{
  private final NetworkUiModule module;

  private final Provider<com.peltara.plugin.ui.network.trust.notification.OpenWifiNotificationInitializer> presenterProvider;

  public ProvideNetworkStateFactory(NetworkUiModule paramNetworkUiModule, Provider<com.peltara.plugin.ui.network.trust.notification.OpenWifiNotificationInitializer> paramProvider)
  {
    module = paramNetworkUiModule;
    presenterProvider = paramProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static ProvideNetworkStateFactory create(NetworkUiModule paramNetworkUiModule, Provider<com.peltara.plugin.ui.network.trust.notification.OpenWifiNotificationInitializer> paramProvider)
  {
    return new ProvideNetworkStateFactory(paramNetworkUiModule, paramProvider);
  }

  public static ApplicationOnCreateListener proxyProvideStatusModelFromState(NetworkUiModule paramNetworkUiModule, com.peltara.plugin.ui.network.trust.notification.OpenWifiNotificationInitializer paramOpenWifiNotificationInitializer)
  {
    // The module returns its argument unchanged, so the argument itself is checked and returned.
    paramNetworkUiModule.provideStatusModelFromState(paramOpenWifiNotificationInitializer);
    // A null from presenterProvider fails here with NullPointerException rather than being handed
    // on.
    Preconditions.checkNotNull(paramOpenWifiNotificationInitializer, "Cannot return null from a non-@Nullable @Provides method");
    return paramOpenWifiNotificationInitializer;
  }

  @Override
  public ApplicationOnCreateListener get()
  {
    // Asks presenterProvider on every call, so reuse depends only on that provider.
    return proxyProvideStatusModelFromState(module, presenterProvider.get());
  }
}
