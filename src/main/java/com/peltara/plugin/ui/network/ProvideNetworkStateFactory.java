package com.peltara.plugin.ui.network;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the OpenWifiNotificationInitializer from initializerProvider as an
 * ApplicationOnCreateListener, routed through the module method.
 */
public final class ProvideNetworkStateFactory
  implements Factory<ApplicationOnCreateListener>
{
  private final NetworkUiModule module;

  private final Provider<com.peltara.plugin.ui.network.trust.notification.OpenWifiNotificationInitializer> initializerProvider;

  public ProvideNetworkStateFactory(NetworkUiModule networkUiModule, Provider<com.peltara.plugin.ui.network.trust.notification.OpenWifiNotificationInitializer> initializerProvider)
  {
    module = networkUiModule;
    this.initializerProvider = initializerProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static ProvideNetworkStateFactory create(NetworkUiModule networkUiModule, Provider<com.peltara.plugin.ui.network.trust.notification.OpenWifiNotificationInitializer> initializerProvider)
  {
    return new ProvideNetworkStateFactory(networkUiModule, initializerProvider);
  }

  public static ApplicationOnCreateListener proxyProvideStatusModelFromState(NetworkUiModule networkUiModule, com.peltara.plugin.ui.network.trust.notification.OpenWifiNotificationInitializer initializer)
  {
    // The module returns its argument unchanged, so the argument itself is checked and returned.
    networkUiModule.provideStatusModelFromState(initializer);
    // A null from initializerProvider fails here with NullPointerException rather than being handed
    // on.
    Preconditions.checkNotNull(initializer, "Cannot return null from a non-@Nullable @Provides method");
    return initializer;
  }

  @Override
  public ApplicationOnCreateListener get()
  {
    // Asks initializerProvider on every call, so reuse depends only on that provider.
    return proxyProvideStatusModelFromState(module, initializerProvider.get());
  }
}
