/*
 * Wraps AppsPageModule.continueButtonRes as a Factory of Integer. get() boxes the int resource ID
 * returned by the static provideContinueButtonText, which needs no null check because an int
 * cannot be null.
 */
package com.peltara.appcoreui.ui.view.security.pages.apps;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link ContinueButtonTextFactory#provideContinueButtonText(AppsPageModule) continueButtonText()}.
 */
public final class ContinueButtonTextFactory implements Factory<Integer> {
  private final AppsPageModule module;

  public ContinueButtonTextFactory(AppsPageModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideContinueButtonText(module);
  }

  public static ContinueButtonTextFactory create(AppsPageModule module) {
    return new ContinueButtonTextFactory(module);
  }

  public static int provideContinueButtonText(AppsPageModule module) {
    return module.continueButtonRes();
  }
}
