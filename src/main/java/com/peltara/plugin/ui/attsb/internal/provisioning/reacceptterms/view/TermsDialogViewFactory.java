/*
 * Dagger factory that supplies the TermsDialogView binding by asking the holder module for its
 * dialog view.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsDialogViewFactory implements Factory<TermsDialogView> {
  private final TermsDialogActivityHolder module;

  public TermsDialogViewFactory(TermsDialogActivityHolder module) {
    this.module = module;
  }

  @Override
  public TermsDialogView get() {
    return provideDialogView(module);
  }

  /**
   * Wraps the given module without checking it.
   */
  public static TermsDialogViewFactory create(TermsDialogActivityHolder module) {    return new TermsDialogViewFactory(module);
  }

  /**
   * Throws a NullPointerException with the given message if the holder's getDialogView() returns
   * null.
   */
  public static TermsDialogView provideDialogView(TermsDialogActivityHolder instance) {
    return Preconditions.checkNotNull(
        instance.getDialogView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
