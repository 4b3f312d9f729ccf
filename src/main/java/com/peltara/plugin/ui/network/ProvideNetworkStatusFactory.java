package com.peltara.plugin.ui.network;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.ui.network.trust.state.TrustNetworkPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TrustNetworkPresenter from presenterProvider as an ApplicationOnCreateListener, routed
 * through provideStatusModel.
 */
public final class  ProvideNetworkStatusFactory
  implements Factory<ApplicationOnCreateListener>
{
  private final NetworkUiModule module;

  private final Provider<TrustNetworkPresenter> presenterProvider;

  public ProvideNetworkStatusFactory(NetworkUiModule networkUiModule, Provider<TrustNetworkPresenter> presenterProvider)
  {
    module = networkUiModule;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static ProvideNetworkStatusFactory create(NetworkUiModule networkUiModule, Provider<TrustNetworkPresenter> presenterProvider)
  {
    return new ProvideNetworkStatusFactory(networkUiModule, presenterProvider);
  }

  public static ApplicationOnCreateListener proxyProvideNetworkStatus(NetworkUiModule networkUiModule, TrustNetworkPresenter presenter)
  {
    // The module returns its argument unchanged, so the argument itself is checked and returned.
    networkUiModule.provideStatusModel(presenter);
    // A null from presenterProvider fails here with NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public ApplicationOnCreateListener get()
  {
    // Asks presenterProvider on every call, so reuse depends only on that provider.
    return proxyProvideNetworkStatus(module, presenterProvider.get());
  }
}
