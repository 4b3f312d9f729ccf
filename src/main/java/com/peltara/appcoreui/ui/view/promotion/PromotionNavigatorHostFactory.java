/*
 * Supplies the PromotionActivity held by a PromotionActivityModule as its PromotionScreenView. It
 * works through get on a Factory bound to one module, or through the static proxy given a module.
 * Both call provideNavigatorHost and throw NullPointerException with the given message if it
 * returns null.
 */
package com.peltara.appcoreui.ui.view.promotion;

import com.peltara.plugin.ui.common.promotion.PromotionScreenPresenter.PromotionScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionNavigatorHostFactory implements Factory<PromotionScreenView>
  { private final PromotionActivityModule module;

  public PromotionNavigatorHostFactory(PromotionActivityModule module)
    { this.module = module; }

  public static PromotionNavigatorHostFactory create(PromotionActivityModule module)
    { return new PromotionNavigatorHostFactory(module); }

  /** Proxies {@link PromotionActivityModule#provideNavigatorHost()}. */
  public static PromotionScreenView proxyProvideNavigatorHost(PromotionActivityModule instance)
    { PromotionScreenView provided = instance.provideNavigatorHost();
    // The module returns its activity field, so this yields the same activity that
    // PromotionActivityFactory supplies as an Activity.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided; }

  @Override
  public PromotionScreenView get()
    { return Preconditions.checkNotNull(
    module.provideNavigatorHost(),
    "Cannot return null from a non-@Nullable @Provides method"); }}
