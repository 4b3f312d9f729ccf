package com.att.wifivpn.application;

import com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupNavigator;
import com.peltara.component.ComponentBindings;

import dagger.internal.Preconditions;

/**
 * This class has only a static method and no Factory. Callers pass ComponentBindings themselves, and a null
 * result throws.
 */
public final class ProvideBWithRFactory {
  public static PremiumSetupNavigator provideBWithR(AppModule component, ComponentBindings bindings) {
    PremiumSetupNavigator instance = component.providePremiumSetupNavigator(bindings);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
