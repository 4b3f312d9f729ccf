package com.att.wifivpn.application;

import com.peltara.component.ComponentBindings;
import com.peltara.appcoreui.ui.view.main.settings.PasscodeSettingsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSettingsViewFactory implements Factory<PasscodeSettingsNavigator> {
   /**
    * The view is built by provideSettingsNavigator from the bindings; null is rejected.
    */
   public static PasscodeSettingsNavigator provideSettingsView(AppModule module, ComponentBindings bindings) {
      PasscodeSettingsNavigator view = module.provideSettingsNavigator(bindings);
      Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
      return view;
   }
}
