/*
 * Dagger factory for TermsDialogPresenter. Each get() takes the UI poster, the dialog view and the
 * version checker from their providers and builds a new presenter with them.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;

import com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.TermsVersionChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TermsDialogPresenterFactory implements Factory<TermsDialogPresenter> {
  private final Provider<UiThreadPoster> uiPosterProvider;
  private final Provider<TermsDialogView> dialogViewProvider;
  private final Provider<TermsVersionChecker> termsVersionCheckerProvider;

  public TermsDialogPresenterFactory(
      Provider<UiThreadPoster> uiPosterProvider,
      Provider<TermsDialogView> dialogViewProvider,
      Provider<TermsVersionChecker> termsVersionCheckerProvider) {
    this.uiPosterProvider = uiPosterProvider;
    this.dialogViewProvider = dialogViewProvider;
    this.termsVersionCheckerProvider = termsVersionCheckerProvider;
  }

  /**
   * Every call creates a distinct presenter, so awaitingResult is not shared between instances.
   */
  @Override
  public TermsDialogPresenter get() {
    // The argument order is poster, view, checker, matching the constructor. In the activity
    // holder the first two resolve to the same activity.
    return new TermsDialogPresenter(
        uiPosterProvider.get(),
        dialogViewProvider.get(),
        termsVersionCheckerProvider.get());
  }

  /**
   * Static helper that forwards the same three providers to the constructor.
   */
  public static TermsDialogPresenterFactory create(
      Provider<UiThreadPoster> uiPosterProvider,
      Provider<TermsDialogView> dialogViewProvider,
      Provider<TermsVersionChecker> termsVersionCheckerProvider) {
    return new TermsDialogPresenterFactory(
        uiPosterProvider, dialogViewProvider, termsVersionCheckerProvider);
  }
}
