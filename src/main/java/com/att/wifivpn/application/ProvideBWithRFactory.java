package com.att.wifivpn.application;

import com.peltara.appcoreui.ui.view.premium.setup.SetupNavigator;
import com.peltara.core.Bindings;

import dagger.internal.Preconditions;

/**
 * This class has only a static method and no Factory. Callers pass Bindings themselves, and a null
 * result throws.
 */
public final class ProvideBWithRFactory {
  public static SetupNavigator provideBWithR(AppModule component, Bindings bindings) {
    SetupNavigator instance = component.provideSetupNavigator(bindings);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
