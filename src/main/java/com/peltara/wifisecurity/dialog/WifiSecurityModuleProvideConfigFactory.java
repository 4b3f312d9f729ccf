/*
 * Dagger factory for the feature's ActionBarModel. It needs no providers, so get() calls the
 * module's provideTitle through the static method and rejects a null result.
 */
package com.peltara.wifisecurity.dialog;

import com.peltara.plugin.ui.common.model.ActionBarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiSecurityModuleProvideConfigFactory implements Factory<ActionBarModel> {
  private final WifiSecurityModule module;

  public WifiSecurityModuleProvideConfigFactory(WifiSecurityModule module) {  
    this.module = module;
  }

  public static WifiSecurityModuleProvideConfigFactory create(WifiSecurityModule module) {  
    return new WifiSecurityModuleProvideConfigFactory(module);
  }

  /**
   * Static, so callers that hold only the module can get the title without a factory instance. A
   * null title throws a NullPointerException.
   */
  public static ActionBarModel provideTitle(WifiSecurityModule module) {
    ActionBarModel title = module.provideTitle();
    Preconditions.checkNotNull(title, "Cannot return null from a non-@Nullable @Provides method");
    return title;
  }

  @Override 
  public ActionBarModel get() {  
    return provideTitle(module);
  }
}
