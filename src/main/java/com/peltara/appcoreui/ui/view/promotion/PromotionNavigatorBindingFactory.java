/*
 * Binds PromotionScreenNavigator to a PromotionNavigator. get pulls a navigator from
 * navigatorProvider and passes it through PromotionNavigatorModule.navigator, which returns it
 * unchanged, then rejects null with NullPointerException. The static proxy does the same for a
 * navigator the caller already has.
 */
package com.peltara.appcoreui.ui.view.promotion;

import com.peltara.plugin.ui.common.navigation.PromotionScreenNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PromotionNavigatorBindingFactory implements Factory<PromotionScreenNavigator>
  { private final PromotionNavigatorModule module;
  private final Provider<PromotionNavigator> navigatorProvider;

  public PromotionNavigatorBindingFactory(PromotionNavigatorModule module,
      Provider<PromotionNavigator> navigatorProvider)
    { this.module = module;
    this.navigatorProvider = navigatorProvider; }

  @Override
  public PromotionScreenNavigator get()
    { return Preconditions.checkNotNull(
        module.navigator(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method"); }

  public static PromotionNavigatorBindingFactory create(
      PromotionNavigatorModule module,
      Provider<PromotionNavigator> navigatorProvider)
    { return new PromotionNavigatorBindingFactory(
        module, navigatorProvider); }

  /** Proxies {@link PromotionNavigatorModule#navigator(PromotionNavigator)}. */
  public static PromotionScreenNavigator proxyNavigator(
      PromotionNavigatorModule instance, PromotionNavigator navigator)
    { PromotionScreenNavigator provided = instance.navigator(navigator);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided; }}
