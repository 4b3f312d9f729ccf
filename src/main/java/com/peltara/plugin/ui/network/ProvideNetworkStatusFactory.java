package com.peltara.plugin.ui.network;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.ui.network.trust.state.TrustNetworkPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TrustNetworkPresenter from statusProvider as an ApplicationOnCreateListener, routed
 * through provideStatusModel.
 */
public final class  ProvideNetworkStatusFactory
  implements Factory<ApplicationOnCreateListener>
{
  private final NetworkUiModule module;

  private final Provider<TrustNetworkPresenter> statusProvider;

  public ProvideNetworkStatusFactory(NetworkUiModule networkUiModule, Provider<TrustNetworkPresenter> statusProvider)
  {
    module = networkUiModule;
    this.statusProvider = statusProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static ProvideNetworkStatusFactory create(NetworkUiModule networkUiModule, Provider<TrustNetworkPresenter> statusProvider)
  {
    return new ProvideNetworkStatusFactory(networkUiModule, statusProvider);
  }

  public static ApplicationOnCreateListener proxyProvideNetworkStatus(NetworkUiModule networkUiModule, TrustNetworkPresenter presenter)
  {
    // The module returns its argument unchanged, so the argument itself is checked and returned.
    networkUiModule.provideStatusModel(presenter);
    // A null from statusProvider fails here with NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public ApplicationOnCreateListener get()
  {
    // Asks statusProvider on every call, so reuse depends only on that provider.
    return proxyProvideNetworkStatus(module, statusProvider.get());
  }
}
