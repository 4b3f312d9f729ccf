/*
 * Offers a static-only path from ComponentBindings to a SettingsNavigator through AppModule. The
 * abstract class defines no get(), so callers invoke provideSettingsView with a module and
 * bindings they already hold.
 */
package com.att.wifivpn.application;

import com.peltara.component.ComponentBindings;
import com.peltara.appcoreui.ui.view.main.settings.SettingsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSettingsViewFactory implements Factory<SettingsNavigator> {
   /**
    * The view is built by provideSettingsNavigator from the bindings; null is rejected.
    */
   public static SettingsNavigator provideSettingsView(AppModule module, ComponentBindings bindings) {
      SettingsNavigator view = module.provideSettingsNavigator(bindings);
      Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
      return view;
   }
}
