/*
 * Supplies the PromotionActivity held by a PromotionActivityModule under the plain Activity type.
 * It works through get on a Factory bound to one module, or through the static proxy given a
 * module. Both call provideActivity and throw NullPointerException with the given message if it
 * returns null.
 */
package com.peltara.appcoreui.ui.view.promotion;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionActivityFactory implements Factory<Activity>
  { private final PromotionActivityModule module;

  public PromotionActivityFactory(PromotionActivityModule module)
    { this.module = module; }

  public static PromotionActivityFactory create(PromotionActivityModule module)
    { return new PromotionActivityFactory(module); }

  /** Proxies {@link PromotionActivityModule#provideActivity()}. */
  public static Activity proxyProvideActivity(PromotionActivityModule instance)
    { Activity provided = instance.provideActivity();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided; }

  @Override
  public Activity get()
    { return Preconditions.checkNotNull(
    module.provideActivity(),
    "Cannot return null from a non-@Nullable @Provides method"); }}
