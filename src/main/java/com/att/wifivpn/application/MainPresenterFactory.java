/*
 * Static helper that turns ComponentBindings into a MainNavigator through
 * AppModule.provideMainNavigator, throwing NullPointerException if the module returns null.
 */
package com.att.wifivpn.application;

import com.peltara.appcoreui.ui.view.main.MainNavigator;
import com.peltara.component.ComponentBindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainPresenterFactory
    implements Factory<MainNavigator> {

  public static MainNavigator provideMainPresenter(AppModule instance,
      ComponentBindings navigator) {
    return Preconditions.checkNotNull(instance.provideMainNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
