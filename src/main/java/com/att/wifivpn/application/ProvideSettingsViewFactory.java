package com.att.wifivpn.application;

import com.peltara.component.ComponentBindings;
import com.peltara.appcoreui.ui.view.main.settings.SettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSettingsViewFactory implements Factory<SettingsView> {
   /**
    * The view is built by providePasscodeSettingsNavigator from the bindings; null is rejected.
    */
   public static SettingsView provideSettingsView(AppModule module, ComponentBindings bindings) {
      SettingsView view = module.providePasscodeSettingsNavigator(bindings);
      Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
      return view;
   }
}
