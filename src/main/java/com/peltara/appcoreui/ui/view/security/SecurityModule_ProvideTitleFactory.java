/*
 * Dagger factory for the security action bar title that forwards each get() to
 * SecurityModule.provideTitle, which creates a new ActionBarModel from the security tile title
 * string on every call.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.plugin.ui.common.model.ActionBarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityModule_ProvideTitleFactory implements Factory<ActionBarModel> {
  private final SecurityModule module;

  public SecurityModule_ProvideTitleFactory(SecurityModule module) {
    this.module = module;
  }

  @Override 
  public ActionBarModel get() {
    return provideTitle(module);
  }

  public static SecurityModule_ProvideTitleFactory create(SecurityModule module) {
    return new SecurityModule_ProvideTitleFactory(module);
  }

  public static ActionBarModel provideTitle(SecurityModule module) {
    ActionBarModel provided = module.provideTitle();
    // A null model throws NullPointerException here with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
