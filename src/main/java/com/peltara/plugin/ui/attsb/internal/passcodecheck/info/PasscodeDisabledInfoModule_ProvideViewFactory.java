/*
 * Dagger factory that hands out the module's view, which is the activity itself, through a
 * null-checked proxy.
 */
package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasscodeDisabledInfoModule_ProvideViewFactory implements Factory<PasscodeDisabledInfoView> {
  private final PasscodeDisabledInfoModule module;

  public PasscodeDisabledInfoModule_ProvideViewFactory(PasscodeDisabledInfoModule module) {
    this.module = module;
  }

  @Override
  public PasscodeDisabledInfoView get() {  
    // Delegates to the static proxy, so direct callers and this factory share the same null check.
    return proxyProvideView(module);
  }

  public static PasscodeDisabledInfoModule_ProvideViewFactory create(PasscodeDisabledInfoModule module) {    
    return new PasscodeDisabledInfoModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PasscodeDisabledInfoModule#provideView()}. */
  public static PasscodeDisabledInfoView proxyProvideView(PasscodeDisabledInfoModule instance) {    
    PasscodeDisabledInfoView provided = instance.provideView();
    // Because provideView returns the activity field, this check fails only if the module was
    // built with a null activity.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
