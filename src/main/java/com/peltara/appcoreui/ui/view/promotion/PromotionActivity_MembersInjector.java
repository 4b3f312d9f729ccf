/*
 * Sets a PromotionActivity's navigator and presenter fields through static methods that assign
 * arguments directly, so both fields must be package-visible. injectNavigator stores a
 * PromotionScreenPresenter and injectPresenter stores an ActivityCallback, with no null checks.
 */
package com.peltara.appcoreui.ui.view.promotion;

import com.peltara.plugin.ui.common.activity.ActivityCallback;
import com.peltara.plugin.ui.common.promotion.PromotionScreenPresenter;

import dagger.MembersInjector;

public abstract class PromotionActivity_MembersInjector implements MembersInjector<PromotionActivity>
  { public static void injectNavigator(PromotionActivity instance,
      PromotionScreenPresenter navigator)
    { instance.navigator = navigator; }

  public static void injectPresenter(PromotionActivity instance,
      ActivityCallback presenter)
    { instance.presenter = presenter; }
}
